/*
 * Builds the page for choosing one of six dial scale styles. initView titles the page and hooks
 * the close icon to ScaleCloseListener. It hides the colour list that this shared layout also
 * contains, then binds the scale options in a three-column grid through DialScaleAdapter. Clicks
 * are handled by ScaleItemClickListener, and views come from an id cache cleared in onDestroyView.
 */
package com.dradanor.orunningplus.function.miroRix;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;
import java.util.List;

import app.main.core.ViewIds;
import app.mirorix.ScaleItemClickListener;
import app.mirorix.ScaleItemDial;

public final class ScaleFragment extends BaseFragment {

    public final MiroRixActivity miroRix;

    public ScaleFragment(MiroRixActivity miroRix) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(miroRix, "miroRix");
        this.miroRix = miroRix;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dial_design_scale;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ThemeTextView themeTextView = (ThemeTextView)this._$_findCachedViewById(ViewIds.tv_dial_design_page_title);
        themeTextView.setText(R.string.watchface_dial);
        ((ImageView)this._$_findCachedViewById(ViewIds.img_dial_design_page_close)).setOnClickListener(
                ScaleCloseListener.INSTANCE
        );
        RecyclerView rv_dial_design_color = (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_color);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_color, "rv_dial_design_color");
        // 8 is View.GONE, so the colour row of the shared fragment_dial_design_scale layout takes
        // no space on this page.
        rv_dial_design_color.setVisibility(8);
        // Positions 0 to 5 with the second style, position 1, preselected. Every entry has one
        // style image, no colour (0) and 96 as the last argument, like the number styles.
        List items = CollectionsKt.mutableListOf(new ScaleItemDial[]{new ScaleItemDial(false, 0, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_0, 0, 0, 96), new ScaleItemDial(true, 1, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_1, 0, 0, 96), new ScaleItemDial(false, 2, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_2, 0, 0, 96), new ScaleItemDial(false, 3, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_3, 0, 0, 96), new ScaleItemDial(false, 4, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_4, 0, 0, 96), new ScaleItemDial(false, 5, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_5, 0, 0, 96)});
        DialScaleAdapter adapter = new DialScaleAdapter(R.layout.item_dial_design_scale, items);
        RecyclerView view = (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "rv_dial_design_item");
        view.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        // There is only one list here, so unlike the number and pointer pages no list tag is
        // passed to the click listener.
        adapter.setOnItemClickListener(new ScaleItemClickListener(this, items, adapter));
        // Same id as the lookup above, so this one is served from viewCache10.
        RecyclerView viewAdapter = (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewAdapter, "rv_dial_design_item");
        viewAdapter.setAdapter(adapter);
    }

    @Override
    public void onFragmentVisible() {
    }

    /**
     * Id-to-View cache, created lazily and emptied in onDestroyView so views from a destroyed
     * layout are not reused.
     */
    public HashMap viewCache10;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache10;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache10 != null) {
            this.viewCache10.clear();
        }

    }

    /**
     * Checks viewCache10 first and otherwise searches the root view, caching even a null result,
     * which later reads back as a miss.
     */
    @Override
    public android.view.View _$_findCachedViewById(int id) {
        if (this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }

        View view = (View)this.viewCache10.get(id);
        if (view == null) {
            android.view.View view2 = this.getView();
            if (view2 == null) {
                // No root view exists before creation or after destruction, so null is returned
                // without caching.
                return null;
            } else {
                view = view2.findViewById(id);

                this.viewCache10.put(id, view);
            }
        }

        return view;
    }
}

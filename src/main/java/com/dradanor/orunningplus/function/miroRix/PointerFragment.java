/*
 * Builds the page where the user picks a dial colour and one of six pointer styles. initView does
 * all the setup in one pass: page title, close icon, both option lists, and their DialScaleAdapter
 * bindings to a horizontal colour row and a three-column pointer grid. Unlike the number page, it
 * never reads the host activity's stored design, so the defaults are always the no-colour entry
 * and the first pointer style. Clicks in either list go to PointerItemClickListener, tagged 0 for
 * colours and 1 for pointers. View lookups go through a per-fragment id cache cleared in
 * onDestroyView.
 */
package com.dradanor.orunningplus.function.miroRix;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;
import java.util.List;

import app.main.core.ViewIds;
import app.mirorix.ScaleItemDial;
import app.main.core.util.ResourceHelper;

import unnamed.PointerItemClickListener;

public final class PointerFragment extends BaseFragment {

    /**
     * Host activity, required non-null by the constructor; the code shown here only stores it.
     */
    public final MiroRixActivity miroRix;

    public PointerFragment(MiroRixActivity miroRix) {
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

    /**
     * Runs after the layout is inflated. The lists are built here rather than in onStart as
     * NumberFragment does. Every lookup relies on getView() being non-null, since
     * _$_findCachedViewById returns null otherwise and the first setText would then throw.
     */
    @Override
    public void initView() {
        ThemeTextView themeTextView = (ThemeTextView)_$_findCachedViewById(ViewIds.tv_dial_design_page_title);
        themeTextView.setText(R.string.watchface_pointer);
        ((ImageView)_$_findCachedViewById(ViewIds.img_dial_design_page_close)).setOnClickListener(
                PointerCloseListener.INSTANCE
        );
        // Same eight colour options as the number page, at positions 0 to 7, with the no-colour
        // entry preselected and 36 as the last argument of each.
        List colorItems = CollectionsKt.mutableListOf(
                new ScaleItemDial[]{
                        new ScaleItemDial(
                                true, 0, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_no, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_no), 
                                36
                        ), 
                        new ScaleItemDial(
                                false, 1, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_black, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_black), 
                                36
                        ), 
                        new ScaleItemDial(
                                false, 2, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_red, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_red), 
                                36
                        ), 
                        new ScaleItemDial(
                                false, 3, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_blue, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_blue), 
                                36
                        ), 
                        new ScaleItemDial(
                                false, 4, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_gree, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_gree), 
                                36
                        ), 
                        new ScaleItemDial(
                                false, 5, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_magenta, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_magenta), 
                                36
                        ), 
                        new ScaleItemDial(
                                false, 6, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_yellow, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_yellow), 
                                36
                        ), 
                        new ScaleItemDial(
                                false, 7, 0, 
                                R.mipmap.dial_design_color_select, 
                                R.mipmap.dial_design_color_navyblue, 
                                0, 
                                ResourceHelper.Companion.getColor(R.color.dial_design_navyblue), 
                                36
                        )
                }
        );
        // Six pointer styles numbered 1 to 6, not 0 to 5 as on the number page, with the first
        // always preselected. Each entry carries two images, an hour one and a second one, and
        // passes 64 as the last argument instead of 96.
        List scaleItems = CollectionsKt.mutableListOf(
                new ScaleItemDial[]{
                        new ScaleItemDial(
                                true, 1, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_pointer_hour1, 
                                R.mipmap.dial_design_pointer_second1, 
                                0, 64
                        ), 
                        new ScaleItemDial(
                                false, 2, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_pointer_hour2, 
                                R.mipmap.dial_design_pointer_second2, 
                                0, 64
                        ), 
                        new ScaleItemDial(
                                false, 3, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_pointer_hour3, 
                                R.mipmap.dial_design_pointer_second3, 
                                0, 64
                        ), 
                        new ScaleItemDial(
                                false, 4, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_pointer_hour4, 
                                R.mipmap.dial_design_pointer_second4, 
                                0, 64
                        ), 
                        new ScaleItemDial(
                                false, 5, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_pointer_hour5, 
                                R.mipmap.dial_design_pointer_second5, 
                                0, 64
                        ), 
                        new ScaleItemDial(
                                false, 6, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_pointer_hour6, 
                                R.mipmap.dial_design_pointer_second6, 
                                0, 64
                        )
                }
        );
        BaseQuickAdapter<ScaleItemDial, BaseViewHolder> colorAdapter =
                new DialScaleAdapter(R.layout.item_dial_design_scale, colorItems);
        RecyclerView rv_dial_design_color =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_color);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_color, "rv_dial_design_color");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL with no reversal, giving one scrolling
        // row of colours.
        rv_dial_design_color.setLayoutManager(
                new LinearLayoutManager(
                        getActivity(), 0, false));
        // 0 marks the colour list for PointerItemClickListener, and 1 marks the pointer list
        // below. Each listener also gets this fragment, its own list and its adapter.
        colorAdapter.setOnItemClickListener(new PointerItemClickListener(0, this, colorItems, colorAdapter));
        // Same id as above, so this lookup returns the RecyclerView already held in viewCache9.
        RecyclerView rv_dial_design_color_adapter =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_color);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_color_adapter, "rv_dial_design_color");
        rv_dial_design_color_adapter.setAdapter(colorAdapter);
        BaseQuickAdapter<ScaleItemDial, BaseViewHolder> scaleAdapter =
                new DialScaleAdapter(R.layout.item_dial_design_scale, scaleItems);
        RecyclerView rv_dial_design_item =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_item, "rv_dial_design_item");
        // Three columns: the six pointer styles fill two rows of three.
        rv_dial_design_item.setLayoutManager(
                new GridLayoutManager(
                        getActivity(), 3));
        scaleAdapter.setOnItemClickListener(new PointerItemClickListener(1, this, scaleItems, scaleAdapter));
        RecyclerView rv_dial_design_item_adapter =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_item_adapter, "rv_dial_design_item");
        rv_dial_design_item_adapter.setAdapter(scaleAdapter);
    }

    @Override
    public void onFragmentVisible() {
    }

    /**
     * Id-to-View cache, created on the first lookup and emptied in onDestroyView so a recreated
     * layout is searched afresh instead of reusing detached views.
     */
    public HashMap viewCache9;

    /**
     * Clears the cache after the base class destroys the view; the map is kept for reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache9;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache9 != null) {
            this.viewCache9.clear();
        }

    }

    /**
     * Returns the view for id from viewCache9 when present. Otherwise it searches the root view
     * and stores the result under the boxed id.
     */
    @Override
    public android.view.View _$_findCachedViewById(int id) {
        if (this.viewCache9 == null) {
            this.viewCache9 = new HashMap();
        }

        View view = (View)this.viewCache9.get(id);
        if (view == null) {
            android.view.View view2 = this.getView();
            if (view2 == null) {
                // There is no root view before creation or after destruction, so callers get null
                // and nothing is cached.
                return null;
            } else {
                view = view2.findViewById(id);

                // A null from findViewById is stored too, but it reads back as a miss, so the next
                // call searches again.
                this.viewCache9.put(id, view);
            }
        }

        return view;
    }
}

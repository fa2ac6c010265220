/*
 * Builds the page where the user picks a dial colour and one of six number styles. Each onStart
 * rebuilds both option lists and marks the number style stored in the host activity's entity as
 * selected. It then binds the colour list to a horizontal RecyclerView and the number list to a
 * three-column grid, both through DialScaleAdapter. Clicks go to NumberItemClickListener, which
 * receives the fragment, the list and its adapter. Every view lookup goes through a per-fragment
 * id cache that is emptied when the view is destroyed.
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
import app.mirorix.MiroRixEntity;
import app.mirorix.ScaleItemDial;
import app.main.core.util.ResourceHelper;
import unnamed.NumberItemClickListener;

public final class NumberFragment extends BaseFragment {

    /**
     * Host activity, required non-null by the constructor; onStart reads its miroRixEntity to
     * decide which number style starts selected.
     */
    public final MiroRixActivity miroRix;

    public NumberFragment(MiroRixActivity miroRix) {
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
     * Runs once the layout is inflated: sets the page title and wires the close icon to the shared
     * NumberCloseListener. Both lookups go through _$_findCachedViewById, which returns null while
     * getView() is null, so this relies on the view already existing or setText would throw.
     */
    @Override
    public void initView() {
        ThemeTextView themeTextView = (ThemeTextView)_$_findCachedViewById(ViewIds.tv_dial_design_page_title);
        themeTextView.setText(R.string.watchface_digital);
        ((ImageView)_$_findCachedViewById(ViewIds.img_dial_design_page_close)).setOnClickListener(
                NumberCloseListener.INSTANCE
        );
    }

    /**
     * Rebuilds both lists on every start, so the selection goes back to the defaults plus the
     * stored number style each time the fragment starts again. New adapters and listeners replace
     * the ones set on the previous start.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Eight colour options at positions 0 to 7, and only the first, the no-colour entry,
        // starts selected. Colour entries have no background image (0), get their colour int from
        // ResourceHelper at build time, and all pass 36 as the last argument where number entries
        // pass 96.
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
        // Six number styles at positions 0 to 5, none selected yet. All share the same background
        // and selection images and differ only in their style image.
        List scaleItems = CollectionsKt.mutableListOf(
                new ScaleItemDial[]{
                        new ScaleItemDial(
                                false, 0, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_number_type0, 
                                0, 0, 96
                        ), 
                        new ScaleItemDial(
                                false, 1, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_number_type1, 
                                0, 0, 96
                        ), 
                        new ScaleItemDial(
                                false, 2, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_number_type2, 
                                0, 0, 96
                        ), 
                        new ScaleItemDial(
                                false, 3, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_number_type3, 
                                0, 0, 96
                        ), 
                        new ScaleItemDial(
                                false, 4, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_number_type4, 
                                0, 0, 96
                        ), 
                        new ScaleItemDial(
                                false, 5, R.mipmap.dial_design_scale_item_bg, 
                                R.mipmap.dial_design_scale_item_select, 
                                R.mipmap.dial_design_number_type5, 
                                0, 0, 96
                        )
                }
        );
        // Preselect the stored number style of the current design
        MiroRixEntity designConfig = this.miroRix.miroRixEntity;
        // With no entity, or with a pointer design (next check), no number style is marked and the
        // number list starts with nothing selected.
        if (designConfig != null) {
            // dialNumberSerial is used directly as a list index, so it must lie in 0..5. For
            // example, 2 marks the entry showing dial_design_number_type2, while 6 or -1 would
            // throw IndexOutOfBoundsException.
            if (!designConfig.pointer) {
                ((ScaleItemDial)scaleItems.get(designConfig.dialNumberSerial)).selected = true;
            }
        }
        BaseQuickAdapter<ScaleItemDial, BaseViewHolder> colorAdapter =
                new DialScaleAdapter(R.layout.item_dial_design_scale, colorItems);
        RecyclerView rv_dial_design_color =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_color);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_color, "rv_dial_design_color");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so the
        // eight colours scroll in a single row.
        rv_dial_design_color.setLayoutManager(
                new LinearLayoutManager(
                        this.getActivity(), 0, false));
        // The first argument, 0 here and 1 for the number list, tells the shared listener class
        // which list a click came from. It also receives this fragment, the list and its adapter.
        colorAdapter.setOnItemClickListener(new NumberItemClickListener(0, this, colorItems, colorAdapter));
        // Same id as the lookup above, so this one is served from viewCache8 and yields the same
        // RecyclerView.
        RecyclerView rv_dial_design_color_adapter =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_color);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_color_adapter, "rv_dial_design_color");
        rv_dial_design_color_adapter.setAdapter(colorAdapter);
        BaseQuickAdapter<ScaleItemDial, BaseViewHolder> scaleAdapter =
                new DialScaleAdapter(R.layout.item_dial_design_scale, scaleItems);
        RecyclerView rv_dial_design_item =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_item, "rv_dial_design_item");
        // Three columns, so the six number styles show as two rows of three.
        rv_dial_design_item.setLayoutManager(
                new GridLayoutManager(
                        this.getActivity(), 3));
        scaleAdapter.setOnItemClickListener(new NumberItemClickListener(1, this, scaleItems, scaleAdapter));
        RecyclerView rv_dial_design_item_adapter =
                (RecyclerView)this._$_findCachedViewById(ViewIds.rv_dial_design_item);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv_dial_design_item_adapter, "rv_dial_design_item");
        rv_dial_design_item_adapter.setAdapter(scaleAdapter);
    }

    @Override
    public void onFragmentVisible() {
    }

    /**
     * Maps a view id, boxed as Integer, to the View found for it. It is created lazily on the
     * first lookup and emptied in onDestroyView, so views from an old layout are not handed out
     * after the view is recreated.
     */
    public HashMap viewCache8;

    /**
     * Clears the cache after the base class tears down the view; the map object itself is kept and
     * refilled on the next lookup.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache8;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache8 != null) {
            this.viewCache8.clear();
        }

    }

    /**
     * Returns the view for id: it checks viewCache8 first, otherwise searches the fragment's root
     * view and caches what it finds.
     */
    @Override
    public android.view.View _$_findCachedViewById(int id) {
        if (this.viewCache8 == null) {
            this.viewCache8 = new HashMap();
        }

        // A cache miss and a cached null both come back as null here, and either leads to a fresh
        // search.
        View view = (View)this.viewCache8.get(id);
        if (view == null) {
            android.view.View view2 = this.getView();
            if (view2 == null) {
                // Before the view is created or after it is destroyed there is no root view, so
                // null is returned and nothing is cached.
                return null;
            } else {
                view = view2.findViewById(id);

                // findViewById can yield null for an id that is not in this layout. That null is
                // stored, but the next call treats it as a miss and searches again.
                this.viewCache8.put(id, view);
            }
        }

        return view;
    }
}

/*
 * Fills two pickers for the activity's dial: colour swatches in a horizontal row and info elements
 * in a four-column grid. onStart reads the activity's MiroRixEntity and drops the heart-rate entry
 * when the stored device_support_hr flag is false. It removes date and battery from the offer on
 * non-pointer dials and rebuilds selectedElements from the entity, so offered entries of those
 * types come up marked. Each list is bound to its adapter and to an ElementItemClickListener that
 * receives this fragment, that list and that adapter. Views come from a per-id cache that
 * onDestroyView empties.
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
import com.dradanor.orunningplus.view.DialCustomView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.main.core.ViewIds;
import app.mirorix.MiroRixEntity;
import app.mirorix.DialElementItem;
import app.mirorix.ScaleItemDial;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;
import app.main.core.util.ResourceHelper;

import unnamed.ElementItemClickListener;

/**
 * Picks the colour and the info elements for the dial held by MiroRixActivity. Both lists are
 * rebuilt on every onStart.
 */
public final class ElementSelectFragment extends BaseFragment {
    /**
     * Map from view id to found view, created lazily on the first lookup and emptied rather than
     * dropped when the view is destroyed.
     */
    public HashMap _$_findViewCache;
    /**
     * Read on every onStart; a null miroRixEntity leaves selectedElements empty and currentIndex
     * unchanged.
     */
    public final MiroRixActivity miroRix;
    /**
     * Set in onStart to the entity's dialRowCount on non-pointer dials or its dialElementCount on
     * pointer dials.
     */
    public int currentIndex;
    /**
     * Element types currently on the dial. The same instance lasts for the fragment's life and is
     * cleared and refilled on each onStart; entries are matched against offered items by
     * dialElementType only.
     */
    public final List<DialElementItem> selectedElements;

    public ElementSelectFragment(MiroRixActivity miroRix) {
        this.miroRix = miroRix;
        this.selectedElements = new ArrayList();
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_dial_design_scale;
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void initView() {
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_dial_design_page_title)).setText(R.string.watchface_infograph);
        ((ImageView) _$_findCachedViewById(ViewIds.img_dial_design_page_close)).setOnClickListener(ElementCloseClickListener.INSTANCE);
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void initListener() {
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void onFragmentVisible() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        ResourceHelper.Companion resources = ResourceHelper.resources;

        // Eight colour entries at positions 0 to 7; only the first is built with true as its first
        // argument, and each holds a colour value resolved through ResourceHelper at this point.
        List<ScaleItemDial> scaleList = CollectionsKt.mutableListOf(new ScaleItemDial[]{new ScaleItemDial(true, 0, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_no, 0, resources.colorValue(R.color.dial_design_no), 36), new ScaleItemDial(false, 1, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_black, 0, resources.colorValue(R.color.dial_design_black), 36), new ScaleItemDial(false, 2, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_red, 0, resources.colorValue(R.color.dial_design_red), 36), new ScaleItemDial(false, 3, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_blue, 0, resources.colorValue(R.color.dial_design_blue), 36), new ScaleItemDial(false, 4, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_gree, 0, resources.colorValue(R.color.dial_design_gree), 36), new ScaleItemDial(false, 5, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_magenta, 0, resources.colorValue(R.color.dial_design_magenta), 36), new ScaleItemDial(false, 6, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_yellow, 0, resources.colorValue(R.color.dial_design_yellow), 36), new ScaleItemDial(false, 7, 0, R.mipmap.dial_design_color_select, R.mipmap.dial_design_color_navyblue, 0, resources.colorValue(R.color.dial_design_navyblue), 36)});
        // All eight element entries start unselected, and they are new objects on each onStart, so
        // selected flags set later never carry into the next start.
        List<DialElementItem> elementList = CollectionsKt.mutableListOf(new DialElementItem[]{new DialElementItem(false, DialCustomView.Element.STEP, resources.stringValue(R.string.welcome_setmysetp_title), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.HEART_RATE, resources.stringValue(R.string.manage_hr), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.DISTANCE, resources.stringValue(R.string.manage_distance), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.CALORIES, resources.stringValue(R.string.sport_detail_calories), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.DATE, resources.stringValue(R.string.sport_chart_time), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.WEATHER, resources.stringValue(R.string.settings_weather), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.ELECTRICITY, resources.stringValue(R.string.watchface_electric_quantity), 0, 0, 24), new DialElementItem(false, DialCustomView.Element.EXERCISE_TIME, resources.stringValue(R.string.watchface_sport_time), 0, 0, 24)});
        // A missing device_support_hr key counts as false, so the heart-rate entry is dropped
        // unless the flag was stored as true.
        boolean supportHr = PreferenceHelper.reader.getBoolean("device_support_hr", false);
        if (!supportHr) {
            // Index 1 is the HEART_RATE entry as built above; removing it shifts every later entry
            // down by one, which hrOffset below accounts for.
            elementList.remove(1);
        }
        // Cleared before the null check, so a start without an entity keeps nothing from an
        // earlier start.
        this.selectedElements.clear();
        MiroRixEntity designConfig = this.miroRix.miroRixEntity;
        if (designConfig != null) {
            int defaultCount;
            if (!designConfig.pointer) {
                // Date and battery are not offered for selection on non-pointer dials
                int hrOffset = supportHr ? 0 : 1;
                DialElementItem choiceDate = elementList.get(4 - hrOffset);
                DialElementItem choiceElectricity = elementList.get(6 - hrOffset);
                // With more than one row, date and battery count as selected in advance; in either
                // case the very objects fetched above are then removed from the offered list.
                if (designConfig.dialRowCount > 1) {
                    this.selectedElements.add(choiceDate);
                    this.selectedElements.add(choiceElectricity);
                }
                elementList.remove(choiceDate);
                elementList.remove(choiceElectricity);
                defaultCount = designConfig.dialRowCount;
            } else {
                defaultCount = designConfig.dialElementCount;
            }
            // For example, a non-pointer dial with dialRowCount 3 sets currentIndex to 3, however
            // many entries dialElementList holds.
            this.currentIndex = defaultCount;
            // An entity entry is appended unless its type is already present. The check runs
            // against the growing list, so duplicates inside dialElementList and types added in
            // advance for date and battery are kept once.
            for (DialElementItem item : designConfig.dialElementList) {
                AppLogger.logger.log("getDialElementList " + item);
                boolean existInSelected = false;
                Iterator<DialElementItem> iterator = selectedElements.iterator();
                while (iterator.hasNext()) {
                    DialElementItem selectedItem = iterator.next();
                    if (selectedItem.dialElementType == item.dialElementType) {
                        existInSelected = true;
                    }
                }
                if (!existInSelected) {
                    this.selectedElements.add(item);
                }
            }
            // Marks each offered entry whose type appears in selectedElements; entries are only
            // set true here, which is enough because they start false.
            for (DialElementItem item : elementList) {
                AppLogger.logger.log("getDialElementList " + item);
                boolean existInSelected = false;
                Iterator<DialElementItem> iterator = selectedElements.iterator();
                while (iterator.hasNext()) {
                    DialElementItem selectedItem = iterator.next();
                    if (selectedItem.dialElementType == item.dialElementType) {
                        existInSelected = true;
                    }
                }
                if (existInSelected) {
                    item.selected = true;
                }
            }
        }

        BaseQuickAdapter<ScaleItemDial, BaseViewHolder> scaleAdapter = new DialScaleAdapter(R.layout.item_dial_design_scale, scaleList);
        RecyclerView colorRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_design_color);
        // Orientation 0 gives a horizontal, non-reversed colour row.
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        // The listener receives 0 for colours and 1 for elements, together with the same list
        // instance the adapter displays.
        scaleAdapter.setOnItemClickListener(new ElementItemClickListener(0, this, scaleList, scaleAdapter));
        ((RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_design_color)).setAdapter(scaleAdapter);
        BaseQuickAdapter<DialElementItem, BaseViewHolder> elementAdapter = new DialElementAdapter(R.layout.item_dial_design_element, elementList);
        RecyclerView itemRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_design_item);
        // Four columns for the element grid.
        itemRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        elementAdapter.setOnItemClickListener(new ElementItemClickListener(1, this, elementList, elementAdapter));
        ((RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_design_item)).setAdapter(elementAdapter);
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public void _$_clearFindViewByIdCache() {
        // Empties the map but keeps it, so the next lookup refills it.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) ((HashMap)this._$_findViewCache).get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            ((HashMap)this._$_findViewCache).put(Integer.valueOf(i), view);
        }
        return view;
    }
}

/*
 * Builds the dial-selection screen: a toolbar and background colored from the current theme, a
 * horizontal scroll picker and a two-column grid. The picker and the grid are fed the same
 * DialSelectItem list from the presenter. initView creates DialSelectPresenterImpl, applies the
 * theme, then builds the picker and the grid. The theme step must come first because it sets
 * divideLineColor, which the picker builder reads. The picker opens on the serial of the selected
 * item and reports scrolling to DialScrollListener. Grid taps go to DialSelectChildClickListener
 * and DialSelectItemClickListener, each given the activity and the list. initData starts the
 * presenter, and onDestroy releases the held subscriptions.
 */
package com.dradanor.orunningplus.function.dialSelect;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.view.scrollPickerView.adapter.ScrollPickerAdapter;
import com.dradanor.orunningplus.view.scrollPickerView.view.ScrollPickerHorizontalView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;
import java.util.List;

import app.main.core.ViewIds;
import app.dial.DialScrollListener;
import app.dial.DialSelectChildClickListener;
import app.dial.DialSelectItem;
import app.dial.DialSelectItemClickListener;
import app.dial.DialSelectPresenter;
import app.dial.DialSelectPresenterImpl;
import app.dial.DialSelectView;
import app.dial.DialSelectViewProvider;
import app.base.DevicePresenter;
import app.main.core.util.ThemeColorHelper.CardColorHelper;
import app.main.core.util.SubscriptionHolder;

import y.d.c0_2;

public final class DialSelectActivity extends BaseActivity implements DialSelectView {
    public static final int defaultFlag = 0;

    /**
     * Default picker divider color. initView replaces it only when the theme has a global text
     * color: with #808080 for the gray theme, or with the first background color otherwise.
     */
    public String divideLineColor = "#f5f5f5";

    /**
     * Released in onDestroy, after the base class's own teardown.
     */
    public final SubscriptionHolder subscriptions = new SubscriptionHolder();

    public HashMap viewCache;

    public DialSelectPresenter mPresenter;

    /**
     * Only casts and null-checks the argument, and nothing is kept. Any object other than a
     * DialSelectPresenter throws ClassCastException first.
     */
    public void attachView(Object p) {
        Intrinsics.checkNotNullParameter((DialSelectPresenter) p, "p");
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Created on first use. A null lookup is stored but, since get then returns null, is
        // searched again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View viewFindViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), viewFindViewById);
            return viewFindViewById;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dial_select;
    }

    @Override
    public void initData() {
        // mPresenter is set only in initView, so reaching this first throws the
        // uninitialized-property exception.
        DevicePresenter devicePresenter = this.mPresenter;
        if (devicePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        devicePresenter.start();
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        this.mPresenter = new DialSelectPresenterImpl(this);
        String string = getString(R.string.main_clock_face);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.main_clock_face)");
        initToolbar(string, true);
        DataColorBean themeColor = getThemeColor();
        // The whole theme block is skipped when there is no theme or it has no global text color.
        // That leaves the layout's own colors and the default divider.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            DataColorBean themeColor2 = getThemeColor();
            ((RelativeLayout) _$_findCachedViewById(ViewIds.toolbar)).setBackgroundColor(CardColorHelper.instance.getColor(themeColor2 != null ? themeColor2.getNavBackColor() : null));
            DataColorBean themeColor3 = getThemeColor();
            ((ToolbarTextView) _$_findCachedViewById(ViewIds.toolbar_title)).setTextColor(CardColorHelper.instance.getColor(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
            DataColorBean themeColor4 = getThemeColor();
            // The gray theme gets a left-to-right gradient between the first two background
            // colors, so that list must hold at least two entries here. Other themes use only the
            // first entry, as a flat color.
            if (Intrinsics.areEqual(themeColor4 != null ? themeColor4.getThemeName() : null, "gray")) {
                int[] iArr = new int[2];
                c0_2<String> backGroundColorLists = getBackGroundColorLists();
                iArr[0] = CardColorHelper.instance.getColor(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
                c0_2<String> backGroundColorLists2 = getBackGroundColorLists();
                iArr[1] = CardColorHelper.instance.getColor(backGroundColorLists2 != null ? backGroundColorLists2.get(1) : null);
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                LinearLayout layoutBgk = (LinearLayout) _$_findCachedViewById(ViewIds.llt_dial_bgk);
                Intrinsics.checkNotNullExpressionValue(layoutBgk, "llt_dial_bgk");
                layoutBgk.setBackground(gd);
                this.divideLineColor = "#808080";
            } else {
                LinearLayout layoutBgk2 = (LinearLayout) _$_findCachedViewById(ViewIds.llt_dial_bgk);
                c0_2<String> backGroundColorLists3 = getBackGroundColorLists();
                layoutBgk2.setBackgroundColor(CardColorHelper.instance.getColor(backGroundColorLists3 != null ? backGroundColorLists3.get(0) : null));
                c0_2<String> backGroundColorLists4 = getBackGroundColorLists();
                // Outside the gray theme, the divider takes the background color string as it is,
                // so picker divider and background match.
                this.divideLineColor = String.valueOf(backGroundColorLists4 != null ? backGroundColorLists4.get(0) : null);
            }
        }
        DataColorBean imageTheme = getThemeColor();
        DataColorBean nameTheme;
        // The back arrow is tinted only when the theme names a nav image color and the theme is
        // not white. The theme getter is read afresh for each check.
        if ((imageTheme != null ? imageTheme.getNavImageColor() : null) != null
                && !Intrinsics.areEqual((nameTheme = getThemeColor()) != null ? nameTheme.getThemeName() : null, "white")) {
            ImageView ivBack = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
            DataColorBean backTheme = getThemeColor();
            String navImageColor = backTheme != null ? backTheme.getNavImageColor() : null;
            // An empty color string falls back to the white color resource. Any other value goes
            // to Color.parseColor, which throws IllegalArgumentException on a string it cannot
            // parse.
            ivBack.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? androidx.core.content.ContextCompat.getColor(this, R.color.white) : Color.parseColor(navImageColor));
        }
        DialSelectPresenter presenter = this.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        List<DialSelectItem> dialSelectItems = presenter.getDialItems();
        // If several items are flagged selected, the last one's serial wins; with none, the picker
        // starts at offset 0. Example: a selected item with serial 2 gives offset 2.
        int offset = 0;
        for (DialSelectItem dialSelectItem : dialSelectItems) {
            if (dialSelectItem.selected) {
                offset = dialSelectItem.serial;
            }
        }
        RecyclerView selectPicker = (ScrollPickerHorizontalView) _$_findCachedViewById(ViewIds.scroll_picker_dial_select);
        Intrinsics.checkNotNullExpressionValue(selectPicker, "scroll_picker_dial_select");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the order unreversed.
        selectPicker.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // The builder reads divideLineColor at this point, which is why the theme block above has
        // to run before it. DialSelectViewProvider supplies each item's view.
        ScrollPickerAdapter.ScrollPickerAdapterBuilder adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(this).setDataList(dialSelectItems).selectedItemOffset(offset).visibleItemNumber(1).setDivideLineColor(this.divideLineColor).setItemViewProvider(new DialSelectViewProvider()).setOnScrolledListener(new DialScrollListener(this));
        Intrinsics.checkNotNullExpressionValue(adapter, "ScrollPickerAdapter.Scro\u2026      }\n                }");
        RecyclerView.Adapter mAdapter = adapter.build();
        RecyclerView selectPicker2 = (ScrollPickerHorizontalView) _$_findCachedViewById(ViewIds.scroll_picker_dial_select);
        Intrinsics.checkNotNullExpressionValue(selectPicker2, "scroll_picker_dial_select");
        selectPicker2.setAdapter(mAdapter);
        // Marks every item position as changed right after the adapter is set, so each one is
        // bound again.
        mAdapter.notifyItemRangeChanged(0, dialSelectItems.size());
        // The grid shares the very list object the picker uses, so any change to an item is seen
        // by both.
        BaseQuickAdapter<DialSelectItem, BaseViewHolder> dialAdapter = new DialSelectAdapter(R.layout.item_dial_select, dialSelectItems);
        dialAdapter.openLoadAnimation(1);
        RecyclerView rvDial = (RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_select);
        Intrinsics.checkNotNullExpressionValue(rvDial, "rv_dial_select");
        // Two columns, so five dials fill rows of 2, 2 and 1.
        rvDial.setLayoutManager(new GridLayoutManager(this, 2));
        dialAdapter.setOnItemChildClickListener(new DialSelectChildClickListener(this, dialSelectItems));
        dialAdapter.setOnItemClickListener(new DialSelectItemClickListener(this, dialSelectItems));
        RecyclerView rvDial2 = (RecyclerView) _$_findCachedViewById(ViewIds.rv_dial_select);
        Intrinsics.checkNotNullExpressionValue(rvDial2, "rv_dial_select");
        rvDial2.setAdapter(dialAdapter);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are released here so none outlives the activity.
        this.subscriptions.release();
    }
}

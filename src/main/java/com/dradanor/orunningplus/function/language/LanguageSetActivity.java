/*
 * Screen for picking the app language: a fixed "auto" row above a RecyclerView of LanguageAdapter
 * rows built from AppConstants.languageList. initView sets the auto row's mark from the
 * APP_LANGUAGE preference and attaches the auto click handler and a LanguageItemClickListener. It
 * then sets the toolbar and paints the toolbar, title, header text, background and back icon from
 * the theme colours that BaseActivity supplies. Picking auto stores the preference, reapplies the
 * locale and disconnects the BLE manager. It then either restarts the app or refreshes the marks
 * in place.
 */
package com.dradanor.orunningplus.function.language;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;

import app.main.core.ViewIds;
import app.global.AppConstants;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;
import app.main.core.util.ThemeColorHelper;
import app.util.language.LanguageHelper;

import app.ble.query.DeviceManager;
import app.core.main.ui.language.LanguageItemClickListener;

public final class LanguageSetActivity extends BaseActivity {
    /**
     * Lazily created map from view id to the View found for it, shared by the two methods below.
     */
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on first lookup, so clearing it before any lookup does nothing.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A miss falls through to findViewById and the result is stored even when null; a stored
        // null counts as a miss again on the next lookup because of the check above.
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo() {
    }

    public LanguageAdapter languageAdapter;

    @Override
    public void initView() {
        // Default "auto" means that when nothing has been saved, the auto row is shown as
        // selected.
        String string = PreferenceHelper.INSTANCE.getString("APP_LANGUAGE", "auto");
        if ("auto".equals(string)) {
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.iv_ok);
            Intrinsics.checkNotNullExpressionValue(imageView, "iv_ok");
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.iv_ok);
            Intrinsics.checkNotNullExpressionValue(imageView2, "iv_ok");
            imageView2.setVisibility(View.GONE);
        }
        ((RelativeLayout) _$_findCachedViewById(ViewIds.rl_auto)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LanguageSetActivity.onAutoClick(LanguageSetActivity.this, view);
            }
        });
        // The adapter reads APP_LANGUAGE itself while binding, so the list's marks and the auto
        // row's mark are both derived from the same preference.
        this.languageAdapter = new LanguageAdapter(R.layout.item_language, AppConstants.languageList);
        this.languageAdapter.openLoadAnimation(4);
        BaseQuickAdapter<String[], BaseViewHolder> baseQuickAdapter = this.languageAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener(new LanguageItemClickListener(this));
            int rvLanguage = ViewIds.rv_language;
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(rvLanguage);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_language");
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(rvLanguage);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rv_language");
            LanguageAdapter languageAdapter = this.languageAdapter;
            if (languageAdapter != null) {
                recyclerView2.setAdapter(languageAdapter);
                String string2 = getString(R.string.setting_language);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.setting_language)");
                initToolbar(string2, true);
                // Theme colouring is applied only when the theme defines a global text colour;
                // otherwise the layout's own colours remain.
                if ((getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.toolbar);
                    ThemeColorHelper.Companion colorHelper = ThemeColorHelper.Companion;
                    DataColorBean dataColorBean = getThemeColor();
                    relativeLayout.setBackgroundColor(colorHelper.getColor(dataColorBean != null ? dataColorBean.getNavBackColor() : null));
                    ((ToolbarTextView) _$_findCachedViewById(ViewIds.toolbar_title)).setTextColor(colorHelper.getColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                    ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_language)).setTextColor(colorHelper.getColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                    // The "gray" theme gets a left-to-right gradient from the first two background
                    // colours, so the list must then hold at least two entries or get(1) throws.
                    // Every other theme uses only the first colour.
                    if (Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "gray")) {
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{colorHelper.getColor(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null), colorHelper.getColor(getBackGroundColorLists() != null ? getBackGroundColorLists().get(1) : null)});
                        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.ll_language_bgk);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_language_bgk");
                        linearLayout.setBackground(gradientDrawable);
                    } else {
                        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_language_bgk);
                        linearLayout2.setBackgroundColor(colorHelper.getColor(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null));
                    }
                }
                // The back arrow is tinted only when a nav image colour exists and the theme is
                // not "white". An empty colour string gives white, and any other string must be
                // valid for Color.parseColor.
                if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) != null && !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
                    ImageView imageView3 = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
                    String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
                    int color = (Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)) ? getColor(com.just.agentweb.R.color.white) : Color.parseColor(navImageColor);
                    imageView3.setColorFilter(color);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
        throw null;
    }

    /**
     * Click handler for the auto row. The preference is written before LanguageHelper.updateLocale
     * is called, and the BLE connection is dropped whatever updateLocale returns. The returned
     * flag alone chooses between restart and refresh.
     */
    private static void onAutoClick(LanguageSetActivity languageSetActivity, View view) {
        PreferenceHelper.INSTANCE.putString("APP_LANGUAGE", "auto");
        boolean changed = LanguageHelper.updateLocale(languageSetActivity);
        DeviceManager.getBleManager().disconnect();
        AppLogger.Companion.log("当前app语言 " + LanguageHelper.getCurrentLanguage() + ' ');
        // A reported locale change restarts the app. Otherwise the auto mark is shown, and
        // notifyDataSetChanged rebinds every row so LanguageAdapter compares each code with the
        // newly stored "auto".
        if (changed) {
            languageSetActivity.reStartAPP();
        } else {
            ((ImageView) languageSetActivity._$_findCachedViewById(ViewIds.iv_ok)).setVisibility(View.VISIBLE);
            languageSetActivity.languageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on this screen are attached directly in initView; this override only throws
        // NullPointerException for a null view.
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_language_set;
    }
}

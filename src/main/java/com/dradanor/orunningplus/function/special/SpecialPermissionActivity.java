/*
 * Shows the special-permission settings screen and paints it from the current theme: toolbar
 * background, title and body text colors, the content background and the back icon tint. initView
 * does all the work, while initData, initInfo and onClick are empty. Views are fetched through
 * _$_findCachedViewById, which keeps findViewById results in findViewCache so repeated lookups of
 * the same id reuse one view.
 */
package com.dradanor.orunningplus.function.special;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;

import app.main.core.ViewIds;
import app.main.core.util.ThemeColorHelper;

import y.d.c0_2;

public final class SpecialPermissionActivity extends BaseActivity {
    /**
     * Created lazily by _$_findCachedViewById. It maps a view id to the view found for it and is
     * emptied by _$_clearFindViewByIdCache.
     */
    public HashMap<Integer, View> findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_permission;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInfo() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        initToolbar(getString(R.string.settings_special_permission), true);
        DataColorBean themeColor = getThemeColor();
        // All toolbar, text and background coloring is skipped when there is no theme or the theme
        // has no global text color, so the layout keeps its own colors.
        if (themeColor != null && themeColor.getGlobalTextColor() != null) {
            RelativeLayout toolbarLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.toolbar);
            DataColorBean navTheme = getThemeColor();
            // Each getThemeColor() result is checked for null again before use. A missing theme
            // hands null to resolveColor rather than skipping the call.
            toolbarLayout.setBackgroundColor(ThemeColorHelper.instance.resolveColor(navTheme != null ? navTheme.getNavBackColor() : null));
            TextView toolbarTitle = (ToolbarTextView) _$_findCachedViewById(ViewIds.toolbar_title);
            DataColorBean titleTheme = getThemeColor();
            toolbarTitle.setTextColor(ThemeColorHelper.instance.resolveColor(titleTheme != null ? titleTheme.getGlobalTextColor() : null));
            TextView tvSpecial = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_special);
            DataColorBean textTheme = getThemeColor();
            tvSpecial.setTextColor(ThemeColorHelper.instance.resolveColor(textTheme != null ? textTheme.getGlobalTextColor() : null));
            DataColorBean nameTheme = getThemeColor();
            // Only the theme named "gray" gets a gradient. Any other name, or a null name, takes
            // the solid branch using the first background color.
            if ("gray".equals(nameTheme != null ? nameTheme.getThemeName() : null)) {
                // The gray theme uses a horizontal gradient of the first two background colors
                int[] colors = new int[2];
                c0_2<String> firstColors = getBackGroundColorLists();
                colors[0] = ThemeColorHelper.instance.resolveColor(firstColors != null ? firstColors.get(0) : null);
                c0_2<String> secondColors = getBackGroundColorLists();
                colors[1] = ThemeColorHelper.instance.resolveColor(secondColors != null ? secondColors.get(1) : null);
                // This branch reads entries 0 and 1, so the gray theme's background list needs at
                // least two colors. LEFT_RIGHT puts entry 0 at the left edge and entry 1 at the
                // right.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                LinearLayout llSpecialBgk = (LinearLayout) _$_findCachedViewById(ViewIds.ll_special_bgk);
                llSpecialBgk.setBackground(drawable);
            } else {
                LinearLayout llSpecialBgk = (LinearLayout) _$_findCachedViewById(ViewIds.ll_special_bgk);
                c0_2<String> backGroundColorLists = getBackGroundColorLists();
                llSpecialBgk.setBackgroundColor(ThemeColorHelper.instance.resolveColor(backGroundColorLists != null ? backGroundColorLists.get(0) : null));
            }
        }
        DataColorBean imageTheme = getThemeColor();
        // The back icon is tinted only when a nav image color exists and the theme name is not
        // "white". A null theme name counts as not white.
        if (imageTheme != null && imageTheme.getNavImageColor() != null) {
            DataColorBean nameTheme = getThemeColor();
            if (!"white".equals(nameTheme != null ? nameTheme.getThemeName() : null)) {
                ImageView ivBack = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
                DataColorBean colorTheme = getThemeColor();
                String navImageColor = colorTheme != null ? colorTheme.getNavImageColor() : null;
                // The white resource color is used only when the string is exactly empty. Any
                // other value goes to Color.parseColor, which accepts forms such as "#FF0000" and
                // throws IllegalArgumentException for text it cannot parse.
                ivBack.setColorFilter(
                        "".equals(navImageColor) && TextUtils.isEmpty(navImageColor)
                                ? ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                                : Color.parseColor(navImageColor));
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // A cache that was never created stays null, and the next lookup creates it.
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        // On a miss the result of findViewById is stored even when it is null. Because get also
        // returns null for a stored null, an id missing from the layout is looked up again on
        // every call.
        View view = findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            findViewCache.put(viewId, view);
        }
        return view;
    }
}

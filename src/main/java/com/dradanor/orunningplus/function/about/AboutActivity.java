/*
 * Builds the About screen, which shows the app version name and build time, tints the toolbar,
 * texts and background from the current theme, and opens the key check screen after five quick
 * taps on the logo. initView does all the setup in one pass: it fills the texts, installs the tap
 * listener unless the channel matches one excluded value, and then applies theme colors. Views are
 * fetched through a lazily built id-to-view map that all of initView's lookups share.
 */
package com.dradanor.orunningplus.function.about;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;

import app.main.core.ViewIds;
import app.util.AppLogger;
import app.main.core.util.ThemeColorHelper;
import app.util.TextHelpers;

import y.d.c0_2;

public final class AboutActivity extends BaseActivity {
    /**
     * Map from view id to the view it found; created on first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap cachedViews;
    /**
     * Times of the last five logo taps, oldest at index 0. The zeros at start act as taps long
     * past, so they never trigger the screen.
     */
    public long[] clickTimestamps = new long[5];
    public final int clickCountThreshold = 5;
    /**
     * Span in uptime milliseconds within which all five taps must fall.
     */
    public final long clickWindowMillis = 1000L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        ThemeTextView tv_about = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_about_version);
        // The version line reads as the firmware label, then " : ", then the package version name.
        StringBuilder builder = TextHelpers.newEmptyBuilder(tv_about, "tv_about_version").append(getString(R.string.firmware_version)).append(" : ");
        String stringAppVersion;
        Intrinsics.checkNotNullParameter(this, "context");
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "context.packageManager.g…            ).versionName");
            stringAppVersion = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this package, the version is left blank rather
            // than failing the screen.
            stringAppVersion = "";
        }
        TextHelpers.appendAndSetText(builder, stringAppVersion, tv_about);
        TextView tv_about_date = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_about_date);
        Intrinsics.checkNotNullExpressionValue(tv_about_date, "tv_about_date");
        ThemeColorHelper.Companion helper = ThemeColorHelper.INSTANCE;
        // Build time is shown inside parentheses, e.g. "(" + time + ")".
        tv_about_date.setText("(" + helper.getBuildTime(this) + ")");

        initToolbar(getString(R.string.settings_about), true);

        String channel = helper.getChannel(OSportApplciation.Companion.getContext());
        // The tap-to-unlock listener is attached for every channel except this one.
        if (!Intrinsics.areEqual(channel, "com.dradanor.silvercrestwatch")) {
            RelativeLayout rl_logo = (RelativeLayout) _$_findCachedViewById(ViewIds.rl_logo);
            // Tapping the logo enough times within the time window opens the key check screen
            rl_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    long[] timestamps = AboutActivity.this.clickTimestamps;
                    // Shifts each timestamp one slot toward index 0, dropping the oldest and
                    // freeing the last slot.
                    System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
                    long[] shiftedTimestamps = AboutActivity.this.clickTimestamps;
                    shiftedTimestamps[shiftedTimestamps.length - 1] = SystemClock.uptimeMillis();
                    // Index 0 now holds the tap four taps back. Taps at 100, 300, 500, 700 and 900
                    // ms give 100 ≥ 900 − 1000, so the screen opens; if the first were at −200, it
                    // is older than the window and the tap is ignored.
                    if (AboutActivity.this.clickTimestamps[0] < SystemClock.uptimeMillis() - AboutActivity.this.clickWindowMillis) {
                        return;
                    }
                    AboutActivity aboutActivity = AboutActivity.this;
                    // A fresh zeroed array makes the next unlock need five new taps instead of
                    // firing again on the sixth.
                    aboutActivity.clickTimestamps = new long[aboutActivity.clickCountThreshold];
                    aboutActivity.startActivity(new Intent(aboutActivity, KeyCheckActivity.class));
                }
            });
        }
        DataColorBean themeColor = getThemeColor();
        // Theme colors are applied only when the theme defines a global text color; otherwise the
        // layout's own colors stay.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            RelativeLayout toolbar = (RelativeLayout) _$_findCachedViewById(ViewIds.toolbar);
            DataColorBean themeColor2 = getThemeColor();
            toolbar.setBackgroundColor(helper.parseColorValue(themeColor2 != null ? themeColor2.getNavBackColor() : null));
            ToolbarTextView toolbar_title = (ToolbarTextView) _$_findCachedViewById(ViewIds.toolbar_title);
            DataColorBean themeColor3 = getThemeColor();
            toolbar_title.setTextColor(helper.parseColorValue(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
            TextView tv_about2 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_about);
            DataColorBean themeColor4 = getThemeColor();
            tv_about2.setTextColor(helper.parseColorValue(themeColor4 != null ? themeColor4.getGrayTextColor() : null));
            TextView tv_about_date2 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_about_date);
            DataColorBean themeColor5 = getThemeColor();
            tv_about_date2.setTextColor(helper.parseColorValue(themeColor5 != null ? themeColor5.getGrayTextColor() : null));
            TextView tv_about_version2 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_about_version);
            DataColorBean themeColor6 = getThemeColor();
            tv_about_version2.setTextColor(helper.parseColorValue(themeColor6 != null ? themeColor6.getGrayTextColor() : null));

            DataColorBean themeColor7 = getThemeColor();
            // Any theme not named "gray" gets a flat background from the first listed color. The
            // gray theme gets a left-to-right gradient from the first to the second.
            if (!Intrinsics.areEqual(themeColor7 != null ? themeColor7.getThemeName() : null, "gray")) {
                LinearLayout ll_about_bgk = (LinearLayout) _$_findCachedViewById(ViewIds.ll_about_bgk);
                c0_2<String> backGroundColorLists = getBackGroundColorLists();
                ll_about_bgk.setBackgroundColor(helper.parseColorValue(backGroundColorLists != null ? backGroundColorLists.get(0) : null));
            } else {
                c0_2<String> backGroundColorLists2 = getBackGroundColorLists();
                int startColor = helper.parseColorValue(backGroundColorLists2 != null ? backGroundColorLists2.get(0) : null);
                c0_2<String> backGroundColorLists3 = getBackGroundColorLists();
                int endColor = helper.parseColorValue(backGroundColorLists3 != null ? backGroundColorLists3.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
                LinearLayout ll_about_bgk2 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_about_bgk);
                Intrinsics.checkNotNullExpressionValue(ll_about_bgk2, "ll_about_bgk");
                ll_about_bgk2.setBackground(gradientDrawable);
            }
        }
        DataColorBean themeColor8 = getThemeColor();
        // The back arrow is tinted only when the theme has a nav image color and is not the
        // "white" theme.
        if ((themeColor8 != null ? themeColor8.getNavImageColor() : null) != null) {
            DataColorBean themeColor9 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor9 != null ? themeColor9.getThemeName() : null, "white")) {
                ImageView iv_back = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
                DataColorBean themeColor10 = getThemeColor();
                String color = themeColor10 != null ? themeColor10.getNavImageColor() : null;
                // Uses the white color resource when the condition holds; otherwise the color
                // string is parsed as given.
                iv_back.setColorFilter(Intrinsics.areEqual(color, "") && TextUtils.isEmpty(color) ? getResources().getColor(com.just.agentweb.R.color.white) : Color.parseColor(color));
            }
        }
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void onClick(View v) {
        // Checks only that v is not null; this screen handles no clicks here.
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs each lifecycle step after the base class runs it.
        AppLogger.INSTANCE.log("onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.INSTANCE.log("onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.INSTANCE.log("onStop");
    }

    @Override
    public void initData() {
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Does nothing if no lookup has run yet, as the map is only created on first use.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

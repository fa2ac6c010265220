/*
 * Builds the advanced settings screen of a companion app for a connected wearable. The screen is a
 * list of setting rows, and each row gets its own click or switch listener. initView reads the
 * measurement-unit and hour-format preferences, shows or hides rows based on stored health records
 * and the connected device's type, and then applies the current theme colours. The helper
 * `openReminderSet` opens the reminder screen, but only while the device manager reports a
 * connection. Views are looked up through a lazily created id-to-View cache that is shared by
 * every lookup on this screen.
 */
package com.dradanor.orunningplus.function.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;
import com.suke.widget.SwitchButton;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

import app.main.core.ViewIds;
import app.ble.query.DeviceManager;
import app.ble.query.DeviceManager2;
import app.main.core.ui.settings.AboutClickListener;
import app.main.core.ui.settings.AgpsClickListener;
import app.main.core.ui.settings.ContactClickListener;
import app.main.core.ui.settings.DisplayClickListener;
import app.main.core.ui.settings.DisplayUnitClickListener;
import app.main.core.ui.settings.FitcloudClickListener;
import app.main.core.ui.settings.HealthClickListener;
import app.ble.query.MacAddressQuery;
import app.main.core.ui.settings.HeartRateClickListener;
import app.main.core.ui.settings.LanguageClickListener;
import app.main.core.ui.settings.NotDisturbClickListener;
import app.main.core.ui.settings.TempClickListener;
import app.main.core.ui.settings.WakeClickListener;
import app.main.core.util.PreferenceHelper;
import app.main.core.util.ColorUtils;

import unnamed.SettingsSwitchListener;

import y.d.c0_2;

public final class SystemSetActivity extends BaseActivity {
    /**
     * Maps a view id (boxed Integer) to its View. It stays null until the first lookup creates it,
     * and `_$_clearFindViewByIdCache` empties it without releasing it.
     */
    public HashMap _$_findViewCache;

    // Opens the reminder settings of the given type, only while a device is connected.
    public static final void openReminderSet(SystemSetActivity activity, int remindType) {
        // A null activity throws NullPointerException here, before any intent is built.
        Objects.requireNonNull(activity);
        DeviceManager connectionManager = DeviceManager.Companion;
        // Checks the connection when the call is made. If the device is disconnected, the user
        // sees a toast and no screen is opened.
        if (DeviceManager.getInstance().isConnected()) {
            Intent intent = new Intent(activity, ReminderSetActivity.class);
            // Passes the caller's reminder type unchanged under the "RemindType" extra key.
            intent.putExtra("RemindType", remindType);
            activity.startActivity(intent);
        } else {
            activity.showToast(R.string.device_state_not_conn);
        }
    }

    /**
     * Decides whether the contact row is shown, based on the stored "device_support_contact" flag.
     * The flag defaults to false, so the row is hidden when the flag was never written. In
     * initView this is called only for the FUNDO, OPLAYER and CRP device types.
     */
    public final void updateContactVisibility() {
        if (PreferenceHelper.INSTANCE.getBoolean("device_support_contact", false)) {
            RelativeLayout ll_contact = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_contact);
            Intrinsics.checkNotNullExpressionValue(ll_contact, "ll_contact");
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row also takes no space in the
            // layout.
            ll_contact.setVisibility(0);
            return;
        }
        RelativeLayout ll_contact2 = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_contact);
        Intrinsics.checkNotNullExpressionValue(ll_contact2, "ll_contact");
        ll_contact2.setVisibility(8);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing id puts null in the map, and that null is read as a miss, so the view is
        // searched for again on every later call.
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Only empties an existing map. If no lookup has run yet, there is nothing to clear.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo() {
    }

    /**
     * Only checks that the view is non-null. Row clicks are handled by the dedicated listeners
     * attached in initView.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_set;
    }

    /**
     * The order of steps matters. Record-based visibility runs first, so the device-type switch
     * can later hide rows shown earlier. Theme colouring runs last, after every row's visibility
     * is settled.
     */
    @Override
    public void initView() {
        String string = getString(R.string.settings_advanced);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.settings_advanced)");
        initToolbar(string, true);
        SwitchButton sb_unit = (SwitchButton) _$_findCachedViewById(ViewIds.sb_unit);
        Intrinsics.checkNotNullExpressionValue(sb_unit, "sb_unit");
        // The switch is checked for unit 0 (metric) and unchecked for any other stored value.
        sb_unit.setChecked(PreferenceHelper.INSTANCE.getInt("CURR_UNIT", 0) == 0);
        // Normalises the stored unit to 0 or 1. For example, a stored 2 is rewritten as 1 and
        // shows the imperial label. A missing value reads as 0 and is written back as 0.
        if (PreferenceHelper.INSTANCE.getInt("CURR_UNIT", 0) == 0) {
            PreferenceHelper.INSTANCE.putInt("CURR_UNIT", 0);
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_unit)).setText(R.string.display_metr);
        } else {
            PreferenceHelper.INSTANCE.putInt("CURR_UNIT", 1);
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_unit)).setText(R.string.display_imperial);
        }
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_language)).setOnClickListener(new LanguageClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_display)).setOnClickListener(new DisplayClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_display_unit)).setOnClickListener(new DisplayUnitClickListener(this));
        ((SwitchButton) _$_findCachedViewById(ViewIds.sb_unit)).setOnCheckedChangeListener(new SettingsSwitchListener(0, this));
        SwitchButton sb_hour = (SwitchButton) _$_findCachedViewById(ViewIds.sb_hour);
        Intrinsics.checkNotNullExpressionValue(sb_hour, "sb_hour");
        // The 12-hour setting defaults to true when it has never been stored.
        sb_hour.setChecked(PreferenceHelper.INSTANCE.getBoolean("IS_12HOURFORMAT", true));
        ((SwitchButton) _$_findCachedViewById(ViewIds.sb_hour)).setOnCheckedChangeListener(new SettingsSwitchListener(1, this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_health_fitcloud)).setOnClickListener(new FitcloudClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_heart)).setOnClickListener(new HeartRateClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_temp)).setOnClickListener(new TempClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_wake)).setOnClickListener(new WakeClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_notDis)).setOnClickListener(new NotDisturbClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_contact)).setOnClickListener(new ContactClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_health)).setOnClickListener(new HealthClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_agps)).setOnClickListener(new AgpsClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ViewIds.ll_about)).setOnClickListener(new AboutClickListener(this));
        kotlin.Lazy instanceDelegate = DeviceManager2.instanceDelegate;
        // The device info supplies both the BLE address and the device type used below. The
        // address filters the stored temperature and heart-rate records.
        DeviceInfo deviceInfo = DeviceManager2.getInstance().getDeviceInfo();
        String bleAddress = deviceInfo.getBleAddress();
        // The temperature row is only ever made visible here, never hidden. When the returned
        // collection for this address is empty, the row keeps its visibility from the layout.
        if (!RealmExtensionsKt.j(new TempBean(),
                new MacAddressQuery(bleAddress)).isEmpty()) {
            RelativeLayout ll_temp = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_temp);
            Intrinsics.checkNotNullExpressionValue(ll_temp, "ll_temp");
            ll_temp.setVisibility(0);
        }
        boolean supportsHeartRate = PreferenceHelper.INSTANCE.getBoolean("device_support_hr", false);
        Collection heartRateRecords = RealmExtensionsKt.j(new HeartRateBean(), new MacAddressQuery(bleAddress));
        // Either the stored "device_support_hr" flag or at least one stored heart-rate record for
        // this address is enough to show the heart row.
        if (supportsHeartRate || !heartRateRecords.isEmpty()) {
            RelativeLayout ll_heart = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_heart);
            Intrinsics.checkNotNullExpressionValue(ll_heart, "ll_heart");
            ll_heart.setVisibility(0);
        }
        // Hide the items the connected device type does not support.
        String deviceType = deviceInfo.getDeviceType();
        // A null device type skips every type-specific change, so rows keep the visibility set
        // above.
        if (deviceType != null) {
            // Dispatches on the type string's hashCode. Each case then confirms the match with
            // equals, because different strings can share a hash.
            switch (deviceType.hashCode()) {
                case -1658905855:
                    if (deviceType.equals("DEVICE_FUNDO")) {
                        updateContactVisibility();
                    }
                    break;
                case -1523131641:
                    if (deviceType.equals("DEVICE_OPLAYER")) {
                        updateContactVisibility();
                    }
                    break;
                case -1483131465:
                    deviceType.equals("DEVICE_ZH");
                    break;
                case -164920179:
                    // For FITCLOUD devices the dedicated health row replaces the heart and
                    // temperature rows. Those two rows are hidden even if stored records made them
                    // visible above.
                    if (deviceType.equals("DEVICE_FITCLOUD")) {
                        RelativeLayout ll_health_fitcloud = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_health_fitcloud);
                        Intrinsics.checkNotNullExpressionValue(ll_health_fitcloud, "ll_health_fitcloud");
                        ll_health_fitcloud.setVisibility(0);
                        RelativeLayout ll_heart3 = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_heart);
                        Intrinsics.checkNotNullExpressionValue(ll_heart3, "ll_heart");
                        ll_heart3.setVisibility(8);
                        RelativeLayout ll_temp2 = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_temp);
                        Intrinsics.checkNotNullExpressionValue(ll_temp2, "ll_temp");
                        ll_temp2.setVisibility(8);
                    }
                    break;
                // Both hash values share one branch, which accepts either DEVICE_2502 or
                // DEVICE_2503.
                case 638596046:
                case 638596047:
                    // These two types hide six rows: heart, wake, do-not-disturb, hour format,
                    // display unit and health.
                    if (deviceType.equals("DEVICE_2502") || deviceType.equals("DEVICE_2503")) {
                        RelativeLayout ll_heart2 = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_heart);
                        Intrinsics.checkNotNullExpressionValue(ll_heart2, "ll_heart");
                        ll_heart2.setVisibility(8);
                        RelativeLayout ll_wake = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_wake);
                        Intrinsics.checkNotNullExpressionValue(ll_wake, "ll_wake");
                        ll_wake.setVisibility(8);
                        RelativeLayout ll_notDis = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_notDis);
                        Intrinsics.checkNotNullExpressionValue(ll_notDis, "ll_notDis");
                        ll_notDis.setVisibility(8);
                        RelativeLayout ll_hour_formart = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_hour_formart);
                        Intrinsics.checkNotNullExpressionValue(ll_hour_formart, "ll_hour_formart");
                        ll_hour_formart.setVisibility(8);
                        RelativeLayout ll_display_unit = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_display_unit);
                        Intrinsics.checkNotNullExpressionValue(ll_display_unit, "ll_display_unit");
                        ll_display_unit.setVisibility(8);
                        RelativeLayout ll_health = (RelativeLayout) _$_findCachedViewById(ViewIds.ll_health);
                        Intrinsics.checkNotNullExpressionValue(ll_health, "ll_health");
                        ll_health.setVisibility(8);
                    }
                    break;
                case 1267543128:
                    if (deviceType.equals("DEVICE_CRP")) {
                        updateContactVisibility();
                    }
                    break;
                default:
                    break;
            }
        }
        // Theme colours apply only when a theme with a global text colour exists. Otherwise the
        // layout's own colours stay. Every later read calls getThemeColor again and null-checks it
        // separately.
        DataColorBean themeColor = getThemeColor();
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            RelativeLayout toolbar = (RelativeLayout) _$_findCachedViewById(ViewIds.toolbar);
            ColorUtils.CardColorHelper cardColorHelper = ColorUtils.helper;
            DataColorBean themeColor2 = getThemeColor();
            // The toolbar background uses the navigation background colour, and the title uses the
            // global text colour.
            toolbar.setBackgroundColor(cardColorHelper.toColor(themeColor2 != null ? themeColor2.getNavBackColor() : null));
            ToolbarTextView toolbar_title = (ToolbarTextView) _$_findCachedViewById(ViewIds.toolbar_title);
            DataColorBean themeColor3 = getThemeColor();
            toolbar_title.setTextColor(cardColorHelper.toColor(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
            // The same global text colour is applied to each of the thirteen row labels,
            // tv_display through tv_display13.
            ThemeTextView tv_display = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display);
            DataColorBean themeColor4 = getThemeColor();
            tv_display.setTextColor(cardColorHelper.toColor(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
            ThemeTextView tv_display2 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display2);
            DataColorBean themeColor5 = getThemeColor();
            tv_display2.setTextColor(cardColorHelper.toColor(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
            ThemeTextView tv_display3 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display3);
            DataColorBean themeColor6 = getThemeColor();
            tv_display3.setTextColor(cardColorHelper.toColor(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
            ThemeTextView tv_display4 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display4);
            DataColorBean themeColor7 = getThemeColor();
            tv_display4.setTextColor(cardColorHelper.toColor(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
            ThemeTextView tv_display5 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display5);
            DataColorBean themeColor8 = getThemeColor();
            tv_display5.setTextColor(cardColorHelper.toColor(themeColor8 != null ? themeColor8.getGlobalTextColor() : null));
            ThemeTextView tv_display6 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display6);
            DataColorBean themeColor9 = getThemeColor();
            tv_display6.setTextColor(cardColorHelper.toColor(themeColor9 != null ? themeColor9.getGlobalTextColor() : null));
            ThemeTextView tv_display7 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display7);
            DataColorBean themeColor10 = getThemeColor();
            tv_display7.setTextColor(cardColorHelper.toColor(themeColor10 != null ? themeColor10.getGlobalTextColor() : null));
            ThemeTextView tv_display8 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display8);
            DataColorBean themeColor11 = getThemeColor();
            tv_display8.setTextColor(cardColorHelper.toColor(themeColor11 != null ? themeColor11.getGlobalTextColor() : null));
            ThemeTextView tv_display9 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display9);
            DataColorBean themeColor12 = getThemeColor();
            tv_display9.setTextColor(cardColorHelper.toColor(themeColor12 != null ? themeColor12.getGlobalTextColor() : null));
            ThemeTextView tv_display10 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display10);
            DataColorBean themeColor13 = getThemeColor();
            tv_display10.setTextColor(cardColorHelper.toColor(themeColor13 != null ? themeColor13.getGlobalTextColor() : null));
            ThemeTextView tv_display11 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display11);
            DataColorBean themeColor14 = getThemeColor();
            tv_display11.setTextColor(cardColorHelper.toColor(themeColor14 != null ? themeColor14.getGlobalTextColor() : null));
            ThemeTextView tv_display12 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display12);
            DataColorBean themeColor15 = getThemeColor();
            tv_display12.setTextColor(cardColorHelper.toColor(themeColor15 != null ? themeColor15.getGlobalTextColor() : null));
            ThemeTextView tv_display13 = (ThemeTextView) _$_findCachedViewById(ViewIds.tv_display13);
            DataColorBean themeColor16 = getThemeColor();
            tv_display13.setTextColor(cardColorHelper.toColor(themeColor16 != null ? themeColor16.getGlobalTextColor() : null));
            DataColorBean themeColor17 = getThemeColor();
            // A null theme never equals "gray", so it also takes the solid-colour branch, which
            // uses only the first background colour.
            if (!Intrinsics.areEqual(themeColor17 != null ? themeColor17.getThemeName() : null, "gray")) {
                LinearLayout ll_system_bgk = (LinearLayout) _$_findCachedViewById(ViewIds.ll_system_bgk);
                c0_2<String> backGroundColorLists = getBackGroundColorLists();
                ll_system_bgk.setBackgroundColor(cardColorHelper.toColor(backGroundColorLists != null ? backGroundColorLists.get(0) : null));
            } else {
                // The gray theme paints a left-to-right gradient from the first two background
                // colours. Its background list therefore needs at least two entries.
                int[] gradientColors = new int[2];
                c0_2<String> backGroundColorLists2 = getBackGroundColorLists();
                gradientColors[0] = cardColorHelper.toColor(backGroundColorLists2 != null ? backGroundColorLists2.get(0) : null);
                c0_2<String> backGroundColorLists3 = getBackGroundColorLists();
                gradientColors[1] = cardColorHelper.toColor(backGroundColorLists3 != null ? backGroundColorLists3.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                LinearLayout ll_system_bgk2 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_system_bgk);
                Intrinsics.checkNotNullExpressionValue(ll_system_bgk2, "ll_system_bgk");
                ll_system_bgk2.setBackground(gradientDrawable);
            }
        }
        // Tints the back arrow independently of the block above, with its own null check on the
        // navigation image colour.
        DataColorBean themeColor18 = getThemeColor();
        if ((themeColor18 != null ? themeColor18.getNavImageColor() : null) != null) {
            DataColorBean themeColor19 = getThemeColor();
            // The white theme returns early and keeps the untinted back icon. Since this is the
            // last step of initView, nothing else is skipped.
            if (Intrinsics.areEqual(themeColor19 != null ? themeColor19.getThemeName() : null, "white")) {
                return;
            }
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
            DataColorBean themeColor20 = getThemeColor();
            String navImageColor = themeColor20 != null ? themeColor20.getNavImageColor() : null;
            int color;
            // An empty colour string falls back to a white colour resource. Any other value goes
            // to Color.parseColor, so it must be a format that method accepts, such as "#RRGGBB".
            if (Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)) {
                color = getResources().getColor(com.just.agentweb.R.color.white);
            } else {
                color = Color.parseColor(navImageColor);
            }
            // setColorFilter tints the whole icon with the chosen colour.
            imageView.setColorFilter(color);
        }
    }
}

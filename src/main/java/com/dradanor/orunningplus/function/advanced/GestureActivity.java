/*
 * Shows a settings screen with a single switch for wrist wake-up, and colours its toolbar, label
 * and background from the current theme. initView sets the toolbar title and loads the saved
 * switch state. It then installs a listener that stores each change under "IS_WRIST" and passes it
 * to the device manager's remind repository. Views are reached through _$_findCachedViewById,
 * which keeps found views in viewCache so that later lookups of the same id skip findViewById.
 */
package com.dradanor.orunningplus.function.advanced;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Objects;

import app.ble.query.DeviceManager;
import app.main.core.ViewIds;
import app.main.core.device.RemindRepository;
import app.main.core.util.PreferenceHelper;
import app.main.core.util.ThemeColorHelper;

import y.d.c0_2;

public final class GestureActivity extends BaseActivity {

    /**
     * Maps Integer view ids to views; it stays null until the first cached lookup creates it.
     */
    public HashMap viewCache;
    /**
     * Holds the latest switch state set by the listener, which reads it straight back for the
     * repository call.
     */
    public boolean wristChecked;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        String string = getString(R.string.settings_wake_up);
        initToolbar(string, true);
        // The initial state comes from the stored preference and defaults to off when nothing was
        // saved, so the switch shows the last choice across launches.
        SwitchButton sbWrist = (SwitchButton)_$_findCachedViewById(ViewIds.sb_advanced_gesture_wrist);
        sbWrist.setChecked(PreferenceHelper.Companion.getBoolean("IS_WRIST", false));
        sbWrist.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                GestureActivity.this.wristChecked = isChecked;
                // The choice is saved before the device call, so the preference keeps it even when
                // no repository exists.
                PreferenceHelper.Companion.putBoolean("IS_WRIST", isChecked);
                DeviceManager deviceManager = DeviceManager.getInstance();
                GestureActivity gestureActivity = GestureActivity.this;
                boolean wristChecked = gestureActivity.wristChecked;
                RemindRepository repository = deviceManager.remindRepository;
                // Without a remind repository the change is only saved locally; setGesture
                // receives false as its first argument and the new switch state as its second.
                if (repository != null) {
                    repository.setGesture(false, wristChecked);
                }
            }
        });
        DataColorBean themeColor = getThemeColor();
        // Theme colouring runs only when the theme gives a global text colour; otherwise the
        // layout keeps its own colours.
        if((themeColor != null ? themeColor.getGlobalTextColor() :null) != null) {
            DataColorBean navBackTheme = getThemeColor();
            ((RelativeLayout)_$_findCachedViewById(ViewIds.toolbar)).setBackgroundColor(ThemeColorHelper.Companion.parseColor(navBackTheme !=null ?navBackTheme.getNavBackColor() : null));
            DataColorBean titleTheme = getThemeColor();
            ((ToolbarTextView)_$_findCachedViewById(ViewIds.toolbar_title)).setTextColor(ThemeColorHelper.Companion.parseColor(titleTheme != null ? titleTheme.getGlobalTextColor() : null));
            DataColorBean wristTheme = getThemeColor();
            ((ThemeTextView)_$_findCachedViewById(ViewIds.tv_wrist)).setTextColor(ThemeColorHelper.Companion.parseColor(wristTheme != null ? wristTheme.getGlobalTextColor() : null));
            DataColorBean nameTheme = getThemeColor();
            // The "gray" theme gets a left-to-right gradient from background colours 0 and 1; any
            // other theme gets a solid fill of colour 0.
            if(Objects.equals((Object) (nameTheme != null ?nameTheme.getThemeName() : null), (Object) "gray")){
                c0_2<String> firstColors = getBackGroundColorLists();
                c0_2<String> secondColors = getBackGroundColorLists();
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[] {ThemeColorHelper.Companion.parseColor(firstColors != null ?firstColors.get(0) : null), ThemeColorHelper.Companion.parseColor(secondColors != null ?secondColors.get(1) : null)});
                _$_findCachedViewById(ViewIds.ll_gesture_bgk).setBackground(gradientDrawable);
            }else{
                c0_2<String> backgroundColors = getBackGroundColorLists();
                _$_findCachedViewById(ViewIds.ll_gesture_bgk).setBackgroundColor(ThemeColorHelper.Companion.parseColor(backgroundColors != null ?backgroundColors.get(0) : null));
            }
        }
        DataColorBean navImageTheme = getThemeColor();
        // The back arrow is tinted only when the theme has a nav image colour and its name is not
        // "white".
        if((navImageTheme != null ? navImageTheme.getNavImageColor() : null)!= null) {
            DataColorBean themeNameColor = getThemeColor();
            if(!Objects.equals((Object) (themeNameColor != null ? themeNameColor.getThemeName() : null), (Object) "white")){
                ImageView  imgTream = (ImageView) _$_findCachedViewById(ViewIds.iv_back);
                DataColorBean imageTheme = getThemeColor();
                String navItemColor = imageTheme != null ? imageTheme.getNavImageColor() : null;
                // An empty colour string tints with the white resource; any other value goes to
                // Color.parseColor, which throws IllegalArgumentException for text it cannot
                // parse.
                imgTream.setColorFilter(Objects.equals((Object) navItemColor, (Object) "") && TextUtils.isEmpty((CharSequence) navItemColor) ? getResources().getColor(com.just.agentweb.R.color.white) :Color.parseColor(navItemColor));
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Only empties the map; the map object stays for later lookups.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored too, but get returns null again next time, so ids missing from
        // the layout are searched afresh on each call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

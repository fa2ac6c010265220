/*
 * Shows the AGPS screen, with a download button that starts its animation and asks the device to
 * update AGPS data, and colours the toolbar, description text and background from the theme.
 * initView registers the activity on the event bus and onDestroy unregisters it, so onGetEvent
 * receives events only between those two calls. onGetEvent logs the start, end and progress of a
 * flash send and does not touch the button. Views come through _$_findCachedViewById, which caches
 * them in viewCache by id.
 */
package com.dradanor.orunningplus.function.agps;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;

import java.util.HashMap;
import java.util.Objects;

import app.main.core.device.AgpsDevice;
import app.ble.query.DeviceManager;
import app.main.core.ViewIds;
import app.main.core.device.RemindRepository;
import app.event.EventMessage;
import app.util.AppLogger;
import app.main.core.util.ThemeColorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import y.d.c0_2;

public final class AGPSActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agps;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Paired with unregisterEventBus in onDestroy; without that call the bus would keep
        // delivering to a destroyed activity.
        registerEventBus(this);
        String string = getString(R.string.setting_agps);
        initToolbar(string, true);
        ((ArrowDownloadButton) _$_findCachedViewById(ViewIds.adb_sync)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((ArrowDownloadButton) _$_findCachedViewById(ViewIds.adb_sync)).startAnimating();
                RemindRepository repository = DeviceManager.getInstance().remindRepository;
                // instanceof is false both for null and for repositories of another type, so in
                // those cases only the animation runs and no update is requested.
                if (repository instanceof AgpsDevice) {
                    ((AgpsDevice) repository).updateAgps();
                }
            }
        });
        DataColorBean themeColor = getThemeColor();
        // Theme colouring runs only when the theme gives a global text colour; otherwise the
        // layout keeps its own colours.
        if((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            DataColorBean navBackTheme = getThemeColor();
            ((RelativeLayout)_$_findCachedViewById(ViewIds.toolbar)).setBackgroundColor(ThemeColorHelper.Companion.parseColor(navBackTheme !=null ?navBackTheme.getNavBackColor() : null));
            DataColorBean titleTheme = getThemeColor();
            ((ToolbarTextView)_$_findCachedViewById(ViewIds.toolbar_title)).setTextColor(ThemeColorHelper.Companion.parseColor(titleTheme != null ? titleTheme.getGlobalTextColor() : null));
            DataColorBean describeTheme = getThemeColor();
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_describe)).setTextColor(ThemeColorHelper.Companion.parseColor(describeTheme != null ? describeTheme.getGlobalTextColor() : null));
            DataColorBean nameTheme = getThemeColor();
            // The "gray" theme gets a left-to-right gradient from background colours 0 and 1; any
            // other theme gets a solid fill of colour 0.
            if(Objects.equals((Object) (nameTheme != null ? nameTheme.getThemeName() : null), (Object) "gray")){
                c0_2<String> firstColors = getBackGroundColorLists();
                c0_2<String> secondColors = getBackGroundColorLists();
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[] {ThemeColorHelper.Companion.parseColor(firstColors != null ?firstColors.get(0) : null), ThemeColorHelper.Companion.parseColor(secondColors != null ?secondColors.get(1) : null)});
                _$_findCachedViewById(ViewIds.ll_agps_bgk).setBackground(gradientDrawable);
            }else{
                c0_2<String> backgroundColors = getBackGroundColorLists();
                _$_findCachedViewById(ViewIds.ll_agps_bgk).setBackgroundColor(ThemeColorHelper.Companion.parseColor(backgroundColors != null ?backgroundColors.get(0) : null));
            }
        }
        DataColorBean navImageTheme = getThemeColor();
        if((navImageTheme != null ? navImageTheme.getNavImageColor() : null)!= null) {
            DataColorBean themeNameColor = getThemeColor();
            // The back arrow is tinted only when the theme has a nav image colour and its name is
            // not "white".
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

    /**
     * ThreadMode.MAIN makes the bus call this on the main thread; event types other than the three
     * checked below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(EventMessage eventMessage) {
        if (Objects.equals(eventMessage.type, (Object) "FLASH_SEND_START")) {
            AppLogger.Companion.log("推送开始");
        } else if (Objects.equals(eventMessage.type, (Object) "FLASH_SEND_END")) {
            AppLogger.Companion.log("推送结束");
        } else if (Objects.equals(eventMessage.type, (Object) "FLASH_SEND_PROGRESS")) {
            AppLogger.Companion logger = AppLogger.Companion;
            // Progress entries log a fixed prefix followed by the event's data, converted to text
            // by StringBuilder.append.
            StringBuilder append = new StringBuilder("推送进度  ").append(eventMessage.data);
            logger.log(append.toString());
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the activity leaves the bus, matching the
        // registration in initView.
        super.onDestroy();
        unregisterEventBus(this);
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
            this.viewCache = new HashMap<>();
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

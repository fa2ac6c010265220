/*
 * Screen for creating or editing a device reminder. It holds six reminder-type flags and seven
 * weekday repeat flags, mirrors each choice into a RemindPresenter, and renders that presenter's
 * callbacks as time text, an hour/minute picker and a tip toast. When the intent carries a
 * "remind" extra, initData loads that reminder's repeat string, time and type into both the flags
 * and the presenter, and keeps it as editedRemind. deleteEditedRemind later removes that copy
 * through RemindQuery and, when a repository exists, through DeviceManager. The presenter is
 * attached in the constructor, detached in onStop and reattached in onRestart.
 */
package com.dradanor.orunningplus.function.main.remind;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.view.PickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.PickerView.view.OptionsPickerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.HashMap;
import java.util.List;

import app.ble.query.DeviceManager;
import app.main.core.ViewIds;
import app.util.AppLogger;
import app.main.core.util.ThemeColorHelper;
import app.core.common.ui.main.remind.MondayClickListener;
import app.core.common.ui.main.remind.TuesdayClickListener;
import app.core.common.ui.main.remind.WednesdayClickListener;
import app.core.common.ui.main.remind.ThursdayClickListener;
import app.core.common.ui.main.remind.FridayClickListener;
import app.core.common.ui.main.remind.SaturdayClickListener;
import app.core.common.ui.main.remind.SundayClickListener;
import app.core.common.ui.main.remind.TimeClickListener;
import app.core.common.ui.main.remind.SaveClickListener;
import app.core.common.ui.main.remind.SportClickListener;
import app.core.common.ui.main.remind.SleepClickListener;
import app.core.common.ui.main.remind.EatClickListener;
import app.core.common.ui.main.remind.MedicineClickListener;
import app.core.common.ui.main.remind.WakeClickListener;
import app.core.common.ui.main.remind.MeetingClickListener;
import app.core.common.ui.main.remind.OptionsSelectListener;
import app.core.common.ui.main.remind.mvp.RemindPresenter;
import app.core.common.ui.main.remind.mvp.RemindView;
import app.core.common.ui.main.remind.mvp.RemindPresenterImpl;

import y.d.c0_2;

/**
 * Implements RemindView so the presenter can push the time text, open the hour/minute picker and
 * show the tip toast through the three show methods below.
 */
public final class AddRemindActivity extends BaseActivity implements RemindView {
    public RemindPresenter presenter;

    /**
     * Sport starts selected to match the constructor's presenter.setType(3); in initData type 3
     * maps to sport as well, so a new reminder and a loaded sport reminder look the same.
     */
    public boolean sportSelected = true;
    public boolean sleepSelected;
    public boolean eatSelected;
    public boolean medicineSelected;
    public boolean wakeSelected;
    public boolean meetingSelected;

    /**
     * Only initData fills these, from the stored string; for a new reminder they stay false and
     * this class never sets the presenter's day values.
     */
    public boolean repeatMonday;
    public boolean repeatTuesday;
    public boolean repeatWednesday;
    public boolean repeatThursday;
    public boolean repeatFriday;
    public boolean repeatSaturday;
    public boolean repeatSunday;
    /**
     * These start as colour resource IDs. Both initView branches overwrite them with resolved
     * colour values, and showOptionsPicker hands them to the picker as colours.
     */
    public int backgroundColor = R.color.colorPrimary;
    public int titleColor = R.color.white_date_text_color;
    /**
     * Maps boxed view IDs to views for _$_findCachedViewById; it is created lazily on the first
     * lookup and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap viewCache;
    /** The stored reminder this screen edits; it gives way to the edited one only when Save is tapped. */
    public RemindBean editedRemind;

    /**
     * Attaching here, before any lifecycle callback, means the presenter already holds this view
     * when initData and the listeners first call it; type 3 is the default that matches
     * sportSelected.
     */
    public AddRemindActivity(){
        RemindPresenterImpl presenterImpl = new RemindPresenterImpl();
        presenter = presenterImpl;
        presenterImpl.attachView(this);
        presenter.setType(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_remind;
    }

    @Override
    public void initInfo() {
    }

    /** Save was tapped: the edited reminder is deleted from storage and from the watch before the new one is saved. */
    public void deleteEditedRemind() {
        if (editedRemind != null) {
            // RemindQuery captures editedRemind and filters on its bleMac, type, start hour, start
            // minute and repeat, so the match is by value: any stored row with the same five
            // values matches too.
            RealmExtensionsKt.b(new RemindBean(), new RemindQuery(editedRemind));
            // The device-side removal is skipped when DeviceManager has no remindRepository, and
            // storage and device can then differ.
            if (DeviceManager.getInstance().remindRepository != null) DeviceManager.getInstance().remindRepository.deleteRemind(editedRemind);
        }
    }

    @Override
    public void initData() {
        // With no extra this is a new reminder: every flag and presenter value keeps its default
        // and editedRemind stays null, so deleteEditedRemind does nothing.
        RemindBean info = getIntent().getParcelableExtra("remind");
        if (info != null) {
            editedRemind = info;
            // one '0'/'1' flag per weekday, Sunday first
            String repeat = info.getRepeat();
            // The string needs at least seven characters or substring throws, and any character
            // other than '1' counts as off. Example: "0100010" selects Monday and Friday only.
            repeatSunday = repeat.substring(0, 1).equals("1");
            repeatMonday = repeat.substring(1, 2).equals("1");
            repeatTuesday = repeat.substring(2, 3).equals("1");
            repeatWednesday = repeat.substring(3, 4).equals("1");
            repeatThursday = repeat.substring(4, 5).equals("1");
            repeatFriday = repeat.substring(5, 6).equals("1");
            repeatSaturday = repeat.substring(6, 7).equals("1");
            AppLogger.Companion.log("showReminderDays  isRepeatTue " + repeatTuesday + "  " + repeat);

            OSportApplciation.AppContextHolder contextHolder = OSportApplciation.Companion;
            // One tinted drawable instance is shared by every selected day view below; unselected
            // days use the plain unselect resource instead.
            Drawable drawable = ContextCompat.getDrawable(contextHolder.getContext(), R.mipmap.reminder_custom_select);
            assert drawable != null;
            drawable.setTint(ContextCompat.getColor(contextHolder.getContext(), R.color.remind_repeat_selected));
            // Each day sets the presenter to 1 or 0 together with the matching background, so
            // presenter and views agree with the loaded string before any click.
            if (repeatSunday) {
                presenter.setSunday(1);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_sun)).setBackground(drawable);
            } else {
                presenter.setSunday(0);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_sun)).setBackgroundResource(R.mipmap.reminder_custom_unselect);
            }
            if (repeatMonday) {
                presenter.setMonday(1);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_mon)).setBackground(drawable);
            } else {
                presenter.setMonday(0);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_mon)).setBackgroundResource(R.mipmap.reminder_custom_unselect);
            }
            if (repeatTuesday) {
                presenter.setTuesday(1);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_tue)).setBackground(drawable);
            } else {
                presenter.setTuesday(0);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_tue)).setBackgroundResource(R.mipmap.reminder_custom_unselect);
            }
            if (repeatWednesday) {
                presenter.setWednesday(1);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_wed)).setBackground(drawable);
            } else {
                presenter.setWednesday(0);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_wed)).setBackgroundResource(R.mipmap.reminder_custom_unselect);
            }
            if (repeatThursday) {
                presenter.setThursday(1);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_thu)).setBackground(drawable);
            } else {
                presenter.setThursday(0);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_thu)).setBackgroundResource(R.mipmap.reminder_custom_unselect);
            }
            if (repeatFriday) {
                presenter.setFriday(1);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_fri)).setBackground(drawable);
            } else {
                presenter.setFriday(0);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_fri)).setBackgroundResource(R.mipmap.reminder_custom_unselect);
            }
            if (repeatSaturday) {
                presenter.setSaturday(1);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_sat)).setBackground(drawable);
            } else {
                presenter.setSaturday(0);
                ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_sat)).setBackgroundResource(R.mipmap.reminder_custom_unselect);
            }

            // Hour and minute go to the presenter as unpadded decimal strings; for example 7 and 5
            // become "7" and "5".
            presenter.setTime(String.valueOf(info.getStartHour()), String.valueOf(info.getStartMinute()));
            int type = info.getType();
            // Clearing first overrides the default sport selection, so at most one type icon ends
            // up highlighted. A type outside 1 to 6 leaves all six unselected.
            resetTypeSelection();
           if(type==1){
               wakeSelected = true;
               ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_wake)).setImageResource(R.mipmap.type_wakeup_select);
           }else if(type==2){
               meetingSelected= true;
               ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_meeting)).setImageResource(R.mipmap.type_meeting_select);
           }else if(type==3){
                sportSelected= true;
                ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_sport)).setImageResource(R.mipmap.type_sport_select);
           }else if(type==4){
               eatSelected = true;
               ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_eat)).setImageResource(R.mipmap.type_eat_select);
           }else if(type==5){
               medicineSelected = true;
               ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_medicine)).setImageResource(R.mipmap.type_medcine_select);
           }else if(type==6){
               sleepSelected = true;
               ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_sleep)).setImageResource(R.mipmap.type_sleep_select);
           }
           // The raw stored type is passed on even when no icon matched it.
           presenter.setType(info.getType());
        }
    }

    public final RemindPresenter getPresenter() {
        return presenter;
    }

    /**
     * Clears all six type flags and icons; callers then set the one they want, as initData does.
     */
    public final void resetTypeSelection() {
        sportSelected = false;
        sleepSelected = false;
        eatSelected = false;
        medicineSelected = false;
        wakeSelected = false;
        meetingSelected = false;
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_sport)).setImageResource(R.mipmap.type_sport_unselect);
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_sleep)).setImageResource(R.mipmap.type_sleep_unselect);
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_eat)).setImageResource(R.mipmap.type_eat_unselect);
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_medicine)).setImageResource(R.mipmap.type_medcine_unselect);
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_wake)).setImageResource(R.mipmap.type_wakeup_unselect);
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_meeting)).setImageResource(R.mipmap.type_meeting_unselect);
    }

    @Override
    public void initView() {
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_time)).setOnClickListener(new TimeClickListener(this));
        ((ToolbarTextView) _$_findCachedViewById(ViewIds.tv_save)).setOnClickListener(new SaveClickListener(this));
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_sport)).setOnClickListener(new SportClickListener(this));
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_sleep)).setOnClickListener(new SleepClickListener(this));
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_eat)).setOnClickListener(new EatClickListener(this));
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_medicine)).setOnClickListener(new MedicineClickListener(this));
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_wake)).setOnClickListener(new WakeClickListener(this));
        ((ImageView) _$_findCachedViewById(ViewIds.img_add_reminders_meeting)).setOnClickListener(new MeetingClickListener(this));
        // The same tint as in initData, applied to a fresh drawable that all seven day listeners
        // share, so clicked days can show the same selected look as loaded ones.
        OSportApplciation.AppContextHolder contextHolder = OSportApplciation.Companion;
        Drawable drawable = ContextCompat.getDrawable(contextHolder.getContext(), R.mipmap.reminder_custom_select);
        assert drawable != null;
        drawable.setTint(ContextCompat.getColor(contextHolder.getContext(), R.color.remind_repeat_selected));
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_sun)).setOnClickListener(new SundayClickListener(this, drawable));
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_mon)).setOnClickListener(new MondayClickListener(this, drawable));
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_tue)).setOnClickListener(new TuesdayClickListener(this, drawable));
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_wed)).setOnClickListener(new WednesdayClickListener(this, drawable));
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_thu)).setOnClickListener(new ThursdayClickListener(this, drawable));
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_fri)).setOnClickListener(new FridayClickListener(this, drawable));
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_repeat_sat)).setOnClickListener(new SaturdayClickListener(this, drawable));
        // Theme colours apply only when a theme with a global text colour exists. Otherwise the
        // text and layout background keep what the layout defines, and only the picker colours
        // fall back to resources.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            ((ToolbarTextView) _$_findCachedViewById(ViewIds.tv_add_reminder)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGlobalTextColor()));
            ((ToolbarTextView) _$_findCachedViewById(ViewIds.tv_save)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGlobalTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_time)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGlobalTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add_rcpcat)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add_reminder2)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));

            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add1)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add2)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add3)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add4)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add5)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add6)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));
            ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_add_time)).setTextColor(ThemeColorHelper.Companion.parseColor(getThemeColor().getGrayTextColor()));

            // These two feed the picker's background, title-bar and title colours in
            // showOptionsPicker.
            backgroundColor = ThemeColorHelper.Companion.parseColor(getThemeColor().getHomeCellBackColor());
            titleColor = ThemeColorHelper.Companion.parseColor(getThemeColor().getGlobalTextColor());

            // The gray theme paints a left-to-right gradient from the first two background
            // colours; other themes use the first colour alone.
            if (Intrinsics.areEqual(getThemeColor().getThemeName(), "gray")) {
                c0_2<String> backgroundColors = getBackGroundColorLists();
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ThemeColorHelper.Companion.parseColor(backgroundColors != null ? backgroundColors.get(0) : null), ThemeColorHelper.Companion.parseColor(backgroundColors != null ? backgroundColors.get(1) : null)});
                ((LinearLayout) _$_findCachedViewById(ViewIds.ll_add_remind)).setBackground(gradientDrawable);
            } else {
                c0_2<String> backgroundColors = getBackGroundColorLists();
                ((LinearLayout) _$_findCachedViewById(ViewIds.ll_add_remind)).setBackgroundColor(ThemeColorHelper.Companion.parseColor(backgroundColors != null ? backgroundColors.get(0) : null));
            }
        } else {
            backgroundColor = ContextCompat.getColor(this, R.color.colorPrimary);
            titleColor = ContextCompat.getColor(this, R.color.white_date_text_color);
        }

        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null) {
            Intrinsics.areEqual(getThemeColor().getThemeName(), "white");
        }

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // After clearing, later lookups call findViewById again instead of returning stored views.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A view that was not found is stored as null, which get cannot tell apart from a missing
        // key, so the next lookup for that ID runs findViewById again.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showReminderTime(String time) {
        ((ThemeTextView) _$_findCachedViewById(ViewIds.tv_reminder_add_time)).setText(time);
    }

    @Override
    public void showOptionsPicker(List<String> hourList, List<String> minuteList, int defaultHour, int defaultMinute) {
        Context context = this;
        String title = context.getString(R.string.sport_chart_time);

        // The hour and minute lists given to OptionsSelectListener are the same instances passed
        // to setNPicker below, so the positions the picker reports index into the lists the
        // listener holds.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OptionsSelectListener(this, hourList, minuteList)).setTitleColor(this.titleColor).setSubmitColor(this.getIconColor()).setCancelColor(this.getIconColor()).setTitleText(title);
        Window window = this.getWindow();
        // The picker is attached to the activity's content view, and its title bar and body both
        // use backgroundColor as set in initView.
        builder = builder.setDecorView((ViewGroup) window.getDecorView().findViewById(android.R.id.content)).setSubmitText(context.getString(R.string.ok)).setCancelText(context.getString(R.string.button_cancel)).setTitleBgColor(this.backgroundColor).setBgColor(this.backgroundColor);

        OptionsPickerView pvOptions = builder.build();
        // Two wheels, hours then minutes; the null leaves out a third wheel.
        pvOptions.setNPicker(hourList, minuteList, null);
        // defaultHour and defaultMinute are passed as the selection positions of the two wheels.
        pvOptions.setSelectOptions(defaultHour, defaultMinute);
        pvOptions.show();
    }

    @Override
    public void showRemainderTip() {
        String tip = getString(R.string.remainder_tip);
        showToast(tip);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Android calls onRestart only after onStop, so this pairs with the reattach below and the
        // presenter holds no view while the screen is stopped.
        presenter.detachView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        presenter.attachView(this);
    }

}

/*
 * Shows and saves one reminder setting for the current device, with the reminder kind taken from
 * the RemindType intent extra. initView looks up a stored RemindBean for the device address and
 * that kind, copies its open flag, start and end times and interval into activity fields, and
 * shows them. It also sets the title, builds hour, minute and interval option lists, adapts lists
 * and rows to the device type and applies theme colours. Listeners set up there open
 * showTimePicker with those lists, and the save button copies the fields back onto remindBean,
 * hands it to DeviceManager through one branch per kind, then finishes. initView must run before
 * any picker opens, because it turns titleBgColor and titleColor from resource ids into the colour
 * values showTimePicker reads.
 */
package com.dradanor.orunningplus.function.advanced;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.main.core.device.RemindRepository;
import app.event.EventMessage;
import app.main.core.function.picker.PickerOptionsListener;
import app.ble.query.DeviceManager;
import app.ble.query.DeviceManager2;
import app.ble.query.RemindDeleteTask;
import app.ble.query.RemindInsertTask;
import app.ble.query.RemindSaveTask;
import app.ble.query.RemindUpdateTask;
import app.util.AppLogger;
import app.main.core.util.ColorUtils;
import app.util.TextHelpers;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.view.PickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.PickerView.view.OptionsPickerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.stflatam.stfkronos.R;
import com.suke.widget.SwitchButton;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import y.d.c0_2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ReminderSetActivity extends BaseActivity {
    /**
     * Whether the reminder is switched on. It is loaded from the stored bean, changed by the
     * switch listener and written to the bean on save.
     */
    public boolean remindOpen;

    /**
     * Picker type codes passed to PickerOptionsListener: 1 for the start-time picker and 2 for the
     * end-time picker, while the interval picker passes 0.
     */
    public final int startPickerIndex = 1;

    public final int endPickerIndex = 2;

    {
        new Date();
    }

    /**
     * The reminder being edited. It stays null when no stored reminder matches the query, and the
     * save button then creates a new bean before filling it.
     */
    public RemindBean remindBean;

    /**
     * Minutes between reminders, starting at 0. Loading copies the stored value as is, so it can
     * become null, which hides the interval row; save writes it back unchanged, null included.
     */
    public Integer interval = 0;

    /**
     * Start and end of the active period as hour and minute. Each is 0 when the stored value is
     * null, and the start and end pickers use these numbers directly as list indices.
     */
    public int startHour;

    public int endHour;

    public int startMinute;

    public int endMinute;

    public String startTimeText = "0:0";

    public String endTimeText = "0:0";

    /**
     * Unit labels appended after the numbers in the interval, start and end text views.
     */
    public final String hourUnit = TextHelpers.getStringResource(OSportApplciation.Companion, R.string.time_unit_h, "getContext().resources.getString(id)");

    public final String minuteUnit = TextHelpers.getStringResource(OSportApplciation.Companion, R.string.minuteshort, "getContext().resources.getString(id)");

    /**
     * Reminder kind from the RemindType extra, defaulting to 0. It selects the query filter, the
     * title, which rows are shown and the save branch.
     */
    public int remindType = 0;

    /**
     * Both start out as colour resource ids, but initView replaces them with resolved colour
     * values, and showTimePicker passes them to the picker as colours, so a picker must not be
     * opened before initView runs.
     */
    public int titleBgColor = R.color.colorPrimary;

    public int titleColor = R.color.white_date_text_color;

    /**
     * Written unchanged onto the bean on every save; nothing on this screen edits it.
     */
    public int threshold = 100;

    /**
     * Seven-character repeat value copied to the bean on each save; the screen offers no way to
     * change it.
     */
    public final String repeatPattern = "1111111";

    /**
     * Views looked up by id, filled lazily by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap viewCache;

    /**
     * Builds and shows a wheel picker inside this activity. Colours, title, OK and cancel text,
     * the initial selections option1 and option2, and centred labels are set on
     * OptionsPickerBuilder, then setNPicker fills the first two columns. Results go to a
     * PickerOptionsListener built from the activity, pickerType and both lists, with label2 passed
     * before options2 and label1 last. The colour fields are read at call time, so the picker
     * reflects whatever the most recent initView set.
     */
    public static final void showTimePicker(final ReminderSetActivity remindSetActivity, String title, final int pickerType, final List options1, final List options2, List options3, final int option1, final int option2, String label1, final String label2) {
        String resourcesString = remindSetActivity.getString(R.string.time_unit_h);
        String resourcesString2 = remindSetActivity.getString(R.string.minuteshort);


        OptionsPickerBuilder okColor = new OptionsPickerBuilder(remindSetActivity, new PickerOptionsListener(remindSetActivity, pickerType, options1, label2, options2, label1)).setTitleColor(remindSetActivity.titleColor);
        int colorText = remindSetActivity.getIconColor();
        // Submit, cancel and centre text colours all come from getIconColor, read once while the
        // picker is built; setSelectOptions takes option1 and option2 as indices into the two
        // columns.
        OptionsPickerBuilder cancelColor = okColor.setSubmitColor(colorText).setCancelColor(remindSetActivity.getIconColor()).setTitleText(title).setSubmitText(remindSetActivity.getString(R.string.ok)).setCancelText(remindSetActivity.getString(R.string.button_cancel)).setSelectOptions(option1, option2).setLabels(label1, label2, null).isCenterLabel(true).setTextColorCenter(remindSetActivity.getIconColor());
        Window window = remindSetActivity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "this.window");
        // Attaching to android.R.id.content draws the picker inside this activity's content view.
        // The same titleBgColor serves as both title-bar and picker background.
        OptionsPickerView build = cancelColor.setDecorView((ViewGroup) window.getDecorView().findViewById(android.R.id.content)).setTitleBgColor(remindSetActivity.titleBgColor).setBgColor(remindSetActivity.titleBgColor).build();
        // Options are set after build. A null options2, as the interval picker passes, leaves only
        // one column filled.
        build.setNPicker(options1, options2, null);
        build.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_set;
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void onClick(View v) {
        // Only checks that v is non-null and throws otherwise; this screen's clicks are handled by
        // the listeners set in initView.
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public void initData() {
    }

    /**
     * EventBus delivers this on the main thread, so initView may touch views. An exception while
     * rebuilding is logged together with the exception text and not rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(EventMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events of any other type are ignored.
        if (Intrinsics.areEqual(event.type, "UPDATE_TYPE_REMIND")) {
            try {
                initView();
            } catch (Exception e) {
                AppLogger.Companion appLogger = AppLogger.Companion;
                StringBuilder sb = new StringBuilder();
                sb.append("闹钟状态刷新失败  ");
                sb.append(e);
                appLogger.log(sb.toString());
            }
        }
    }

    /**
     * Reads RemindType before anything else because the query, the title and the save branch all
     * depend on it. On a rerun from onGetEvent, each setOnClickListener call replaces the view's
     * earlier listener rather than adding a second one.
     */
    @Override
    public void initView() {
        this.remindType = getIntent().getIntExtra("RemindType", 0);


        ((ToolbarTextView) _$_findCachedViewById(R.id.ttv_save)).setOnClickListener(new View.OnClickListener() {
            // Copies the edited fields onto remindBean and dispatches by remindType, closing the
            // screen in every case.
            public final void onClick(View view) {
                DeviceManager bleManage;
                ReminderSetActivity remindSetActivity = ReminderSetActivity.this;
                int type;
                // Kinds 9 and 10 skip the whole save block and only reach the finish call at the
                // end.
                if (!(remindSetActivity.remindType == 10 || remindSetActivity.remindType == 9)) {
                    DeviceManager2 bluetoothRepository = DeviceManager2.Companion;
                    String currentBleAddress = TextHelpers.currentBleAddress();

                    // No stored reminder was found, so a new bean is started; every field the
                    // screen edits is set on it below.
                    if (remindSetActivity.remindBean == null) {
                        remindSetActivity.remindBean = new RemindBean();
                    }
                    RemindBean remindBean = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean);
                    // The load query in initView filters on bleMac, remind and type, so these
                    // three values decide whether the saved bean is found again next time.
                    remindBean.setBleMac(currentBleAddress);
                    RemindBean remindBean2 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean2);
                    remindBean2.setRemind(true);
                    // Provisional type; the branches below overwrite it with the kind being saved.
                    TextHelpers.setRemindType(remindSetActivity.remindBean, 1);
                    RemindBean remindBean3 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean3);
                    remindBean3.setOpen(remindSetActivity.remindOpen);
                    RemindBean remindBean4 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean4);
                    remindBean4.setRepeat(remindSetActivity.repeatPattern);

                    RemindBean remindBean5 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean5);
                    remindBean5.setStartHour(Integer.valueOf(remindSetActivity.startHour));
                    RemindBean remindBean6 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean6);
                    remindBean6.setStartMinute(Integer.valueOf(remindSetActivity.startMinute));

                    RemindBean remindBean7 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean7);
                    remindBean7.setEndHour(Integer.valueOf(remindSetActivity.endHour));
                    RemindBean remindBean8 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean8);
                    remindBean8.setEndMinute(Integer.valueOf(remindSetActivity.endMinute));
                    RemindBean remindBean9 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean9);
                    // Written as is, so a null loaded from the stored reminder stays null. With no
                    // stored reminder, the field still holds its initial 0 unless something else
                    // has changed it.
                    remindBean9.setInterval(remindSetActivity.interval);
                    RemindBean remindBean10 = remindSetActivity.remindBean;
                    Intrinsics.checkNotNull(remindBean10);
                    remindBean10.setThreshold(remindSetActivity.threshold);
                    AppLogger.Companion appLogger = AppLogger.Companion;
                    StringBuilder sb = new StringBuilder();
                    sb.append("saveRemind  ");
                    sb.append(remindSetActivity.remindBean);
                    sb.append(' ');
                    appLogger.log(sb.toString());
                    type = remindSetActivity.remindType;
                    // Dispatch by kind. Kind 0 uses the insert task and sedentary setter, 2 the
                    // update task and drinking setter, 3 the save task and disturb setter, and 6
                    // the delete task and temperature setter. Kinds 1 and 8 go to saveRemind, and
                    // any other kind only finishes.
                    if (type == 0) {
                        TextHelpers.setRemindType(remindSetActivity.remindBean, 0);
                        // Unlike the branches for 2, 3 and 6, this one does not return early; it
                        // falls through to the finish call at the end of onClick.
                        bleManage = DeviceManager.Companion;

                        DeviceManager deviceManager = DeviceManager.getInstance();
                        RemindBean remindBean11 = remindSetActivity.remindBean;
                        Intrinsics.checkNotNull(remindBean11);
                        Objects.requireNonNull(deviceManager);
                        Intrinsics.checkNotNullParameter(remindBean11, "reminds");
                        RemindBean remindBean12 = new RemindBean();
                        // A blank RemindBean plus a task bound to this manager go to
                        // RealmExtensionsKt.b, and the edited bean goes to RealmExtensionsKt.p.
                        // The same two-call pattern repeats with a different task class in the
                        // branches for 2, 3 and 6.
                        RealmExtensionsKt.b(remindBean12, new RemindInsertTask(deviceManager));
                        RealmExtensionsKt.p(remindBean11);
                        AppLogger.Companion appLogger2 = AppLogger.Companion;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("保存 ");
                        sb2.append(remindBean11);
                        appLogger2.log(sb2.toString());
                        RemindRepository remindRepository = deviceManager.remindRepository;
                        // When the manager has no remindRepository, the device setter is skipped
                        // without any error and the screen still closes.
                        if (remindRepository != null) {
                            remindRepository.setSedentaryRemind(remindBean11);
                        }
                    } else {
                        if (type == 1) {
                            TextHelpers.setRemindType(remindSetActivity.remindBean, 1);
                        } else if (type == 2) {
                            TextHelpers.setRemindType(remindSetActivity.remindBean, 2);
                            DeviceManager companion = DeviceManager.Companion;
                            DeviceManager deviceManager = DeviceManager.getInstance();
                            RemindBean remindBean13 = remindSetActivity.remindBean;
                            Intrinsics.checkNotNull(remindBean13);
                            Objects.requireNonNull(deviceManager);
                            Intrinsics.checkNotNullParameter(remindBean13, "reminds");
                            RemindBean remindBean14 = new RemindBean();
                            RealmExtensionsKt.b(remindBean14, new RemindUpdateTask(deviceManager));
                            RealmExtensionsKt.p(remindBean13);
                            AppLogger.Companion appLogger3 = AppLogger.Companion;
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("保存 ");
                            sb3.append(remindBean13);
                            appLogger3.log(sb3.toString());
                            RemindRepository remindRepository2 = deviceManager.remindRepository;
                            if (remindRepository2 != null) {
                                remindRepository2.setDrinkingRemind(remindBean13);
                            }

                            // Returns right after finishing so the shared saveRemind call below is
                            // not reached.
                            ReminderSetActivity.this.finish();
                            return;
                        } else if (type == 3) {
                            TextHelpers.setRemindType(remindSetActivity.remindBean, 3);
                            DeviceManager companion = DeviceManager.Companion;
                            DeviceManager deviceManager = DeviceManager.getInstance();
                            RemindBean remindBean15 = remindSetActivity.remindBean;
                            Intrinsics.checkNotNull(remindBean15);
                            Objects.requireNonNull(deviceManager);
                            Intrinsics.checkNotNullParameter(remindBean15, "reminds");
                            RemindBean remindBean16 = new RemindBean();
                            RealmExtensionsKt.b(remindBean16, new RemindSaveTask(deviceManager));
                            RealmExtensionsKt.p(remindBean15);
                            AppLogger.Companion appLogger4 = AppLogger.Companion;
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("保存 ");
                            sb4.append(remindBean15);
                            appLogger4.log(sb4.toString());
                            RemindRepository remindRepository3 = deviceManager.remindRepository;
                            if (remindRepository3 != null) {
                                remindRepository3.setDisturbRemind(remindBean15);
                            }
                            ReminderSetActivity.this.finish();
                            return;
                        } else if (type == 6) {
                            TextHelpers.setRemindType(remindSetActivity.remindBean, 6);

                            DeviceManager companion = DeviceManager.Companion;
                            DeviceManager deviceManager = DeviceManager.getInstance();
                            RemindBean remindBean17 = remindSetActivity.remindBean;
                            Intrinsics.checkNotNull(remindBean17);
                            Objects.requireNonNull(deviceManager);
                            Intrinsics.checkNotNullParameter(remindBean17, "reminds");
                            RemindBean remindBean18 = new RemindBean();
                            RealmExtensionsKt.b(remindBean18, new RemindDeleteTask(deviceManager));
                            RealmExtensionsKt.p(remindBean17);
                            AppLogger.Companion appLogger5 = AppLogger.Companion;
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append("保存 ");
                            sb5.append(remindBean17);
                            appLogger5.log(sb5.toString());
                            RemindRepository remindRepository4 = deviceManager.remindRepository;
                            if (remindRepository4 != null) {
                                remindRepository4.setTemperatureRemind(remindBean17);
                            }
                            ReminderSetActivity.this.finish();
                            return;
                        } else if (type == 7 || type != 8) {
                            ReminderSetActivity.this.finish();
                            return;
                        } else {
                            TextHelpers.setRemindType(remindSetActivity.remindBean, 8);
                        }

                        // Only types 1 and 8 get here
                        bleManage = DeviceManager.Companion;
                        // Kind 1 keeps the type set just above it. Kinds 1 and 8 share this call,
                        // and no repository setter follows it.
                        DeviceManager deviceManager = DeviceManager.getInstance();
                        RemindBean remindBean19 = remindSetActivity.remindBean;
                        Intrinsics.checkNotNull(remindBean19);
                        deviceManager.saveRemind(remindBean19);
                    }
                }

                // Reached for kinds 0, 1, 8, 9 and 10.
                ReminderSetActivity.this.finish();
            }
        });


        ((SwitchButton) _$_findCachedViewById(R.id.tb_time_setting_switch)).setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Only updates the field; nothing goes to the device or the bean until save.
            public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
                ReminderSetActivity remindSetActivity = ReminderSetActivity.this;
                remindSetActivity.remindOpen = checked;
            }
        });
        // Filter passed to RealmExtensionsKt.j. It pairs the field names bleMac, remind and type
        // with the device address from DeviceManager2, true and remindType. All three are read
        // when invoke runs, which is after remindType was taken from the intent.
        final class RemindQuery extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                RealmQuery realmQuery = (RealmQuery) receiver;
                Intrinsics.checkNotNullParameter(realmQuery, "$receiver");
                DeviceManager2 bluetoothRepository = DeviceManager2.Companion;
                realmQuery.g("bleMac", DeviceManager2.getInstance().getDevice().getBleAddress());
                realmQuery.c("remind", Boolean.valueOf(true));
                realmQuery.e("type", remindType);
                return Unit.INSTANCE;
            }

            RemindQuery() {
                super(1);
            }
        }
        // A blank bean is passed along with the filter. When several reminders match, only the
        // first result is used.
        RemindBean remindBean = new RemindBean();

        List reminders = RealmExtensionsKt.j(remindBean, new RemindQuery());
        // With no match, the fields keep their initial values and the switch, the time texts and
        // the row visibility stay as the layout defines them.
        if (!reminders.isEmpty()) {
            this.remindBean = (RemindBean) kotlin.collections.CollectionsKt.first(reminders);
            AppLogger.Companion appLogger = AppLogger.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("显示提醒信息   ");
            sb.append(this.remindBean);

            appLogger.log(sb.toString());
            RemindBean remindBean2 = this.remindBean;
            if (remindBean2 != null) {
                Intrinsics.checkNotNull(remindBean2);
                this.remindOpen = remindBean2.getOpen();
                RemindBean remindBean3 = this.remindBean;
                Intrinsics.checkNotNull(remindBean3);
                Integer startHour2 = remindBean3.getStartHour();
                // Null start and end values fall back to 0, so a stored start of 7 with a null
                // minute shows as 7, hour unit, 0, minute unit.
                this.startHour = startHour2 != null ? startHour2.intValue() : 0;

                RemindBean remindBean4 = this.remindBean;
                Intrinsics.checkNotNull(remindBean4);
                Integer endHour2 = remindBean4.getEndHour();
                this.endHour = endHour2 != null ? endHour2.intValue() : 0;

                RemindBean remindBean5 = this.remindBean;
                Intrinsics.checkNotNull(remindBean5);
                Integer startMinute3 = remindBean5.getStartMinute();
                this.startMinute = startMinute3 != null ? startMinute3.intValue() : 0;
                RemindBean remindBean6 = this.remindBean;
                Intrinsics.checkNotNull(remindBean6);
                Integer endMinute3 = remindBean6.getEndMinute();
                this.endMinute = endMinute3 != null ? endMinute3.intValue() : 0;
                RemindBean remindBean7 = this.remindBean;
                Intrinsics.checkNotNull(remindBean7);
                // Unlike the times, a null interval is kept as null, which hides the interval row
                // below.
                this.interval = remindBean7.getInterval();
            }
            SwitchButton switchButton = (SwitchButton) _$_findCachedViewById(R.id.tb_time_setting_switch);
            Intrinsics.checkNotNullExpressionValue(switchButton, "tb_time_setting_switch");
            boolean open = this.remindOpen;
            switchButton.setChecked(open);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            if (this.interval == null) {
                RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.rl_interval);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rl_interval");
                relativeLayout.setVisibility(8);
            } else {
                ThemeTextView textView = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_interval);
                // For example, an interval of 60 shows as 60, a space, then the minute unit.
                TextHelpers.appendAndSetText(TextHelpers.newEmptyBuilder(textView, "tv_time_interval").append(this.interval).append(' '), this.minuteUnit, textView);
            }

            ThemeTextView textView = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_start);
            // Numbers are not zero-padded here, unlike the picker labels: start 8 and 5 shows as
            // 8, hour unit, 5, minute unit.
            TextHelpers.appendAndSetText(TextHelpers.newEmptyBuilder(textView, "tv_time_start").append(this.startHour).append(' ').append(this.hourUnit).append(' ').append(this.startMinute).append(' '), this.minuteUnit, textView);

            ThemeTextView textView2 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_end);
            TextHelpers.appendAndSetText(TextHelpers.newEmptyBuilder(textView2, "tv_time_end").append(this.endHour).append(' ').append(this.hourUnit).append(' ').append(this.endMinute).append(' '), this.minuteUnit, textView2);

            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_remind_simple);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_remind_simple");
            // A found reminder shows the simple start, end and interval block and hides the date
            // row.
            linearLayout.setVisibility(0);
            RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(R.id.rl_date);
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "rl_date");
            relativeLayout2.setVisibility(8);
        }
        String title;
        // Picks the title by kind. Kind 3 also hides the interval row, and an unknown kind gets an
        // empty title.
        int type = this.remindType;
        String emptyText = "";
        if (type == 0) {
            title = getString(R.string.settings_sedentary);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.settings_sedentary)");
        } else if (type == 1) {
            title = getString(R.string.settings_hr);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.settings_hr)");
        } else if (type == 2) {
            title = getString(R.string.settings_drinking);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.settings_drinking)");
        } else if (type != 3) {
            if (type != 6) {
                if (type == 8) {
                    title = getString(R.string.setting_healthy);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.setting_healthy)");
                } else if (type == 9) {
                    title = getString(R.string.reminders_medicine);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.reminders_medicine)");
                } else if (type != 10) {
                    title = emptyText;
                } else {
                    title = getString(R.string.reminders_meeting);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.reminders_meeting)");
                }
            } else {
                title = getString(R.string.settings_temp);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.settings_temp)");
            }
        } else {
            RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(R.id.rl_interval);
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "rl_interval");
            relativeLayout3.setVisibility(8);
            title = getString(R.string.settings_disturb);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.settings_disturb)");
        }
        // The interval list object is captured by its click listener and later edited in place by
        // the device-type checks, so those edits reach the picker.
        ArrayList hourItems = new ArrayList();
        List hourList = hourItems;
        ArrayList minuteItems = new ArrayList();
        List minuteList = minuteItems;
        ArrayList intervalItems = new ArrayList();
        List intervalList = intervalItems;
        // Default intervals run from 30 to 120 in steps of 10, ten entries stored as strings, so
        // the preselection can find a stored value by string match.
        for (int i = 3; i <= 12; i++) {
            intervalItems.add(String.valueOf(i * 10));
        }
        // Two-digit labels: 00-59 for minutes, 00-23 for hours
        for (int minute = 0; minute <= 59; minute++) {
            StringBuilder sb2 = new StringBuilder();
            if (minute > 9) {
                sb2.append(emptyText);
            } else {
                sb2.append('0');
            }
            sb2.append(minute);
            minuteItems.add(sb2.toString());
            // One loop builds both lists. Every value from 0 to 59 becomes a minute label and the
            // first 24 also become hour labels, so each label's index equals its number; for
            // example, index 8 is 08.
            if (minute < 24) {

                StringBuilder sb3 = new StringBuilder();
                if (minute > 9) {
                    sb3.append(emptyText);
                } else {
                    sb3.append('0');
                }
                sb3.append(minute);
                hourItems.add(sb3.toString());
            }
        }
        ThemeTextView themeTextView = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_setting_type);
        Intrinsics.checkNotNullExpressionValue(themeTextView, "tv_time_setting_type");
        themeTextView.setText(title);
        // The same title goes to the body label and to the toolbar.
        initToolbar(title, true);
        // These are Ref holders because the interval click listener reads them after initView
        // returns. intRef holds the stored interval. intRef2 stays 0 and is passed as
        // the unused second option.
        IntRef intRef = new IntRef();
        intRef.element = 0;
        IntRef intRef2 = new IntRef();
        intRef2.element = 0;
        String hourUnitText = getString(R.string.time_unit_h);
        Intrinsics.checkNotNullExpressionValue(hourUnitText, "getString(R.string.time_unit_h)");
        String minuteUnitText = getString(R.string.minuteshort);
        Intrinsics.checkNotNullExpressionValue(minuteUnitText, "getString(R.string.minuteshort)");
        // Only a stored reminder with a non-null interval moves the preselected index off 0: the picker opens on its place.
        final RemindBean remindBean8 = this.remindBean;
        // Example: a stored interval of 60 leaves intRef at 60. That is index 3 in the default
        // list and index 0 in the 60 to 240 list.
        if (remindBean8 != null) {
            Number interval2 = remindBean8.getInterval();
            if (interval2 != null) {
                int intValue = interval2.intValue();
                Lazy instanceDelegate = DeviceManager2.instanceDelegate;
                intRef.element = intValue;
            }
        }
        ((ThemeTextView) _$_findCachedViewById(R.id.tv_time_interval)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ReminderSetActivity remindSetActivity = ReminderSetActivity.this;
                String pickerTitle = remindSetActivity.getString(R.string.remind_interval);
                Intrinsics.checkNotNullExpressionValue(pickerTitle, "getString(R.string.remind_interval)");
                Objects.requireNonNull(ReminderSetActivity.this);
                // indexOf runs at click time, so it searches the list as the device checks left
                // it; a value missing from the list, such as the initial 0, gives -1. intRef is
                // set only while initView runs, so the preselection follows the stored interval.
                ReminderSetActivity.showTimePicker(remindSetActivity, pickerTitle, 0, intervalList, null, null, intervalList.indexOf(String.valueOf(intRef.element)), intRef2.element, "", minuteUnitText);
            }
        });
        ThemeTextView themeTextView2 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_start);
        final String hourLabel = hourUnitText;
        final String minuteLabel = minuteUnitText;
        final List hourOptions = hourList;
        final List minuteOptions = minuteList;
        themeTextView2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ReminderSetActivity remindSetActivity = ReminderSetActivity.this;
                String pickerTitle = remindSetActivity.getString(R.string.remind_star);
                Intrinsics.checkNotNullExpressionValue(pickerTitle, "getString(R.string.remind_star)");
                ReminderSetActivity remindSetActivity2 = ReminderSetActivity.this;
                // startHour and startMinute serve directly as indices, which works because each
                // label's index equals its number. Picker type 1 is passed to the listener.
                ReminderSetActivity.showTimePicker(remindSetActivity, pickerTitle, remindSetActivity2.startPickerIndex, hourOptions, minuteOptions, null, remindSetActivity2.startHour, remindSetActivity2.startMinute, hourLabel, minuteLabel);
            }
        });
        ((ThemeTextView) _$_findCachedViewById(R.id.tv_time_end)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ReminderSetActivity remindSetActivity = ReminderSetActivity.this;
                String pickerTitle = remindSetActivity.getString(R.string.remind_end);
                Intrinsics.checkNotNullExpressionValue(pickerTitle, "getString(R.string.remind_end)");
                ReminderSetActivity remindSetActivity2 = ReminderSetActivity.this;
                // Same as the start picker, but with the end values and picker type 2.
                ReminderSetActivity.showTimePicker(remindSetActivity, pickerTitle, remindSetActivity2.endPickerIndex, hourOptions, minuteOptions, null, remindSetActivity2.endHour, remindSetActivity2.endMinute, hourLabel, minuteLabel);
            }
        });
        Lazy instanceDelegate = DeviceManager2.instanceDelegate;
        // Only devices reporting DEVICE_CRP or DEVICE_ZH get kind-specific changes; for other
        // devices the defaults above stay.
        String deviceType = DeviceManager2.getInstance().getDevice().getDeviceType();
        if (Intrinsics.areEqual(deviceType, "DEVICE_CRP") || Intrinsics.areEqual(deviceType, "DEVICE_ZH")) {
            int currentType = this.remindType;
            // Kind 1 hides the simple block on both device types. Kind 0 hides it on CRP but
            // switches ZH to 60 to 240 minute intervals. Kind 2 switches to 60 to 240 and hides
            // the end-time row, and kinds 9 and 10 switch to 240, 360, 480 and 720.
            if (currentType != 1) {
                if (currentType == 0) {
                    if (Intrinsics.areEqual(deviceType, "DEVICE_CRP")) {
                        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.ll_remind_simple);
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "ll_remind_simple");
                        linearLayout2.setVisibility(8);
                    } else {
                        // This list object is the one the interval listener already captured, so
                        // clearing and refilling it here changes what the picker shows.
                        intervalList.clear();
                        intervalList.add("60");
                        intervalList.add("120");
                        intervalList.add("180");
                        intervalList.add("240");
                    }
                } else if (currentType == 2) {
                    intervalList.clear();
                    intervalList.add("60");
                    intervalList.add("120");
                    intervalList.add("180");
                    intervalList.add("240");
                    RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(R.id.rl_reminder_set_end);
                    Intrinsics.checkNotNullExpressionValue(relativeLayout4, "rl_reminder_set_end");
                    relativeLayout4.setVisibility(8);
                } else if (currentType == 9 || currentType == 10) {
                    intervalList.clear();
                    intervalList.add("240");
                    intervalList.add("360");
                    intervalList.add("480");
                    intervalList.add("720");
                }
            } else {
                LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.ll_remind_simple);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "ll_remind_simple");
                linearLayout2.setVisibility(8);
            }
        }

        DataColorBean themeColor2 = getThemeColor();
        // Theme colours are applied only when the theme defines a global text colour; otherwise
        // the views keep their layout colours.
        if ((themeColor2 != null ? themeColor2.getGlobalTextColor() : null) != null) {
            RelativeLayout relativeLayout5 = (RelativeLayout) _$_findCachedViewById(R.id.toolbar);
            ColorUtils.Companion joyHelper = ColorUtils.Companion;
            DataColorBean themeColor3 = getThemeColor();
            relativeLayout5.setBackgroundColor(joyHelper.parseColor(themeColor3 != null ? themeColor3.getNavBackColor() : null));
            TextView textView3 = (ToolbarTextView) _$_findCachedViewById(R.id.toolbar_title);
            DataColorBean themeColor4 = getThemeColor();
            textView3.setTextColor(joyHelper.parseColor(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
            TextView textView4 = (ToolbarTextView) _$_findCachedViewById(R.id.ttv_save);
            DataColorBean themeColor5 = getThemeColor();
            textView4.setTextColor(joyHelper.parseColor(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));

            TextView textView5 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_setting_type);
            DataColorBean themeColor6 = getThemeColor();
            textView5.setTextColor(joyHelper.parseColor(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
            TextView textView6 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_setting_type1);
            DataColorBean themeColor7 = getThemeColor();
            textView6.setTextColor(joyHelper.parseColor(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
            TextView textView7 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_setting_type2);
            DataColorBean themeColor8 = getThemeColor();
            textView7.setTextColor(joyHelper.parseColor(themeColor8 != null ? themeColor8.getGlobalTextColor() : null));

            TextView textView8 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_setting_type3);
            DataColorBean themeColor9 = getThemeColor();
            textView8.setTextColor(joyHelper.parseColor(themeColor9 != null ? themeColor9.getGlobalTextColor() : null));

            TextView textView9 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_interval);
            DataColorBean themeColor10 = getThemeColor();
            textView9.setTextColor(joyHelper.parseColor(themeColor10 != null ? themeColor10.getGlobalTextColor() : null));

            TextView textView10 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_start);
            DataColorBean themeColor11 = getThemeColor();
            textView10.setTextColor(joyHelper.parseColor(themeColor11 != null ? themeColor11.getGlobalTextColor() : null));
            TextView textView11 = (ThemeTextView) _$_findCachedViewById(R.id.tv_time_end);
            DataColorBean themeColor12 = getThemeColor();
            textView11.setTextColor(joyHelper.parseColor(themeColor12 != null ? themeColor12.getGlobalTextColor() : null));
            DataColorBean themeColor16 = getThemeColor();
            // The gray theme paints the settings panel with a left-to-right gradient of the first
            // two background colours; other themes use the first one as a flat colour.
            if (Intrinsics.areEqual(themeColor16 != null ? themeColor16.getThemeName() : null, "gray")) {
                int[] colors = new int[2];
                c0_2<String> backGroundColorLists = getBackGroundColorLists();
                colors[0] = joyHelper.parseColor(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
                c0_2<String> backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = joyHelper.parseColor(backGroundColorLists2 != null ? backGroundColorLists2.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                LinearLayout linearLayout3 = (LinearLayout) _$_findCachedViewById(R.id.ll_remind_set);
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "ll_remind_set");
                linearLayout3.setBackground(gradientDrawable);
            } else {
                LinearLayout linearLayout4 = (LinearLayout) _$_findCachedViewById(R.id.ll_remind_set);
                c0_2<String> backGroundColorLists = getBackGroundColorLists();
                linearLayout4.setBackgroundColor(joyHelper.parseColor(backGroundColorLists != null ? backGroundColorLists.get(0) : null));
            }
        }
        String navImageColor = null;
        String emptyColor = "";
        DataColorBean themeColor3 = getThemeColor();
        String navImageColorCheck = themeColor3 != null ? themeColor3.getNavImageColor() : null;
        int whiteColor = ContextCompat.getColor(this, com.just.agentweb.R.color.white);
        boolean navColorEmpty = false;
        // The back arrow is tinted only when a nav image colour exists and the theme is not white.
        // A colour equal to the empty string gives white; any other value goes to
        // Color.parseColor, which throws on a malformed colour string.
        if (navImageColorCheck != null) {
            DataColorBean themeColor4 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor4 != null ? themeColor4.getThemeName() : null, "white")) {
                ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_back);
                DataColorBean themeColor5 = getThemeColor();
                if (themeColor5 != null) {
                    navImageColor = themeColor5.getNavImageColor();
                }
                if (Intrinsics.areEqual(navImageColor, emptyColor)) {
                    navColorEmpty = true;
                }

                imageView.setColorFilter(navColorEmpty && TextUtils.isEmpty(navImageColor) ? whiteColor : Color.parseColor(navImageColor));
            }
        }
        DataColorBean themeColor6 = getThemeColor();
        // These two values are what showTimePicker later reads, so this block decides the colours
        // of every picker on the screen.
        if ((themeColor6 != null ? themeColor6.getGlobalTextColor() : null) != null) {
            String homeCellBackColor = null;
            DataColorBean themeColor7 = getThemeColor();
            if (themeColor7 != null) {
                homeCellBackColor = themeColor7.getHomeCellBackColor();
            }
            boolean cellColorEmpty = false;
            if (Intrinsics.areEqual(homeCellBackColor, emptyColor)) {
                cellColorEmpty = true;
            }

            // An empty or null cell colour falls back to white for the picker background. The text
            // colour falls back to white only when it equals the empty string; it cannot be null
            // here, because of the check above.
            this.titleBgColor = cellColorEmpty || TextUtils.isEmpty(homeCellBackColor) ? whiteColor : Color.parseColor(homeCellBackColor);
            DataColorBean themeColor8 = getThemeColor();
            String globalTextColor = null;
            if (themeColor8 != null) {
                globalTextColor = themeColor8.getGlobalTextColor();
            }
            boolean textColorEmpty = false;
            if (Intrinsics.areEqual(globalTextColor, emptyColor)) {
                textColorEmpty = true;
            }

            this.titleColor = textColorEmpty && TextUtils.isEmpty(globalTextColor) ? whiteColor : Color.parseColor(globalTextColor);
            return;
        }
        // Without a theme text colour, the picker uses the app's primary and date text colours,
        // now resolved from resource ids to colour values.
        this.titleBgColor = ContextCompat.getColor(this, R.color.colorPrimary);
        this.titleColor = ContextCompat.getColor(this, R.color.white_date_text_color);
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        // After clearing, the next lookups call findViewById again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A missing view is stored as null, which reads back as a miss, so findViewById runs again
        // on every call for that id.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

}

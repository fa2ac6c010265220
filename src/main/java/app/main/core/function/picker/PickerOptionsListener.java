/*
 * Turns a confirmed picker selection into numbers on the reminder screen. The chosen entries are
 * parsed as integers and written into the activity's interval field or its start or end hour and
 * minute fields. The matching row's text view is then rewritten through show, so the stored values
 * and the shown text change together.
 */
package app.main.core.function.picker;

import android.view.View;

import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.view.PickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;

import java.util.List;

/**
 * The reminder screen's picker confirmed: the interval (pickerType 0), the start time (1) or the end time (2) goes to
 * the screen and its row shows it, as the screen shows a stored reminder ("8 h 30 min", "60 min").
 */
public final class PickerOptionsListener implements OnOptionsSelectListener {
    public final ReminderSetActivity activity;
    public final int pickerType;
    public final List options1;
    public final String minuteLabel;
    public final List options2;
    public final String hourLabel;

    public PickerOptionsListener(ReminderSetActivity activity, int pickerType, List options1, String minuteLabel, List options2, String hourLabel) {
        this.activity = activity;
        this.pickerType = pickerType;
        this.options1 = options1;
        this.minuteLabel = minuteLabel;
        this.options2 = options2;
        this.hourLabel = hourLabel;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        // Entries are read through their string form, so the lists may hold numbers or numeric
        // strings; any other entry throws NumberFormatException.
        int first = Integer.parseInt(String.valueOf(options1.get(option1)));
        // The interval path returns before options2 is read, so option2 is ignored there.
        if (pickerType == 0) {
            activity.interval = first;
            show(R.id.tv_time_interval, first + " " + minuteLabel);
            return;
        }
        int minute = Integer.parseInt(String.valueOf(options2.get(option2)));
        // Any non-zero pickerType other than startPickerIndex is taken as the end time. With
        // labels "h" and "min" and picks 8 and 30, this sets startHour 8 and startMinute 30 and
        // shows "8 h 30 min".
        if (pickerType == activity.startPickerIndex) {
            activity.startHour = first;
            activity.startMinute = minute;
            show(R.id.tv_time_start, first + " " + hourLabel + " " + minute + " " + minuteLabel);
        } else {
            activity.endHour = first;
            activity.endMinute = minute;
            show(R.id.tv_time_end, first + " " + hourLabel + " " + minute + " " + minuteLabel);
        }
    }

    /**
     * Finds the row through the activity's view cache and casts it to ThemeTextView, so a view of
     * another type would throw ClassCastException.
     */
    private void show(int id, String text) {
        ((ThemeTextView) activity._$_findCachedViewById(id)).setText(text);
    }
}

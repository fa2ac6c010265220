/*
 * Hands its SystemSetActivity to SystemSetActivity.openReminderSet with the fixed type 3 on every
 * tap.
 */
package app.main.core.ui.settings;

import android.view.View;

import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the do-not-disturb reminder (type 3) while a watch is connected. */
public final class NotDisturbClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public NotDisturbClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No state is kept beyond the activity, so repeated taps behave the same.
        SystemSetActivity.openReminderSet(activity, 3);
    }
}

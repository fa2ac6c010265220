package app.main.core.ui.settings;

import android.view.View;

import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the health reminder (type 8) while a watch is connected. */
public final class HealthClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public HealthClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemSetActivity.openReminderSet(activity, 8);
    }
}

package app.main.core.ui.settings;

import android.view.View;

import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the heart-rate reminder (type 1) while a watch is connected. */
public final class HeartRateClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public HeartRateClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemSetActivity.openReminderSet(activity, 1);
    }
}

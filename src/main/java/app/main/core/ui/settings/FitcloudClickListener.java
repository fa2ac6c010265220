package app.main.core.ui.settings;

import android.view.View;

import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the health (the FitCloud watches' health row, in place of the heart-rate and temperature rows) reminder (type 8) while a watch is connected. */
public final class FitcloudClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public FitcloudClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemSetActivity.openReminderSet(activity, 8);
    }
}

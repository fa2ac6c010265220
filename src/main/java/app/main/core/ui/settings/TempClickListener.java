package app.main.core.ui.settings;

import android.view.View;

import com.dradanor.orunningplus.function.settings.SystemSetActivity;

/** Opens the temperature reminder (type 6) while a watch is connected. */
public final class TempClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public TempClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemSetActivity.openReminderSet(activity, 6);
    }
}

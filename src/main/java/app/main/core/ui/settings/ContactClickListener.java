package app.main.core.ui.settings;

import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;
import com.stflatam.stfkronos.R;

import app.ble.query.DeviceManager;

/**
 * The contacts row of the advanced settings (shown for watches that keep contacts): with the watch connected it starts
 * the contacts sync of MainActivity's contacts tip; with no watch connected the row says so, as the reminder rows do.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final SystemSetActivity activity;

    public ContactClickListener(SystemSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!DeviceManager.getInstance().isConnected()) {
            activity.showToast(R.string.device_state_not_conn);
        } else {
            MainActivity.Companion.showSyncContactsDialog(activity);
        }
    }
}

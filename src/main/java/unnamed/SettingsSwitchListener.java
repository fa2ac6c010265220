/*
 * Listens to switches on the system settings screen, and the type given at construction picks the
 * setting. The unit switch always writes CURR_UNIT, updates the label and tells the remind
 * repository. The hour-format switch only writes its preference and posts an event while
 * DeviceManager reports a connection.
 */
package unnamed;

import com.dradanor.orunningplus.function.settings.SystemSetActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;
import com.suke.widget.SwitchButton;

import app.main.core.ViewIds;
import app.main.core.device.RemindRepository;
import app.ble.query.DeviceManager;
import app.event.EventMessage;
import main.app.core.model.EventTypes;
import app.main.core.util.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

// Type 0 switches between metric and imperial units, type 1 toggles the 12 hour format.
public final class SettingsSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final int type;
    public final Object activity;

    public SettingsSwitchListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        RemindRepository remindRepository;
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // Any type other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            kotlin.Lazy instanceHolder = DeviceManager.instanceHolder;
            // With no device connected, IS_12HOURFORMAT stays unchanged and a toast is shown
            // instead.
            if (DeviceManager.getInstance().isConnected()) {
                PreferenceHelper.prefsReader.put("IS_12HOURFORMAT", z);
                // Posted after the preference is written, so listeners that read IS_12HOURFORMAT
                // see the new value.
                EventBus.getDefault().post(new EventMessage(EventTypes.DEFAULT, "SWITCH_HOUR_TYPE"));
            } else {
                ((SystemSetActivity) this.activity).showToast(R.string.device_state_not_conn);
            }
        } else {
            // Checked means metric and stores CURR_UNIT 0. Unchecked means imperial and stores 1.
            // The tv_unit label follows.
            if (z) {
                PreferenceHelper.prefsReader.put("CURR_UNIT", 0);
                ((ThemeTextView) ((SystemSetActivity) this.activity)._$_findCachedViewById(ViewIds.tv_unit)).setText(R.string.display_metr);
            } else {
                PreferenceHelper.prefsReader.put("CURR_UNIT", 1);
                ((ThemeTextView) ((SystemSetActivity) this.activity)._$_findCachedViewById(ViewIds.tv_unit)).setText(R.string.display_imperial);
            }
            kotlin.Lazy instanceHolder = DeviceManager.instanceHolder;
            // When the repository is null, only the preference and the label change.
            remindRepository = DeviceManager.getInstance().remindRepository;
            if (remindRepository != null) {
                // Receives the raw switch state, so true means metric.
                remindRepository.setMetricUnit(z);
            }
        }
    }
}

package app.ble.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the bound watch's do-not-disturb reminder setting (type 3, remind; not the Reminders tab's alarms), which the reminder screen replaces when it saves one.
 */
public final class RemindSaveTask extends Lambda implements Function1 {
    public final DeviceManager manager;

    public RemindSaveTask(DeviceManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object query) {
        return new BleMacType3Query(DeviceManager2.getInstance().getDeviceInfo().getBleAddress()).invoke(query);
    }
}

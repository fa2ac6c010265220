package app.ble.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the bound watch's sedentary reminder (type 0), which the reminder screen replaces when it saves one.
 */
public final class RemindInsertTask extends Lambda implements Function1 {
    public final DeviceManager manager;

    public RemindInsertTask(DeviceManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object query) {
        return new BleMacType0Query(DeviceManager2.getInstance().getDeviceInfo().getBleAddress()).invoke(query);
    }
}

package app.ble.query;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the bound watch's temperature reminder setting (type 6, remind; not the Reminders tab's alarms), which the reminder screen replaces when it saves one.
 */
public final class RemindDeleteTask extends Lambda implements Function1 {
    public final DeviceManager manager;

    public RemindDeleteTask(DeviceManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object o) {
        RealmQuery query = (RealmQuery) o;
        query.g("bleMac", DeviceManager2.getInstance().getDeviceInfo().getBleAddress());
        query.e("type", (Integer) 6);
        query.c("remind", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

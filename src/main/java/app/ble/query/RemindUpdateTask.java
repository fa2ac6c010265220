package app.ble.query;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the bound watch's drinking reminder (type 2), which the reminder screen replaces when it saves one.
 */
public final class RemindUpdateTask extends Lambda implements Function1 {
    public final DeviceManager manager;

    public RemindUpdateTask(DeviceManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object o) {
        RealmQuery query = (RealmQuery) o;
        query.g("bleMac", DeviceManager2.getInstance().getDeviceInfo().getBleAddress());
        query.e("type", (Integer) 2);
        return Unit.INSTANCE;
    }
}

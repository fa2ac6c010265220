package app.ble.query;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function applied to a RealmQuery that constrains it by bleMac, by a type of 3 and to the reminder settings (remind).
 */
public final class BleMacType3Query extends Lambda implements Function1 {
    public final String $address$inlined;

    public BleMacType3Query(String str) {
        super(1);
        this.$address$inlined = str;
    }

    @Override
    public Object invoke(Object o) {
        RealmQuery query = (RealmQuery) o;
        // Passes the captured address for bleMac and the constant 3 for type; the Reminders tab's alarms are left out.
        query.g("bleMac", this.$address$inlined);
        query.e("type", (Integer) 3);
        query.c("remind", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

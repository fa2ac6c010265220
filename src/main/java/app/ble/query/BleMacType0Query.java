/*
 * Single-argument function to run against a RealmQuery. It casts the argument, then makes two
 * calls on it: one pairs bleMac with the captured address, the other pairs type with the constant
 * 0. It returns Unit.
 */
package app.ble.query;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BleMacType0Query extends Lambda implements Function1 {
    public final String $address$inlined;

    public BleMacType0Query(String str) {
        super(1);
        this.$address$inlined = str;
    }

    @Override
    public Object invoke(Object o) {
        RealmQuery query = (RealmQuery) o;
        query.g("bleMac", this.$address$inlined);
        query.e("type", (Integer) 0);
        return Unit.INSTANCE;
    }
}

/*
 * Single-argument function for a RealmQuery. It makes one call on the query, pairing the field
 * name macAddress with the address captured at construction, then returns Unit.
 */
package app.ble.query;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MacAddressQuery extends Lambda implements Function1 {
    public final String $macAddress;

    public MacAddressQuery(String str) {
        super(1);
        this.$macAddress = str;
    }

    @Override
    public Object invoke(Object o) {
        RealmQuery query = (RealmQuery) o;
        query.g("macAddress", this.$macAddress);
        return Unit.INSTANCE;
    }
}

// Stands in for Realm's io.realm.DynamicRealmObject (io.realm:realm-android-library): a stored object seen by
// field name, as a migration's transform gets it.
package io.realm;

import y.d.a;
import y.d.j1.o;

public class DynamicRealmObject {
    /** proxyState */
    public final ProxyState a_4 = new ProxyState();

    public DynamicRealmObject(a realm, o row) {
        a_4.f = realm;
        a_4.d = row;
    }
}

// Stands in for Realm's io.realm.DynamicRealm (obfuscated y.d.i; io.realm:realm-android-library): the store
// seen by table and field names, as a migration sees it.
package y.d;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;

public class i extends a {
    /** schema */
    public final j0 i;

    public i(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        i = new j0(this, null);
    }
}

// Stands in for Realm's io.realm.Sort under its obfuscated name y.d.l0 (io.realm:realm-android-library).
package y.d;

import io.realm.Sort;

public final class l0 extends Sort {
    private l0() {
        super(true);
    }
}

// Stands in for Realm's io.realm.RealmList under its obfuscated name y.d.c0_2 (io.realm:realm-android-library).
package y.d;

import io.realm.RealmList;

public class c0_2<E> extends RealmList<E> {
}

// Stands in for Realm's io.realm.RealmList (io.realm:realm-android-library): a list field of a model class
// (y.d.c0_2 is its obfuscated name).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    @SafeVarargs
    public RealmList(E... items) {
        super(Arrays.asList(items));
    }
}

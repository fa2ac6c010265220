// Stands in for Realm's io.realm.RealmObject (io.realm:realm-android-library): the base of the model classes.
package io.realm;

import y.d.e0_2;

public abstract class RealmObject implements e0_2 {
}

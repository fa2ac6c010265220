// Stands in for Realm's io.realm.ImportFlag (obfuscated y.d.n_2; io.realm:realm-android-library).
package y.d;

public enum n_2 {
    CHECK_SAME_VALUES_BEFORE_SET
}

// Stands in for Realm's io.realm.RealmModel (obfuscated y.d.e0_2; io.realm:realm-android-library).
package y.d;

public interface e0_2 {
}

// Stands in for Realm's io.realm.RealmMigration (obfuscated y.d.d0_2; io.realm:realm-android-library): run on a
// store written at an older schema version when it is opened.
package y.d;

public interface d0_2 {
    /** migrate */
    void a(i realm, long oldVersion, long newVersion);
}

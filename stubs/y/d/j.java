// Stands in for Realm's io.realm.FieldAttribute (obfuscated y.d.j; io.realm:realm-android-library).
package y.d;

public enum j {
    PRIMARY_KEY
}

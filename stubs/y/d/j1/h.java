// Stands in for Realm's io.realm.internal.NativeContext (obfuscated y.d.j1.h; io.realm:realm-android-library),
// which tracks native resources; the JVM store has none to track.
package y.d.j1;

public class h {
}

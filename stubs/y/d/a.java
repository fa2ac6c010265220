// Stands in for Realm's io.realm.BaseRealm (obfuscated y.d.a; io.realm:realm-android-library): what a Realm and
// a DynamicRealm share, an open store on one thread.
package y.d;

import java.io.Closeable;
import java.util.List;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import y.d.j1.o;

public abstract class a implements Closeable {
    /** objectContext: what a proxy that is being constructed binds to. */
    public static final ThreadLocal<c> b_3 = ThreadLocal.withInitial(c::new);

    /** threadId */
    public final long c;
    /** configuration */
    public final RealmConfiguration d;
    /** sharedRealm */
    public final OsSharedRealm f;
    private boolean closed;

    protected a(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        c = Thread.currentThread().getId();
        d = configuration;
        f = sharedRealm;
    }

    /** checkIfValid */
    public void a() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            f.release();
        }
    }

    /** RealmObjectContext */
    public static final class c {
        public a a;
        public o b;
        public y.d.j1.c c;
        public boolean d;
        public List<String> e;

        /** set */
        public void b(a realm, o row, y.d.j1.c columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            a = realm;
            b = row;
            c = columnInfo;
            d = acceptDefaultValue;
            e = excludeFields;
        }

        /** clear */
        public void a() {
            b(null, null, null, false, null);
        }
    }
}

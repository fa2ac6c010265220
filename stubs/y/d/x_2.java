// Stands in for Realm's io.realm.Realm under its obfuscated name y.d.x_2 (io.realm:realm-android-library): an
// open Realm of model classes. io.realm.Realm extends it with the static ways in.
package y.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

public abstract class x_2 extends a {
    /** schema */
    public final j0 k_3;
    private boolean inTransaction;

    protected x_2(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        k_3 = new j0(this, new ColumnIndices(configuration.getSchemaMediator(), new OsSchemaInfo(sharedRealm)));
    }

    /** getSchema */
    public j0 d() {
        return k_3;
    }

    public <E extends e0_2> RealmQuery<E> where(Class<E> clazz) {
        a();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        a();
        f.lock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            f.save();
        } finally {
            endTransaction();
        }
    }

    /** Drops the changes made since beginTransaction: the store is read again from its file. */
    public void cancelTransaction() {
        checkInTransaction();
        try {
            f.load();
        } finally {
            endTransaction();
        }
    }

    private void endTransaction() {
        inTransaction = false;
        f.lock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void executeTransaction(Realm.Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute((Realm) this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends e0_2> E copyToRealm(E object) {
        checkInTransaction();
        return d.getSchemaMediator().a(this, object, false, new HashMap<>(), Collections.emptySet());
    }

    /** Writes over the stored object with the same primary key, if there is one. */
    public <E extends e0_2> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return d.getSchemaMediator().a(this, object, true, new HashMap<>(), Collections.emptySet());
    }

    /** A detached copy of a stored object. */
    public <E extends e0_2> E copyFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return d.getSchemaMediator().c(object, Integer.MAX_VALUE, new HashMap<>());
    }

    public <E extends e0_2> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /** Deletes every stored object of a class. */
    public void delete(Class<? extends e0_2> clazz) {
        checkInTransaction();
        k_3.i(clazz).clear();
    }

    /** The proxy of a class bound to a row, made by the module through the thread-local object context. */
    public <E extends e0_2> E proxy(Class<E> clazz, UncheckedRow row) {
        return d.getSchemaMediator().i(clazz, this, row, k_3.f(clazz), false, Collections.emptyList());
    }

    /**
     * For a proxy's copyOrUpdate: the object itself when this Realm already holds it, the copy made of it
     * earlier in the same call, or null when it has to be copied.
     */
    @SuppressWarnings("unchecked")
    public <E extends e0_2> E managedOrCopied(E object, Map<e0_2, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().f != null) {
            a other = ((RealmObjectProxy) object).b().f;
            if (other.c != c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (other.d.f.equals(d.f)) {
                return object;
            }
        }
        return (E) cache.get(object);
    }

    /**
     * For a proxy's copyOrUpdate: the proxy of the row an object is copied to, the stored one with the same
     * key (keyColumn, key) when updating, else a new row.
     */
    public <E extends e0_2> E copyTarget(Class<E> clazz, long maxColumnIndex, Set<n_2> flags, boolean update,
                                         long keyColumn, Long key) {
        OsObjectBuilder builder = new OsObjectBuilder(k_3.i(clazz), maxColumnIndex, flags);
        if (keyColumn >= 0) {
            builder.g(keyColumn, key);
        }
        return proxy(clazz, update ? builder.m() : builder.l());
    }
}

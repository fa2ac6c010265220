// Stands in for Realm's io.realm.Realm (io.realm:realm-android-library), whose native core does not run on the
// JVM: the ways in (init, the default configuration, instances). An instance's members are in y.d.x_2, its
// obfuscated name. Opening a file written at an older schema version runs the configured migration through a
// DynamicRealm; then every model class of the module must be stored with the fields its proxy declares.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.Map;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import y.d.e0_2;
import y.d.i;
import y.d.j1.n_2;
import y.d.x_2;

public class Realm extends x_2 {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    /** Realm files go to the app's files folder. */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        OsSharedRealm store = OsSharedRealm.open(configuration.f);
        store.lock.lock();
        try {
            prepare(configuration, store);
        } catch (RuntimeException e) {
            store.release();
            throw e;
        } finally {
            store.lock.unlock();
        }
        return new Realm(configuration, store);
    }

    /** Brings the store to the configured schema version and checks it against the module's classes. */
    private static void prepare(RealmConfiguration configuration, OsSharedRealm store) {
        long stored = store.getSchemaVersion();
        long wanted = configuration.getSchemaVersion();
        if (stored > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted
                    + " is less than last set version " + stored + ".");
        }
        boolean changed = stored != wanted;
        if (stored >= 0 && stored < wanted) {
            if (configuration.getMigration() == null) {
                throw new IllegalStateException("Migration is required: no migration for schema version "
                        + stored + " to " + wanted + ".");
            }
            configuration.getMigration().a(new i(configuration, store), stored, wanted);
        }
        n_2 mediator = configuration.getSchemaMediator();
        for (Map.Entry<Class<? extends e0_2>, OsObjectSchemaInfo> expected : mediator.d().entrySet()) {
            String className = mediator.h(expected.getKey());
            Table table = store.getTable(Table.k(className));
            if (table == null) {
                table = store.createTable(className);
                for (OsObjectSchemaInfo.Property property : expected.getValue().getProperties()) {
                    table.addColumn(property.copy());
                }
                changed = true;
            } else if (!expected.getValue().sameFields(table.getSchema())) {
                throw new IllegalStateException("Migration is required: stored " + table.getSchema()
                        + ", expected " + expected.getValue() + ".");
            }
        }
        if (changed) {
            store.setSchemaVersion(wanted);
            store.save();
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}

// Stands in for Realm's io.realm.RealmConfiguration (io.realm:realm-android-library): which file, at which
// schema version, migrated by what. The module is the app's io.realm.DefaultRealmModuleMediator.
package io.realm;

import java.io.File;

import y.d.d0_2;
import y.d.j1.n_2;

/**
 * Only Builder builds it, and Builder reads Realm.filesDir(), so Realm.init must be called first.
 */
public class RealmConfiguration {
    /** canonicalPath */
    public final String f;
    private final long schemaVersion;
    private final d0_2 migration;
    private final n_2 mediator = new DefaultRealmModuleMediator();

    private RealmConfiguration(Builder builder) {
        f = new File(builder.directory, "default.realm").getAbsolutePath();
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public String getPath() {
        return f;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public d0_2 getMigration() {
        return migration;
    }

    public n_2 getSchemaMediator() {
        return mediator;
    }

    public static class Builder {
        private final File directory = Realm.filesDir();
        private long schemaVersion;
        private d0_2 migration;

        /**
         * A negative version is kept here, unlike Realm, which throws IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(d0_2 migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

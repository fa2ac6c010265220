// Stands in for Realm's io.realm.internal.OsSchemaInfo (io.realm:realm-android-library): the schema as stored
// in a Realm file, one OsObjectSchemaInfo per table.
package io.realm.internal;

public final class OsSchemaInfo {
    private final OsSharedRealm store;

    public OsSchemaInfo(OsSharedRealm store) {
        this.store = store;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return store.getTable(Table.k(className)).getSchema();
    }
}

// Stands in for Realm's io.realm.internal.ColumnIndices (io.realm:realm-android-library): the column info of
// each model class in one open Realm, made by the module mediator from the stored schema.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

import y.d.e0_2;
import y.d.j1.c;
import y.d.j1.n_2;

public final class ColumnIndices {
    private final n_2 mediator;
    private final OsSchemaInfo schemaInfo;
    private final Map<Class<? extends e0_2>, c> infos = new HashMap<>();

    public ColumnIndices(n_2 mediator, OsSchemaInfo schemaInfo) {
        this.mediator = mediator;
        this.schemaInfo = schemaInfo;
    }

    /** getColumnInfo */
    public synchronized c a(Class<? extends e0_2> clazz) {
        return infos.computeIfAbsent(clazz, k -> mediator.b(k, schemaInfo));
    }
}

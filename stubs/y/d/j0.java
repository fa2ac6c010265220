// Stands in for Realm's io.realm.RealmSchema (obfuscated y.d.j0; io.realm:realm-android-library): the classes of
// an open Realm, by model class (a Realm) or by name (a DynamicRealm in a migration).
package y.d;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;
import y.d.j1.c;

public class j0 {
    /** realm */
    public final a e;
    /** columnIndices (none in a DynamicRealm) */
    public final ColumnIndices f;

    public j0(a realm, ColumnIndices columnIndices) {
        e = realm;
        f = columnIndices;
    }

    /** checkIndices: the column indices are made when the Realm opens, so there is nothing left to check. */
    public void a() {
    }

    /** getColumnInfo */
    public c f(Class<? extends e0_2> clazz) {
        return f.a(clazz);
    }

    /** getTable */
    public Table i(Class<? extends e0_2> clazz) {
        return e.f.getTable(Table.k(e.d.getSchemaMediator().h(clazz)));
    }

    /** create */
    public h0 c(String className) {
        return new h0(e, e.f.createTable(className));
    }

    /** get: null when there is no such class */
    public h0 d(String className) {
        Table table = e.f.getTable(Table.k(className));
        return table == null ? null : new h0(e, table);
    }
}

// Stands in for Realm's io.realm.internal.UncheckedRow (io.realm:realm-android-library), whose native core
// does not run on the JVM: one row of a Table, read and written cell by cell.
package io.realm.internal;

import y.d.j1.h;
import y.d.j1.o;

public class UncheckedRow implements o {
    private final Table table;
    final java.util.List<Object> cells;

    public UncheckedRow(h context, Table table, long index) {
        this(table, table.cells(index));
    }

    UncheckedRow(Table table, java.util.List<Object> cells) {
        this.table = table;
        this.cells = cells;
    }

    public Table getTable() {
        return table;
    }

    @Override
    public long getColumnIndex(String fieldName) {
        return table.getSchema().getColumnIndex(fieldName);
    }

    @Override
    public Object get(long column) {
        return cells.get((int) column);
    }

    @Override
    public void set(long column, Object value) {
        cells.set((int) column, table.property(column).cell(value));
    }

    /** setFloat */
    @Override
    public void k(long column, float value) {
        set(column, value);
    }
}

// Stands in for Realm's io.realm.internal.Table (io.realm:realm-android-library), whose native core does not
// run on the JVM: the rows of one model class, held in memory by the store (OsSharedRealm) that owns them.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    private static final Map<Long, Table> POINTERS = new HashMap<>();
    private static long lastPointer;

    /** nativePtr: the handle under which the static lookups below find this table. */
    public final long d;
    /** sharedRealm: the store this table belongs to. */
    public final OsSharedRealm f;
    private final OsObjectSchemaInfo schema;
    private final List<List<Object>> rows = new ArrayList<>();

    Table(OsSharedRealm store, String className) {
        f = store;
        schema = new OsObjectSchemaInfo(className);
        synchronized (POINTERS) {
            d = ++lastPointer;
            POINTERS.put(d, this);
        }
    }

    static Table of(long pointer) {
        synchronized (POINTERS) {
            return POINTERS.get(pointer);
        }
    }

    /** Called when the store lets the table go: its handle no longer finds it. */
    void close() {
        synchronized (POINTERS) {
            POINTERS.remove(d);
        }
    }

    /** getTableNameForClass */
    public static String k(String className) {
        return "class_" + className;
    }

    public String getClassName() {
        return schema.className;
    }

    public OsObjectSchemaInfo getSchema() {
        return schema;
    }

    public boolean hasPrimaryKey() {
        return getPrimaryKeyColumn() >= 0;
    }

    long getPrimaryKeyColumn() {
        for (int i = 0; i < schema.properties.size(); i++) {
            if (schema.properties.get(i).primaryKey) {
                return i;
            }
        }
        return -1;
    }

    public void addColumn(OsObjectSchemaInfo.Property property) {
        if (schema.getColumnIndex(property.name) >= 0) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + property.name);
        }
        schema.properties.add(property);
        for (List<Object> row : rows) {
            row.add(property.defaultValue());
        }
    }

    public void renameColumn(String from, String to) {
        if (schema.getColumnIndex(to) >= 0) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + to);
        }
        property(from).name = to;
    }

    public void setRequired(String name, boolean required) {
        property(name).required = required;
    }

    private OsObjectSchemaInfo.Property property(String name) {
        long index = schema.getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + getClassName() + "': " + name);
        }
        return schema.properties.get((int) index);
    }

    OsObjectSchemaInfo.Property property(long column) {
        return schema.properties.get((int) column);
    }

    public long size() {
        return rows.size();
    }

    /** Every row, in insertion order. */
    public List<UncheckedRow> rows() {
        List<UncheckedRow> all = new ArrayList<>(rows.size());
        for (List<Object> cells : rows) {
            all.add(new UncheckedRow(this, cells));
        }
        return all;
    }

    List<Object> cells(long index) {
        return rows.get((int) index);
    }

    /** getUncheckedRow */
    public UncheckedRow l(long index) {
        return new UncheckedRow(this, cells(index));
    }

    /** findFirstLong */
    public long c(long column, long value) {
        return findFirst(column, value);
    }

    /** findFirstNull */
    public static long nativeFindFirstNull(long tablePointer, long column) {
        return of(tablePointer).findFirst(column, null);
    }

    /** findFirstString */
    public static long nativeFindFirstString(long tablePointer, long column, String value) {
        return of(tablePointer).findFirst(column, value);
    }

    long findFirst(long column, Object value) {
        OsObjectSchemaInfo.Property property = property(column);
        for (int i = 0; i < rows.size(); i++) {
            if (property.matches(rows.get(i).get((int) column), value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes a row from values by column index: over the row that has the same primary key when update is
     * set, else as a new row (then a key that is already there is an error). Returns the row's index.
     */
    public static long createOrUpdate(long tablePointer, Map<Long, Object> values, boolean update) {
        Table table = of(tablePointer);
        long key = table.getPrimaryKeyColumn();
        if (key >= 0) {
            long found = table.findFirst(key, values.containsKey(key) ? values.get(key) : table.property(key).defaultValue());
            if (found >= 0) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + values.get(key));
                }
                table.writeRow(found, values);
                return found;
            }
        }
        return table.addRow(values);
    }

    /** Adds a row: the given cells by column index, the others at their default. Returns its index. */
    long addRow(Map<Long, Object> values) {
        List<Object> cells = new ArrayList<>();
        for (OsObjectSchemaInfo.Property property : schema.properties) {
            cells.add(property.defaultValue());
        }
        rows.add(cells);
        writeRow(rows.size() - 1, values);
        return rows.size() - 1;
    }

    void writeRow(long index, Map<Long, Object> values) {
        List<Object> cells = cells(index);
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            cells.set(value.getKey().intValue(), property(value.getKey()).cell(value.getValue()));
        }
    }

    public void removeRow(UncheckedRow row) {
        rows.removeIf(cells -> cells == row.cells);
    }

    public void clear() {
        rows.clear();
    }
}

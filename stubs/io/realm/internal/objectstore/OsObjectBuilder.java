// Stands in for Realm's io.realm.internal.objectstore.OsObjectBuilder (io.realm:realm-android-library), whose
// native core does not run on the JVM: gathers the values of one object by column, then writes them as a new
// row, or over the row that has the same primary key. The static "native" members are the same steps by
// builder handle, as the module mediator calls them.
package io.realm.internal.objectstore;

import java.io.Closeable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import y.d.c0_2;
import y.d.n_2;

public class OsObjectBuilder implements Closeable {
    private static final Map<Long, Map<Long, Object>> BUILDERS = new HashMap<>();
    private static long lastPointer;

    /** stringItemCallback: each item of a string list, as it goes into the list. */
    public static final UnaryOperator<Object> a = item -> (String) item;

    private final Table table;
    /** builderPtr */
    public final long e;

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<n_2> flags) {
        this.table = table;
        e = nativeCreateBuilder(maxColumnIndex + 1);
    }

    /** addString */
    public void k(long column, String value) {
        values(e).put(column, value);
    }

    /** addInteger */
    public void f(long column, Integer value) {
        values(e).put(column, value);
    }

    /** addInteger */
    public void g(long column, Long value) {
        values(e).put(column, value);
    }

    /** addBoolean */
    public void a(long column, Boolean value) {
        values(e).put(column, value);
    }

    /** addDate */
    public void b(long column, Date value) {
        values(e).put(column, value);
    }

    /** addDouble */
    public void c(long column, Double value) {
        values(e).put(column, value);
    }

    /** addListItem: a list value, each item through the callback. */
    public void j(long builderPointer, long column, List<?> list, UnaryOperator<Object> itemCallback) {
        c0_2<Object> items = new c0_2<>();
        if (list != null) {
            for (Object item : list) {
                items.add(itemCallback.apply(item));
            }
        }
        values(builderPointer).put(column, items);
    }

    /** createNewObject */
    public UncheckedRow l() {
        return write(false);
    }

    /** updateExistingObject: writes over the row with the same primary key, or adds one when there is none. */
    public UncheckedRow m() {
        return write(true);
    }

    private UncheckedRow write(boolean update) {
        try {
            return table.l(nativeCreateOrUpdate(table.f.getNativePtr(), table.d, e, update, false));
        } finally {
            close();
        }
    }

    @Override
    public void close() {
        nativeDestroyBuilder(e);
    }

    private static synchronized Map<Long, Object> values(long builderPointer) {
        return BUILDERS.get(builderPointer);
    }

    public static synchronized long nativeCreateBuilder(long size) {
        BUILDERS.put(++lastPointer, new HashMap<>());
        return lastPointer;
    }

    public static void nativeAddNull(long builderPointer, long column) {
        values(builderPointer).put(column, null);
    }

    public static void nativeAddString(long builderPointer, long column, String value) {
        values(builderPointer).put(column, value);
    }

    /** Returns the index of the row written. A key that is already there is an error unless update is set. */
    public static long nativeCreateOrUpdate(long sharedRealmPointer, long tablePointer, long builderPointer,
                                            boolean update, boolean ignoreSameValues) {
        return Table.createOrUpdate(tablePointer, values(builderPointer), update);
    }

    public static synchronized void nativeDestroyBuilder(long builderPointer) {
        BUILDERS.remove(builderPointer);
    }
}

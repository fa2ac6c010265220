// Stands in for Realm's io.realm.internal.Row (obfuscated y.d.j1.o; io.realm:realm-android-library): one stored
// row, read and written by column index. Whole numbers are kept as Long, lists as y.d.c0_2.
package y.d.j1;

import java.util.Date;

import y.d.c0_2;

public interface o {
    long getColumnIndex(String fieldName);

    Object get(long column);

    void set(long column, Object value);

    /** setFloat */
    void k(long column, float value);

    default String getString(long column) {
        return (String) get(column);
    }

    default Integer getInteger(long column) {
        Number value = (Number) get(column);
        return value == null ? null : value.intValue();
    }

    default Long getLong(long column) {
        return (Long) get(column);
    }

    default Boolean getBoolean(long column) {
        return (Boolean) get(column);
    }

    default Float getFloat(long column) {
        return (Float) get(column);
    }

    default Double getDouble(long column) {
        return (Double) get(column);
    }

    default Date getDate(long column) {
        return (Date) get(column);
    }

    @SuppressWarnings("unchecked")
    default <E> c0_2<E> getList(long column) {
        return (c0_2<E>) get(column);
    }
}

// Stands in for Realm's io.realm.RealmQuery (io.realm:realm-android-library), whose native core does not run
// on the JVM: conditions on the rows of one class, evaluated in memory. Conditions are joined by AND; or()
// starts another group, so a.b.or().c.d matches (a AND b) OR (c AND d). The one-letter members are the
// obfuscated names the app's compiled code calls.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import y.d.e0_2;
import y.d.x_2;

/**
 * Each or() opens a new AND group. findAll walks the table's rows under the store's lock, keeps
 * the rows that match any group, sorts them by the last sort() given, and turns them into proxies.
 */
public class RealmQuery<E extends e0_2> {
    private final x_2 realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<List<Predicate<UncheckedRow>>> groups = new ArrayList<>();
    private Comparator<UncheckedRow> order;

    public RealmQuery(x_2 realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        table = realm.k_3.i(clazz);
        groups.add(new ArrayList<>());
    }

    private long column(String fieldName) {
        long column = table.getSchema().getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + table.getClassName() + "'.");
        }
        return column;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        long column = column(fieldName);
        groups.get(groups.size() - 1).add(row -> test.test(row.get(column)));
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        Object wanted = value instanceof Number && !(value instanceof Float || value instanceof Double)
                ? (Object) ((Number) value).longValue() : value;
        return where(fieldName, cell -> java.util.Objects.equals(cell, wanted));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return where(fieldName, cell -> cell != null && !((Date) cell).before(from) && !((Date) cell).after(to));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return where(fieldName, cell -> cell != null && !((Date) cell).before(value));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    /** Null values come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        long column = column(fieldName);
        Comparator<UncheckedRow> byField = Comparator.comparing(row -> (Comparable) row.get(column),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder.getValue() ? byField : byField.reversed();
        return this;
    }

    public RealmResults<E> findAll() {
        realm.a();
        List<UncheckedRow> rows = new ArrayList<>();
        realm.f.lock.lock();
        try {
            for (UncheckedRow row : table.rows()) {
                if (matches(row)) {
                    rows.add(row);
                }
            }
        } finally {
            realm.f.lock.unlock();
        }
        if (order != null) {
            rows.sort(order);
        }
        List<E> objects = new ArrayList<>();
        for (UncheckedRow row : rows) {
            objects.add(realm.proxy(clazz, row));
        }
        return new RealmResults<>(realm, objects);
    }

    private boolean matches(UncheckedRow row) {
        for (List<Predicate<UncheckedRow>> group : groups) {
            if (group.stream().allMatch(condition -> condition.test(row))) {
                return true;
            }
        }
        return false;
    }

    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** equalTo(String, String) */
    public RealmQuery<E> g(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(String, Integer) */
    public RealmQuery<E> e(String fieldName, Integer value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(String, Boolean) */
    public RealmQuery<E> c(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(String, Long) */
    public RealmQuery<E> f(String fieldName, Long value) {
        return equalTo(fieldName, value);
    }

    /** or() */
    public RealmQuery<E> m() {
        return or();
    }
}

// Stands in for Realm's io.realm.RealmResults (io.realm:realm-android-library): the objects a query found,
// bound to their rows.
package io.realm;

import java.util.AbstractList;
import java.util.List;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import y.d.e0_2;
import y.d.x_2;

public class RealmResults<E extends e0_2> extends AbstractList<E> {
    private final x_2 realm;
    /**
     * The items are a fixed list given at construction, unlike Realm's RealmResults, which reads a
     * live native collection that updates as stored rows change.
     */
    private final List<E> objects;

    RealmResults(x_2 realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E object : objects) {
            UncheckedRow row = (UncheckedRow) ((RealmObjectProxy) object).b().d;
            row.getTable().removeRow(row);
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}

// Stands in for the proxy that Realm's annotation processor generates for RemindBean
// (io.realm:realm-annotations-processor): a RemindBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.RemindBean;

import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.a1;
import y.d.e0_2;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

/**
 * Binds a RemindBean to a stored row, one cell per accessor, at the column index that the nested a
 * class looked up by field name. The static c copies an unmanaged RemindBean into a new row, field
 * by field, and caches the source against the new proxy.
 */
public class com_dradanor_orunningplus_bean_RemindBeanRealmProxy extends RemindBean implements RealmObjectProxy, a1 {
    /** expectedObjectSchemaInfo: the fields of RemindBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("RemindBean")
            .add("bleMac", String.class)
            .add("remind", boolean.class)
            .add("type", Integer.class)
            .add("open", boolean.class)
            .add("startHour", Integer.class)
            .add("startMinute", Integer.class)
            .add("endHour", Integer.class)
            .add("endMinute", Integer.class)
            .add("repeat", String.class)
            .add("Interval", Integer.class)
            .add("threshold", Integer.class);

    /** RemindBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "RemindBean");
            f = column("bleMac");
            g = column("remind");
            h = column("type");
            i = column("open");
            j = column("startHour");
            k = column("startMinute");
            l = column("endHour");
            m = column("endMinute");
            n = column("repeat");
            o = column("Interval");
            p = column("threshold");
            e = maxColumnIndex();
        }
    }

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, RemindBean having no primary key. */
    public static RemindBean c(x_2 realm, a columnInfo, RemindBean object, boolean update,
                               Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        RemindBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        RemindBean proxy = realm.copyTarget(RemindBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$bleMac(object.realmGet$bleMac());
        proxy.realmSet$remind(object.realmGet$remind());
        proxy.realmSet$type(object.realmGet$type());
        proxy.realmSet$open(object.realmGet$open());
        proxy.realmSet$startHour(object.realmGet$startHour());
        proxy.realmSet$startMinute(object.realmGet$startMinute());
        proxy.realmSet$endHour(object.realmGet$endHour());
        proxy.realmSet$endMinute(object.realmGet$endMinute());
        proxy.realmSet$repeat(object.realmGet$repeat());
        proxy.realmSet$Interval(object.realmGet$Interval());
        proxy.realmSet$threshold(object.realmGet$threshold());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /**
     * Reads the cell with no check that the owning realm is still open, unlike generated Realm
     * accessors, which call checkIfValid before every read and write.
     */
    @Override public String realmGet$bleMac() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$bleMac(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public boolean realmGet$remind() { return proxyState.d.getBoolean(columnInfo.g); }
    @Override public void realmSet$remind(boolean value) { proxyState.d.set(columnInfo.g, value); }
    @Override public Integer realmGet$type() { return proxyState.d.getInteger(columnInfo.h); }
    @Override public void realmSet$type(Integer value) { proxyState.d.set(columnInfo.h, value); }
    @Override public boolean realmGet$open() { return proxyState.d.getBoolean(columnInfo.i); }
    @Override public void realmSet$open(boolean value) { proxyState.d.set(columnInfo.i, value); }
    @Override public Integer realmGet$startHour() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$startHour(Integer value) { proxyState.d.set(columnInfo.j, value); }
    @Override public Integer realmGet$startMinute() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$startMinute(Integer value) { proxyState.d.set(columnInfo.k, value); }
    @Override public Integer realmGet$endHour() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$endHour(Integer value) { proxyState.d.set(columnInfo.l, value); }
    @Override public Integer realmGet$endMinute() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$endMinute(Integer value) { proxyState.d.set(columnInfo.m, value); }
    @Override public String realmGet$repeat() { return proxyState.d.getString(columnInfo.n); }
    @Override public void realmSet$repeat(String value) { proxyState.d.set(columnInfo.n, value); }
    @Override public Integer realmGet$Interval() { return proxyState.d.getInteger(columnInfo.o); }
    @Override public void realmSet$Interval(Integer value) { proxyState.d.set(columnInfo.o, value); }
    @Override public Integer realmGet$threshold() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$threshold(Integer value) { proxyState.d.set(columnInfo.p, value); }
}

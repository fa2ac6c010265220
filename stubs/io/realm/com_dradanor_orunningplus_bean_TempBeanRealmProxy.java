// Stands in for the proxy that Realm's annotation processor generates for TempBean
// (io.realm:realm-annotations-processor): a TempBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.TempBean;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.e0_2;
import y.d.e1;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

/**
 * Binds a TempBean to one stored row: the schema lists each field's stored type, the nested class
 * resolves one column index per field, c copies an unmanaged bean into a new row field by field,
 * and each accessor pair reads or writes one cell. Unlike Realm's generated proxy, no accessor
 * calls checkIfValid first.
 */
public class com_dradanor_orunningplus_bean_TempBeanRealmProxy extends TempBean implements RealmObjectProxy, e1 {
    /** expectedObjectSchemaInfo: the fields of TempBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("TempBean")
            .add("macAddress", String.class)
            .add("temp", float.class)
            .add("isHistory", boolean.class)
            .add("date", Date.class)
            .add("year", int.class)
            .add("month", int.class)
            .add("week", int.class)
            .add("day", int.class)
            .add("hour", int.class)
            .add("minute", int.class)
            .add("second", int.class);

    /** TempBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "TempBean");
            f = column("macAddress");
            g = column("temp");
            h = column("isHistory");
            i = column("date");
            j = column("year");
            k = column("month");
            l = column("week");
            m = column("day");
            n = column("hour");
            o = column("minute");
            p = column("second");
            e = maxColumnIndex();
        }
    }

    /**
     * Both fields are set here, at construction, whereas the generated Realm proxy fills them in
     * realm$injectObjectContext.
     */
    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, TempBean having no primary key. */
    public static TempBean c(x_2 realm, a columnInfo, TempBean object, boolean update,
                             Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        TempBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        TempBean proxy = realm.copyTarget(TempBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$macAddress(object.realmGet$macAddress());
        proxy.realmSet$temp(object.realmGet$temp());
        proxy.realmSet$isHistory(object.realmGet$isHistory());
        proxy.realmSet$date(object.realmGet$date());
        proxy.realmSet$year(object.realmGet$year());
        proxy.realmSet$month(object.realmGet$month());
        proxy.realmSet$week(object.realmGet$week());
        proxy.realmSet$day(object.realmGet$day());
        proxy.realmSet$hour(object.realmGet$hour());
        proxy.realmSet$minute(object.realmGet$minute());
        proxy.realmSet$second(object.realmGet$second());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public float realmGet$temp() { return proxyState.d.getFloat(columnInfo.g); }
    @Override public void realmSet$temp(float value) { proxyState.d.set(columnInfo.g, value); }
    @Override public boolean realmGet$isHistory() { return proxyState.d.getBoolean(columnInfo.h); }
    @Override public void realmSet$isHistory(boolean value) { proxyState.d.set(columnInfo.h, value); }
    /**
     * When the stored date is null, Realm's generated getter returns null. This stub calls getDate
     * without checking for null.
     */
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.i); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$year() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$year(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public int realmGet$month() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$month(int value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$week() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$week(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$day() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$day(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$hour() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$hour(int value) { proxyState.d.set(columnInfo.n, value); }
    @Override public int realmGet$minute() { return proxyState.d.getInteger(columnInfo.o); }
    @Override public void realmSet$minute(int value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$second() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$second(int value) { proxyState.d.set(columnInfo.p, value); }
}

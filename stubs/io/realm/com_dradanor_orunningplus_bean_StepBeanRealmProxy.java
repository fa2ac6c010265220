// Stands in for the proxy that Realm's annotation processor generates for StepBean
// (io.realm:realm-annotations-processor): a StepBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.StepBean;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.d1;
import y.d.e0_2;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

/**
 * Binds a StepBean to one stored row: the schema lists each field's stored type, the nested class
 * resolves one column index per field, c copies an unmanaged bean into a new row field by field,
 * and the realmGet$ and realmSet$ pairs read or write single cells. Unlike Realm's generated
 * proxy, these accessors make no checkIfValid call first.
 */
public class com_dradanor_orunningplus_bean_StepBeanRealmProxy extends StepBean implements RealmObjectProxy, d1 {
    /** expectedObjectSchemaInfo: the fields of StepBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("StepBean")
            .add("macAddress", String.class)
            .add("step", int.class)
            .add("distance", float.class)
            .add("calorie", float.class)
            .add("isHistory", boolean.class)
            .add("date", Date.class)
            .add("week", int.class)
            .add("year", int.class)
            .add("month", int.class)
            .add("day", int.class)
            .add("hour", int.class);

    /** StepBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "StepBean");
            f = column("macAddress");
            g = column("step");
            h = column("distance");
            i = column("calorie");
            j = column("isHistory");
            k = column("date");
            l = column("week");
            m = column("year");
            n = column("month");
            o = column("day");
            p = column("hour");
            e = maxColumnIndex();
        }
    }

    /**
     * Both fields are set at construction, not later in realm$injectObjectContext as in the
     * generated Realm proxy.
     */
    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, StepBean having no primary key. */
    public static StepBean c(x_2 realm, a columnInfo, StepBean object, boolean update,
                             Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        StepBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        StepBean proxy = realm.copyTarget(StepBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$macAddress(object.realmGet$macAddress());
        proxy.realmSet$step(object.realmGet$step());
        proxy.realmSet$distance(object.realmGet$distance());
        proxy.realmSet$calorie(object.realmGet$calorie());
        proxy.realmSet$isHistory(object.realmGet$isHistory());
        proxy.realmSet$date(object.realmGet$date());
        proxy.realmSet$week(object.realmGet$week());
        proxy.realmSet$year(object.realmGet$year());
        proxy.realmSet$month(object.realmGet$month());
        proxy.realmSet$day(object.realmGet$day());
        proxy.realmSet$hour(object.realmGet$hour());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public int realmGet$step() { return proxyState.d.getInteger(columnInfo.g); }
    @Override public void realmSet$step(int value) { proxyState.d.set(columnInfo.g, value); }
    @Override public float realmGet$distance() { return proxyState.d.getFloat(columnInfo.h); }
    @Override public void realmSet$distance(float value) { proxyState.d.set(columnInfo.h, value); }
    @Override public float realmGet$calorie() { return proxyState.d.getFloat(columnInfo.i); }
    @Override public void realmSet$calorie(float value) { proxyState.d.set(columnInfo.i, value); }
    @Override public boolean realmGet$isHistory() { return proxyState.d.getBoolean(columnInfo.j); }
    @Override public void realmSet$isHistory(boolean value) { proxyState.d.set(columnInfo.j, value); }
    /**
     * When the stored date is null, Realm's generated getter returns null. This stub calls getDate
     * without checking for null.
     */
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.k); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$week() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$week(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$year() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$year(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$month() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$month(int value) { proxyState.d.set(columnInfo.n, value); }
    @Override public int realmGet$day() { return proxyState.d.getInteger(columnInfo.o); }
    @Override public void realmSet$day(int value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$hour() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$hour(int value) { proxyState.d.set(columnInfo.p, value); }
}

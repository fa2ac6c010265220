// Stands in for the proxy that Realm's annotation processor generates for SleepBean
// (io.realm:realm-annotations-processor): a SleepBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.SleepBean;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.b1;
import y.d.e0_2;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

/**
 * Binds a SleepBean to one stored row: the schema lists each field's stored type, the nested class
 * resolves a column index for each field, c copies an unmanaged bean into a new row, and each
 * realmGet$ or realmSet$ reads or writes one cell. In this stub, every accessor goes straight to
 * the row, while Realm's generated proxy first calls checkIfValid on the Realm and, in a setter,
 * first handles an object that is still under construction.
 */
public class com_dradanor_orunningplus_bean_SleepBeanRealmProxy extends SleepBean implements RealmObjectProxy, b1 {
    /** expectedObjectSchemaInfo: the fields of SleepBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("SleepBean")
            .add("macAddress", String.class)
            .add("date", Date.class)
            .add("subsection", boolean.class)
            .add("year", int.class)
            .add("month", int.class)
            .add("week", int.class)
            .add("day", int.class)
            .add("hour", int.class)
            .add("minute", int.class)
            .add("sleepMode", int.class)
            .add("light", int.class)
            .add("deep", int.class)
            .add("sober", int.class)
            .add("subTime", int.class);

    /** SleepBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "SleepBean");
            f = column("macAddress");
            g = column("date");
            h = column("subsection");
            i = column("year");
            j = column("month");
            k = column("week");
            l = column("day");
            m = column("hour");
            n = column("minute");
            o = column("sleepMode");
            p = column("light");
            q = column("deep");
            r = column("sober");
            s = column("subTime");
            e = maxColumnIndex();
        }
    }

    /**
     * Both fields are set here, when the object is built, whereas the generated Realm proxy fills
     * its ProxyState and column info later, in realm$injectObjectContext.
     */
    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, SleepBean having no primary key. */
    public static SleepBean c(x_2 realm, a columnInfo, SleepBean object, boolean update,
                              Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        SleepBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        SleepBean proxy = realm.copyTarget(SleepBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$macAddress(object.realmGet$macAddress());
        proxy.realmSet$date(object.realmGet$date());
        proxy.realmSet$subsection(object.realmGet$subsection());
        proxy.realmSet$year(object.realmGet$year());
        proxy.realmSet$month(object.realmGet$month());
        proxy.realmSet$week(object.realmGet$week());
        proxy.realmSet$day(object.realmGet$day());
        proxy.realmSet$hour(object.realmGet$hour());
        proxy.realmSet$minute(object.realmGet$minute());
        proxy.realmSet$sleepMode(object.realmGet$sleepMode());
        proxy.realmSet$light(object.realmGet$light());
        proxy.realmSet$deep(object.realmGet$deep());
        proxy.realmSet$sober(object.realmGet$sober());
        proxy.realmSet$subTime(object.realmGet$subTime());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.f, value); }
    /**
     * When the stored date is null, Realm's generated getter returns null before calling getDate.
     * This stub calls getDate without that check.
     */
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.g); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.g, value); }
    @Override public boolean realmGet$subsection() { return proxyState.d.getBoolean(columnInfo.h); }
    @Override public void realmSet$subsection(boolean value) { proxyState.d.set(columnInfo.h, value); }
    @Override public int realmGet$year() { return proxyState.d.getInteger(columnInfo.i); }
    @Override public void realmSet$year(int value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$month() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$month(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public int realmGet$week() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$week(int value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$day() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$day(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$hour() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$hour(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$minute() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$minute(int value) { proxyState.d.set(columnInfo.n, value); }
    @Override public int realmGet$sleepMode() { return proxyState.d.getInteger(columnInfo.o); }
    @Override public void realmSet$sleepMode(int value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$light() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$light(int value) { proxyState.d.set(columnInfo.p, value); }
    @Override public int realmGet$deep() { return proxyState.d.getInteger(columnInfo.q); }
    @Override public void realmSet$deep(int value) { proxyState.d.set(columnInfo.q, value); }
    @Override public int realmGet$sober() { return proxyState.d.getInteger(columnInfo.r); }
    @Override public void realmSet$sober(int value) { proxyState.d.set(columnInfo.r, value); }
    @Override public int realmGet$subTime() { return proxyState.d.getInteger(columnInfo.s); }
    @Override public void realmSet$subTime(int value) { proxyState.d.set(columnInfo.s, value); }
}

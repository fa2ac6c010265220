// Stands in for the proxy that Realm's annotation processor generates for BOBean
// (io.realm:realm-annotations-processor): a BOBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.BOBean;

import java.util.Date;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.j1.c;
import y.d.o0;

public class com_dradanor_orunningplus_bean_BOBeanRealmProxy extends BOBean implements RealmObjectProxy, o0 {
    /** expectedObjectSchemaInfo: the fields of BOBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("BOBean")
            .add("macAddress", String.class)
            .add("bloodOxygen", int.class)
            .add("isHistory", boolean.class)
            .add("date", Date.class)
            .add("year", int.class)
            .add("month", int.class)
            .add("week", int.class)
            .add("day", int.class)
            .add("hour", int.class)
            .add("minute", int.class)
            .add("second", int.class);

    /** BOBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "BOBean");
            f = column("macAddress");
            g = column("bloodOxygen");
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

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /**
     * These accessors go straight to the row with no validity check of their own. Realm's
     * generated accessors first check that the Realm is still open and the object not deleted, and
     * throw IllegalStateException otherwise.
     */
    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public int realmGet$bloodOxygen() { return proxyState.d.getInteger(columnInfo.g); }
    @Override public void realmSet$bloodOxygen(int value) { proxyState.d.set(columnInfo.g, value); }
    @Override public boolean realmGet$isHistory() { return proxyState.d.getBoolean(columnInfo.h); }
    @Override public void realmSet$isHistory(boolean value) { proxyState.d.set(columnInfo.h, value); }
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

// Stands in for the proxy that Realm's annotation processor generates for BPBean
// (io.realm:realm-annotations-processor): a BPBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.BPBean;

import java.util.Date;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.j1.c;
import y.d.p0;

public class com_dradanor_orunningplus_bean_BPBeanRealmProxy extends BPBean implements RealmObjectProxy, p0 {
    /** expectedObjectSchemaInfo: the fields of BPBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("BPBean")
            .add("macAddress", String.class)
            .add("sbp", int.class)
            .add("dbp", int.class)
            .add("isHistory", boolean.class)
            .add("date", Date.class)
            .add("year", int.class)
            .add("month", int.class)
            .add("week", int.class)
            .add("day", int.class);

    /** BPBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "BPBean");
            f = column("macAddress");
            g = column("sbp");
            h = column("dbp");
            i = column("isHistory");
            j = column("date");
            k = column("year");
            l = column("month");
            m = column("week");
            n = column("day");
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
     * Each getter and setter here reads or writes the row cell directly. Realm's generated
     * versions first check that the Realm is open and the object still valid, and throw
     * IllegalStateException if not.
     */
    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public int realmGet$sbp() { return proxyState.d.getInteger(columnInfo.g); }
    @Override public void realmSet$sbp(int value) { proxyState.d.set(columnInfo.g, value); }
    @Override public int realmGet$dbp() { return proxyState.d.getInteger(columnInfo.h); }
    @Override public void realmSet$dbp(int value) { proxyState.d.set(columnInfo.h, value); }
    @Override public boolean realmGet$isHistory() { return proxyState.d.getBoolean(columnInfo.i); }
    @Override public void realmSet$isHistory(boolean value) { proxyState.d.set(columnInfo.i, value); }
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.j); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.j, value); }
    @Override public int realmGet$year() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$year(int value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$month() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$month(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$week() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$week(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$day() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$day(int value) { proxyState.d.set(columnInfo.n, value); }
}

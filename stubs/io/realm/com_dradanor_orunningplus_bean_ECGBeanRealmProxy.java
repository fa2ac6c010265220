// Stands in for the proxy that Realm's annotation processor generates for ECGBean
// (io.realm:realm-annotations-processor): a ECGBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.ECGBean;

import java.util.Date;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.j1.c;
import y.d.t0;

public class com_dradanor_orunningplus_bean_ECGBeanRealmProxy extends ECGBean implements RealmObjectProxy, t0 {
    /** expectedObjectSchemaInfo: the fields of ECGBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("ECGBean")
            .add("macAddress", String.class)
            .add("date", Date.class)
            .add("dateStr", String.class)
            .add("ecgDataArr", String.class)
            .add("ppgDataArr", String.class)
            .add("ecgHR", int.class)
            .add("ecgSBP", int.class)
            .add("ecgDBP", int.class)
            .add("healthHrvIndex", int.class)
            .add("healthFatigueIndex", int.class)
            .add("healthLoadIndex", int.class)
            .add("healthBodyIndex", int.class)
            .add("healtHeartIndex", int.class);

    /** ECGBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ECGBean");
            f = column("macAddress");
            g = column("date");
            h = column("dateStr");
            i = column("ecgDataArr");
            j = column("ppgDataArr");
            k = column("ecgHR");
            l = column("ecgSBP");
            m = column("ecgDBP");
            n = column("healthHrvIndex");
            o = column("healthFatigueIndex");
            p = column("healthLoadIndex");
            q = column("healthBodyIndex");
            r = column("healtHeartIndex");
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
     * Reads and writes go to the row cell with no validity check first. Realm's generated
     * accessors check that the Realm is still open and the object not deleted, and throw
     * IllegalStateException otherwise.
     */
    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.g); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$dateStr() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$dateStr(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public String realmGet$ecgDataArr() { return proxyState.d.getString(columnInfo.i); }
    @Override public void realmSet$ecgDataArr(String value) { proxyState.d.set(columnInfo.i, value); }
    @Override public String realmGet$ppgDataArr() { return proxyState.d.getString(columnInfo.j); }
    @Override public void realmSet$ppgDataArr(String value) { proxyState.d.set(columnInfo.j, value); }
    @Override public int realmGet$ecgHR() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$ecgHR(int value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$ecgSBP() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$ecgSBP(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$ecgDBP() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$ecgDBP(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$healthHrvIndex() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$healthHrvIndex(int value) { proxyState.d.set(columnInfo.n, value); }
    @Override public int realmGet$healthFatigueIndex() { return proxyState.d.getInteger(columnInfo.o); }
    @Override public void realmSet$healthFatigueIndex(int value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$healthLoadIndex() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$healthLoadIndex(int value) { proxyState.d.set(columnInfo.p, value); }
    @Override public int realmGet$healthBodyIndex() { return proxyState.d.getInteger(columnInfo.q); }
    @Override public void realmSet$healthBodyIndex(int value) { proxyState.d.set(columnInfo.q, value); }
    @Override public int realmGet$healtHeartIndex() { return proxyState.d.getInteger(columnInfo.r); }
    @Override public void realmSet$healtHeartIndex(int value) { proxyState.d.set(columnInfo.r, value); }
}

// Stands in for the proxy that Realm's annotation processor generates for GoogleDirveSynBean
// (io.realm:realm-annotations-processor): a GoogleDirveSynBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.GoogleDirveSynBean;

import java.util.Date;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.j1.c;
import y.d.u0;

/**
 * Binds a GoogleDirveSynBean to a stored row: each realmGet$/realmSet$ pair reads or writes one
 * cell through proxyState.d, at the column index that the nested a class looked up by field name.
 */
public class com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy extends GoogleDirveSynBean implements RealmObjectProxy, u0 {
    /** expectedObjectSchemaInfo: the fields of GoogleDirveSynBean as stored, id the primary key. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("GoogleDirveSynBean")
            .addPrimaryKey("id", long.class)
            .add("date", Date.class)
            .add("google_id", String.class)
            .add("step_num", int.class)
            .add("sleep_num", int.class)
            .add("heartRate_num", int.class)
            .add("bodyTemp_num", int.class)
            .add("bloodPressure_num", int.class)
            .add("bloodOxygen_num", int.class)
            .add("activity_num", int.class)
            .add("db_version", String.class)
            .add("json_version", String.class)
            .add("backup_state", int.class)
            .add("backup_result", int.class)
            .add("errorMessage", String.class)
            .add("sync_day_type", int.class)
            .add("sync_enable", boolean.class);

    /** GoogleDirveSynBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "GoogleDirveSynBean");
            f = column("id");
            g = column("date");
            h = column("google_id");
            i = column("step_num");
            j = column("sleep_num");
            k = column("heartRate_num");
            l = column("bodyTemp_num");
            m = column("bloodPressure_num");
            n = column("bloodOxygen_num");
            o = column("activity_num");
            p = column("db_version");
            q = column("json_version");
            r = column("backup_state");
            s = column("backup_result");
            t = column("errorMessage");
            u = column("sync_day_type");
            v = column("sync_enable");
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
     * Reads the cell with no check that the owning realm is still open, unlike generated Realm
     * accessors, which call checkIfValid before every read and write.
     */
    @Override public long realmGet$id() { return proxyState.d.getLong(columnInfo.f); }
    /**
     * Writes the primary key straight into the row, unlike generated Realm setters, which throw if
     * a primary key is changed after the object was created.
     */
    @Override public void realmSet$id(long value) { proxyState.d.set(columnInfo.f, value); }
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.g); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$google_id() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$google_id(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public int realmGet$step_num() { return proxyState.d.getInteger(columnInfo.i); }
    @Override public void realmSet$step_num(int value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$sleep_num() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$sleep_num(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public int realmGet$heartRate_num() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$heartRate_num(int value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$bodyTemp_num() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$bodyTemp_num(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$bloodPressure_num() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$bloodPressure_num(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$bloodOxygen_num() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$bloodOxygen_num(int value) { proxyState.d.set(columnInfo.n, value); }
    @Override public int realmGet$activity_num() { return proxyState.d.getInteger(columnInfo.o); }
    @Override public void realmSet$activity_num(int value) { proxyState.d.set(columnInfo.o, value); }
    @Override public String realmGet$db_version() { return proxyState.d.getString(columnInfo.p); }
    @Override public void realmSet$db_version(String value) { proxyState.d.set(columnInfo.p, value); }
    @Override public String realmGet$json_version() { return proxyState.d.getString(columnInfo.q); }
    @Override public void realmSet$json_version(String value) { proxyState.d.set(columnInfo.q, value); }
    @Override public int realmGet$backup_state() { return proxyState.d.getInteger(columnInfo.r); }
    @Override public void realmSet$backup_state(int value) { proxyState.d.set(columnInfo.r, value); }
    @Override public int realmGet$backup_result() { return proxyState.d.getInteger(columnInfo.s); }
    @Override public void realmSet$backup_result(int value) { proxyState.d.set(columnInfo.s, value); }
    @Override public String realmGet$errorMessage() { return proxyState.d.getString(columnInfo.t); }
    @Override public void realmSet$errorMessage(String value) { proxyState.d.set(columnInfo.t, value); }
    @Override public int realmGet$sync_day_type() { return proxyState.d.getInteger(columnInfo.u); }
    @Override public void realmSet$sync_day_type(int value) { proxyState.d.set(columnInfo.u, value); }
    @Override public boolean realmGet$sync_enable() { return proxyState.d.getBoolean(columnInfo.v); }
    @Override public void realmSet$sync_enable(boolean value) { proxyState.d.set(columnInfo.v, value); }
}

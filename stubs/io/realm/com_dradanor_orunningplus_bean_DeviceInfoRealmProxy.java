// Stands in for the proxy that Realm's annotation processor generates for DeviceInfo
// (io.realm:realm-annotations-processor): a DeviceInfo bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.DeviceInfo;

import java.util.Date;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.j1.c;
import y.d.s0;

public class com_dradanor_orunningplus_bean_DeviceInfoRealmProxy extends DeviceInfo implements RealmObjectProxy, s0 {
    /** expectedObjectSchemaInfo: the fields of DeviceInfo as stored, id the primary key. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("DeviceInfo")
            .addPrimaryKey("id", String.class)
            .add("bleName", String.class)
            .add("deviceType", String.class)
            .add("bleAddress", String.class)
            .add("battery", int.class)
            .add("platformCode", String.class)
            .add("version", String.class)
            .add("braceletType", String.class)
            .add("isBind", boolean.class)
            .add("isDFU", boolean.class)
            .add("dfuBleAddress", String.class)
            .add("dfuFilePath", String.class)
            .add("isHandDisConnect", boolean.class)
            .add("syncDate", Date.class);

    /** DeviceInfoColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "DeviceInfo");
            f = column("id");
            g = column("bleName");
            h = column("deviceType");
            i = column("bleAddress");
            j = column("battery");
            k = column("platformCode");
            l = column("version");
            m = column("braceletType");
            n = column("isBind");
            o = column("isDFU");
            p = column("dfuBleAddress");
            q = column("dfuFilePath");
            r = column("isHandDisConnect");
            s = column("syncDate");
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
     * These accessors make no validity check before touching the row. Realm's generated ones check
     * that the Realm is open and the object still valid first.
     */
    @Override public String realmGet$id() { return proxyState.d.getString(columnInfo.f); }
    /**
     * This setter writes the primary-key cell with no guard. Realm's generated setter throws a
     * RealmException if the primary key is changed after the object has been created.
     */
    @Override public void realmSet$id(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$bleName() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$bleName(String value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$deviceType() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$deviceType(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public String realmGet$bleAddress() { return proxyState.d.getString(columnInfo.i); }
    @Override public void realmSet$bleAddress(String value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$battery() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$battery(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public String realmGet$platformCode() { return proxyState.d.getString(columnInfo.k); }
    @Override public void realmSet$platformCode(String value) { proxyState.d.set(columnInfo.k, value); }
    @Override public String realmGet$version() { return proxyState.d.getString(columnInfo.l); }
    @Override public void realmSet$version(String value) { proxyState.d.set(columnInfo.l, value); }
    @Override public String realmGet$braceletType() { return proxyState.d.getString(columnInfo.m); }
    @Override public void realmSet$braceletType(String value) { proxyState.d.set(columnInfo.m, value); }
    @Override public boolean realmGet$isBind() { return proxyState.d.getBoolean(columnInfo.n); }
    @Override public void realmSet$isBind(boolean value) { proxyState.d.set(columnInfo.n, value); }
    @Override public boolean realmGet$isDFU() { return proxyState.d.getBoolean(columnInfo.o); }
    @Override public void realmSet$isDFU(boolean value) { proxyState.d.set(columnInfo.o, value); }
    @Override public String realmGet$dfuBleAddress() { return proxyState.d.getString(columnInfo.p); }
    @Override public void realmSet$dfuBleAddress(String value) { proxyState.d.set(columnInfo.p, value); }
    @Override public String realmGet$dfuFilePath() { return proxyState.d.getString(columnInfo.q); }
    @Override public void realmSet$dfuFilePath(String value) { proxyState.d.set(columnInfo.q, value); }
    @Override public boolean realmGet$isHandDisConnect() { return proxyState.d.getBoolean(columnInfo.r); }
    @Override public void realmSet$isHandDisConnect(boolean value) { proxyState.d.set(columnInfo.r, value); }
    @Override public Date realmGet$syncDate() { return proxyState.d.getDate(columnInfo.s); }
    @Override public void realmSet$syncDate(Date value) { proxyState.d.set(columnInfo.s, value); }
}

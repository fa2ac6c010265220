// Stands in for the proxy that Realm's annotation processor generates for GpsBean
// (io.realm:realm-annotations-processor): a GpsBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.GpsBean;

import java.util.Date;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.j1.c;
import y.d.v0;

/**
 * Binds a GpsBean to a stored row: each realmGet$/realmSet$ pair reads or writes one cell through
 * proxyState.d, at the column index that the nested a class looked up by field name.
 */
public class com_dradanor_orunningplus_bean_GpsBeanRealmProxy extends GpsBean implements RealmObjectProxy, v0 {
    /** expectedObjectSchemaInfo: the fields of GpsBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("GpsBean")
            .add("gpsIndex", int.class)
            .add("date", Date.class)
            .add("lon", double.class)
            .add("lat", double.class)
            .add("height", int.class)
            .add("distance", int.class)
            .add("pace", int.class);

    /** GpsBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "GpsBean");
            f = column("gpsIndex");
            g = column("date");
            h = column("lon");
            i = column("lat");
            j = column("height");
            k = column("distance");
            l = column("pace");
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
     * No check that the owning realm is still open, unlike generated Realm accessors, which call
     * checkIfValid first.
     */
    @Override public int realmGet$gpsIndex() { return proxyState.d.getInteger(columnInfo.f); }
    @Override public void realmSet$gpsIndex(int value) { proxyState.d.set(columnInfo.f, value); }
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.g); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.g, value); }
    @Override public double realmGet$lon() { return proxyState.d.getDouble(columnInfo.h); }
    @Override public void realmSet$lon(double value) { proxyState.d.set(columnInfo.h, value); }
    @Override public double realmGet$lat() { return proxyState.d.getDouble(columnInfo.i); }
    @Override public void realmSet$lat(double value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$height() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$height(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public int realmGet$distance() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$distance(int value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$pace() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$pace(int value) { proxyState.d.set(columnInfo.l, value); }
}

// Stands in for the proxy that Realm's annotation processor generates for LocalWeatherBean
// (io.realm:realm-annotations-processor): a LocalWeatherBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.LocalWeatherBean;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.e0_2;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;
import y.d.y0;

/**
 * Binds a LocalWeatherBean to a stored row, one cell per accessor, at the column index that the
 * nested a class looked up by field name. The static c copies an unmanaged LocalWeatherBean into a
 * new row, field by field, and caches the source against the new proxy.
 */
public class com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy extends LocalWeatherBean implements RealmObjectProxy, y0 {
    /** expectedObjectSchemaInfo: the fields of LocalWeatherBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("LocalWeatherBean")
            .add("id", int.class)
            .add("currTemp", int.class)
            .add("maxTemp", int.class)
            .add("minTemp", int.class)
            .add("weatherCode", int.class)
            .add("cityName", String.class)
            .add("cityId", String.class)
            .add("countryName", String.class)
            .add("weatherName", String.class)
            .add("weatherDescribe", String.class)
            .add("latitude", double.class)
            .add("longitude", double.class)
            .add("date", Date.class)
            .add("isfuture", boolean.class);

    /** LocalWeatherBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "LocalWeatherBean");
            f = column("id");
            g = column("currTemp");
            h = column("maxTemp");
            i = column("minTemp");
            j = column("weatherCode");
            k = column("cityName");
            l = column("cityId");
            m = column("countryName");
            n = column("weatherName");
            o = column("weatherDescribe");
            p = column("latitude");
            q = column("longitude");
            r = column("date");
            s = column("isfuture");
            e = maxColumnIndex();
        }
    }

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, LocalWeatherBean having no primary key. */
    public static LocalWeatherBean c(x_2 realm, a columnInfo, LocalWeatherBean object, boolean update,
                                     Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        LocalWeatherBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        LocalWeatherBean proxy = realm.copyTarget(LocalWeatherBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$id(object.realmGet$id());
        proxy.realmSet$currTemp(object.realmGet$currTemp());
        proxy.realmSet$maxTemp(object.realmGet$maxTemp());
        proxy.realmSet$minTemp(object.realmGet$minTemp());
        proxy.realmSet$weatherCode(object.realmGet$weatherCode());
        proxy.realmSet$cityName(object.realmGet$cityName());
        proxy.realmSet$cityId(object.realmGet$cityId());
        proxy.realmSet$countryName(object.realmGet$countryName());
        proxy.realmSet$weatherName(object.realmGet$weatherName());
        proxy.realmSet$weatherDescribe(object.realmGet$weatherDescribe());
        proxy.realmSet$latitude(object.realmGet$latitude());
        proxy.realmSet$longitude(object.realmGet$longitude());
        proxy.realmSet$date(object.realmGet$date());
        proxy.realmSet$isfuture(object.realmGet$isfuture());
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
    @Override public int realmGet$id() { return proxyState.d.getInteger(columnInfo.f); }
    @Override public void realmSet$id(int value) { proxyState.d.set(columnInfo.f, value); }
    @Override public int realmGet$currTemp() { return proxyState.d.getInteger(columnInfo.g); }
    @Override public void realmSet$currTemp(int value) { proxyState.d.set(columnInfo.g, value); }
    @Override public int realmGet$maxTemp() { return proxyState.d.getInteger(columnInfo.h); }
    @Override public void realmSet$maxTemp(int value) { proxyState.d.set(columnInfo.h, value); }
    @Override public int realmGet$minTemp() { return proxyState.d.getInteger(columnInfo.i); }
    @Override public void realmSet$minTemp(int value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$weatherCode() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$weatherCode(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public String realmGet$cityName() { return proxyState.d.getString(columnInfo.k); }
    @Override public void realmSet$cityName(String value) { proxyState.d.set(columnInfo.k, value); }
    @Override public String realmGet$cityId() { return proxyState.d.getString(columnInfo.l); }
    @Override public void realmSet$cityId(String value) { proxyState.d.set(columnInfo.l, value); }
    @Override public String realmGet$countryName() { return proxyState.d.getString(columnInfo.m); }
    @Override public void realmSet$countryName(String value) { proxyState.d.set(columnInfo.m, value); }
    @Override public String realmGet$weatherName() { return proxyState.d.getString(columnInfo.n); }
    @Override public void realmSet$weatherName(String value) { proxyState.d.set(columnInfo.n, value); }
    @Override public String realmGet$weatherDescribe() { return proxyState.d.getString(columnInfo.o); }
    @Override public void realmSet$weatherDescribe(String value) { proxyState.d.set(columnInfo.o, value); }
    @Override public double realmGet$latitude() { return proxyState.d.getDouble(columnInfo.p); }
    @Override public void realmSet$latitude(double value) { proxyState.d.set(columnInfo.p, value); }
    @Override public double realmGet$longitude() { return proxyState.d.getDouble(columnInfo.q); }
    @Override public void realmSet$longitude(double value) { proxyState.d.set(columnInfo.q, value); }
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.r); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.r, value); }
    @Override public boolean realmGet$isfuture() { return proxyState.d.getBoolean(columnInfo.s); }
    @Override public void realmSet$isfuture(boolean value) { proxyState.d.set(columnInfo.s, value); }
}

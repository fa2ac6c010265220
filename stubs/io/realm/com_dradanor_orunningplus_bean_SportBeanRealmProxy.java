// Stands in for the proxy that Realm's annotation processor generates for SportBean
// (io.realm:realm-annotations-processor): a SportBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.SportBean;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.c1;
import y.d.e0_2;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

/**
 * Binds a SportBean to one stored row: the schema lists the stored type of each field, from the
 * int id and the long time values to the String array fields, and the nested class resolves one
 * column index per field. The method c copies an unmanaged bean into a new row one setter at a
 * time, and each realmGet$ or realmSet$ pair reads or writes a single cell. In this stub, the
 * accessors use the row directly. Realm's generated proxy first calls checkIfValid on the Realm,
 * and its setters first handle an object that is still under construction.
 */
public class com_dradanor_orunningplus_bean_SportBeanRealmProxy extends SportBean implements RealmObjectProxy, c1 {
    /** expectedObjectSchemaInfo: the fields of SportBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("SportBean")
            .add("id", int.class)
            .add("macAddress", String.class)
            .add("date", Date.class)
            .add("model", int.class)
            .add("time", long.class)
            .add("sportTime", long.class)
            .add("step", int.class)
            .add("calories", float.class)
            .add("distance", float.class)
            .add("location", String.class)
            .add("maxHeart", int.class)
            .add("avgHeart", int.class)
            .add("minHeart", int.class)
            .add("maxFrequency", int.class)
            .add("avgFrequency", int.class)
            .add("minFrequency", int.class)
            .add("maxPace", int.class)
            .add("avgPace", int.class)
            .add("minPace", int.class)
            .add("heartArray", String.class)
            .add("paceArray", String.class)
            .add("frequencyArray", String.class)
            .add("altitudeArray", String.class)
            .add("speedArray", String.class)
            .add("year", int.class)
            .add("month", int.class)
            .add("day", int.class)
            .add("week", int.class)
            .add("deviceType", int.class);

    /** SportBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "SportBean");
            f = column("id");
            g = column("macAddress");
            h = column("date");
            i = column("model");
            j = column("time");
            k = column("sportTime");
            l = column("step");
            m = column("calories");
            n = column("distance");
            o = column("location");
            p = column("maxHeart");
            q = column("avgHeart");
            r = column("minHeart");
            s = column("maxFrequency");
            t = column("avgFrequency");
            u = column("minFrequency");
            v = column("maxPace");
            w = column("avgPace");
            x = column("minPace");
            y = column("heartArray");
            z = column("paceArray");
            A = column("frequencyArray");
            B = column("altitudeArray");
            C = column("speedArray");
            D = column("year");
            E = column("month");
            F = column("day");
            G = column("week");
            H = column("deviceType");
            e = maxColumnIndex();
        }
    }

    /**
     * Both fields are taken from context when the proxy is built, whereas the generated Realm
     * proxy fills its ProxyState and column info in realm$injectObjectContext.
     */
    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, SportBean having no primary key. */
    public static SportBean c(x_2 realm, a columnInfo, SportBean object, boolean update,
                              Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        SportBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        SportBean proxy = realm.copyTarget(SportBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$id(object.realmGet$id());
        proxy.realmSet$macAddress(object.realmGet$macAddress());
        proxy.realmSet$date(object.realmGet$date());
        proxy.realmSet$model(object.realmGet$model());
        proxy.realmSet$time(object.realmGet$time());
        proxy.realmSet$sportTime(object.realmGet$sportTime());
        proxy.realmSet$step(object.realmGet$step());
        proxy.realmSet$calories(object.realmGet$calories());
        proxy.realmSet$distance(object.realmGet$distance());
        proxy.realmSet$location(object.realmGet$location());
        proxy.realmSet$maxHeart(object.realmGet$maxHeart());
        proxy.realmSet$avgHeart(object.realmGet$avgHeart());
        proxy.realmSet$minHeart(object.realmGet$minHeart());
        proxy.realmSet$maxFrequency(object.realmGet$maxFrequency());
        proxy.realmSet$avgFrequency(object.realmGet$avgFrequency());
        proxy.realmSet$minFrequency(object.realmGet$minFrequency());
        proxy.realmSet$maxPace(object.realmGet$maxPace());
        proxy.realmSet$avgPace(object.realmGet$avgPace());
        proxy.realmSet$minPace(object.realmGet$minPace());
        proxy.realmSet$heartArray(object.realmGet$heartArray());
        proxy.realmSet$paceArray(object.realmGet$paceArray());
        proxy.realmSet$frequencyArray(object.realmGet$frequencyArray());
        proxy.realmSet$altitudeArray(object.realmGet$altitudeArray());
        proxy.realmSet$speedArray(object.realmGet$speedArray());
        proxy.realmSet$year(object.realmGet$year());
        proxy.realmSet$month(object.realmGet$month());
        proxy.realmSet$day(object.realmGet$day());
        proxy.realmSet$week(object.realmGet$week());
        proxy.realmSet$deviceType(object.realmGet$deviceType());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public int realmGet$id() { return proxyState.d.getInteger(columnInfo.f); }
    @Override public void realmSet$id(int value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.g, value); }
    /**
     * When the stored date is null, Realm's generated getter returns null instead of calling
     * getDate. This stub calls getDate without first checking for null.
     */
    @Override public Date realmGet$date() { return proxyState.d.getDate(columnInfo.h); }
    @Override public void realmSet$date(Date value) { proxyState.d.set(columnInfo.h, value); }
    @Override public int realmGet$model() { return proxyState.d.getInteger(columnInfo.i); }
    @Override public void realmSet$model(int value) { proxyState.d.set(columnInfo.i, value); }
    @Override public long realmGet$time() { return proxyState.d.getLong(columnInfo.j); }
    @Override public void realmSet$time(long value) { proxyState.d.set(columnInfo.j, value); }
    @Override public long realmGet$sportTime() { return proxyState.d.getLong(columnInfo.k); }
    @Override public void realmSet$sportTime(long value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$step() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$step(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public float realmGet$calories() { return proxyState.d.getFloat(columnInfo.m); }
    @Override public void realmSet$calories(float value) { proxyState.d.set(columnInfo.m, value); }
    @Override public float realmGet$distance() { return proxyState.d.getFloat(columnInfo.n); }
    @Override public void realmSet$distance(float value) { proxyState.d.set(columnInfo.n, value); }
    /**
     * When the value is null, Realm's generated String setters call setNull on the row instead of
     * storing the string. The setters in this stub pass every value, null included, straight to
     * set.
     */
    @Override public String realmGet$location() { return proxyState.d.getString(columnInfo.o); }
    @Override public void realmSet$location(String value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$maxHeart() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$maxHeart(int value) { proxyState.d.set(columnInfo.p, value); }
    @Override public int realmGet$avgHeart() { return proxyState.d.getInteger(columnInfo.q); }
    @Override public void realmSet$avgHeart(int value) { proxyState.d.set(columnInfo.q, value); }
    @Override public int realmGet$minHeart() { return proxyState.d.getInteger(columnInfo.r); }
    @Override public void realmSet$minHeart(int value) { proxyState.d.set(columnInfo.r, value); }
    @Override public int realmGet$maxFrequency() { return proxyState.d.getInteger(columnInfo.s); }
    @Override public void realmSet$maxFrequency(int value) { proxyState.d.set(columnInfo.s, value); }
    @Override public int realmGet$avgFrequency() { return proxyState.d.getInteger(columnInfo.t); }
    @Override public void realmSet$avgFrequency(int value) { proxyState.d.set(columnInfo.t, value); }
    @Override public int realmGet$minFrequency() { return proxyState.d.getInteger(columnInfo.u); }
    @Override public void realmSet$minFrequency(int value) { proxyState.d.set(columnInfo.u, value); }
    @Override public int realmGet$maxPace() { return proxyState.d.getInteger(columnInfo.v); }
    @Override public void realmSet$maxPace(int value) { proxyState.d.set(columnInfo.v, value); }
    @Override public int realmGet$avgPace() { return proxyState.d.getInteger(columnInfo.w); }
    @Override public void realmSet$avgPace(int value) { proxyState.d.set(columnInfo.w, value); }
    @Override public int realmGet$minPace() { return proxyState.d.getInteger(columnInfo.x); }
    @Override public void realmSet$minPace(int value) { proxyState.d.set(columnInfo.x, value); }
    @Override public String realmGet$heartArray() { return proxyState.d.getString(columnInfo.y); }
    @Override public void realmSet$heartArray(String value) { proxyState.d.set(columnInfo.y, value); }
    @Override public String realmGet$paceArray() { return proxyState.d.getString(columnInfo.z); }
    @Override public void realmSet$paceArray(String value) { proxyState.d.set(columnInfo.z, value); }
    @Override public String realmGet$frequencyArray() { return proxyState.d.getString(columnInfo.A); }
    @Override public void realmSet$frequencyArray(String value) { proxyState.d.set(columnInfo.A, value); }
    @Override public String realmGet$altitudeArray() { return proxyState.d.getString(columnInfo.B); }
    @Override public void realmSet$altitudeArray(String value) { proxyState.d.set(columnInfo.B, value); }
    @Override public String realmGet$speedArray() { return proxyState.d.getString(columnInfo.C); }
    @Override public void realmSet$speedArray(String value) { proxyState.d.set(columnInfo.C, value); }
    @Override public int realmGet$year() { return proxyState.d.getInteger(columnInfo.D); }
    @Override public void realmSet$year(int value) { proxyState.d.set(columnInfo.D, value); }
    @Override public int realmGet$month() { return proxyState.d.getInteger(columnInfo.E); }
    @Override public void realmSet$month(int value) { proxyState.d.set(columnInfo.E, value); }
    @Override public int realmGet$day() { return proxyState.d.getInteger(columnInfo.F); }
    @Override public void realmSet$day(int value) { proxyState.d.set(columnInfo.F, value); }
    @Override public int realmGet$week() { return proxyState.d.getInteger(columnInfo.G); }
    @Override public void realmSet$week(int value) { proxyState.d.set(columnInfo.G, value); }
    @Override public int realmGet$deviceType() { return proxyState.d.getInteger(columnInfo.H); }
    @Override public void realmSet$deviceType(int value) { proxyState.d.set(columnInfo.H, value); }
}

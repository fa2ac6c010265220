// Stands in for the proxy that Realm's annotation processor generates for UserInfo
// (io.realm:realm-annotations-processor): a UserInfo bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.UserInfo;

import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.e0_2;
import y.d.f1;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

/**
 * Binds a UserInfo to one stored row: the schema lists each field's stored type, including the
 * double latitude and longitude, the nested class resolves one column index per field, c copies an
 * unmanaged bean into a new row one setter at a time, and each realmGet$ or realmSet$ reads or
 * writes one cell. Unlike Realm's generated proxy, these accessors skip the checkIfValid call, and
 * their setters do not first handle an object that is still under construction.
 */
public class com_dradanor_orunningplus_bean_UserInfoRealmProxy extends UserInfo implements RealmObjectProxy, f1 {
    /** expectedObjectSchemaInfo: the fields of UserInfo as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("UserInfo")
            .add("name", String.class)
            .add("iconPath", String.class)
            .add("gender", int.class)
            .add("birthday", String.class)
            .add("weight", float.class)
            .add("height", float.class)
            .add("bloodPressure", int.class)
            .add("stepGoal", int.class)
            .add("distanceGoal", float.class)
            .add("caloriesGoal", float.class)
            .add("sleepGoal", int.class)
            .add("latitude", double.class)
            .add("longitude", double.class)
            .add("walkingStride", float.class)
            .add("runningStride", float.class);

    /** UserInfoColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "UserInfo");
            f = column("name");
            g = column("iconPath");
            h = column("gender");
            i = column("birthday");
            j = column("weight");
            k = column("height");
            l = column("bloodPressure");
            m = column("stepGoal");
            n = column("distanceGoal");
            o = column("caloriesGoal");
            p = column("sleepGoal");
            q = column("latitude");
            r = column("longitude");
            s = column("walkingStride");
            t = column("runningStride");
            e = maxColumnIndex();
        }
    }

    /**
     * Both fields are set at construction, whereas the generated Realm proxy fills them in
     * realm$injectObjectContext.
     */
    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, UserInfo having no primary key. */
    public static UserInfo c(x_2 realm, a columnInfo, UserInfo object, boolean update,
                             Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        UserInfo done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        UserInfo proxy = realm.copyTarget(UserInfo.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$name(object.realmGet$name());
        proxy.realmSet$iconPath(object.realmGet$iconPath());
        proxy.realmSet$gender(object.realmGet$gender());
        proxy.realmSet$birthday(object.realmGet$birthday());
        proxy.realmSet$weight(object.realmGet$weight());
        proxy.realmSet$height(object.realmGet$height());
        proxy.realmSet$bloodPressure(object.realmGet$bloodPressure());
        proxy.realmSet$stepGoal(object.realmGet$stepGoal());
        proxy.realmSet$distanceGoal(object.realmGet$distanceGoal());
        proxy.realmSet$caloriesGoal(object.realmGet$caloriesGoal());
        proxy.realmSet$sleepGoal(object.realmGet$sleepGoal());
        proxy.realmSet$latitude(object.realmGet$latitude());
        proxy.realmSet$longitude(object.realmGet$longitude());
        proxy.realmSet$walkingStride(object.realmGet$walkingStride());
        proxy.realmSet$runningStride(object.realmGet$runningStride());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public String realmGet$name() { return proxyState.d.getString(columnInfo.f); }
    /**
     * When the value is null, Realm's generated String setters call setNull on the row. This stub
     * passes every value, null included, straight to set.
     */
    @Override public void realmSet$name(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$iconPath() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$iconPath(String value) { proxyState.d.set(columnInfo.g, value); }
    @Override public int realmGet$gender() { return proxyState.d.getInteger(columnInfo.h); }
    @Override public void realmSet$gender(int value) { proxyState.d.set(columnInfo.h, value); }
    @Override public String realmGet$birthday() { return proxyState.d.getString(columnInfo.i); }
    @Override public void realmSet$birthday(String value) { proxyState.d.set(columnInfo.i, value); }
    @Override public float realmGet$weight() { return proxyState.d.getFloat(columnInfo.j); }
    @Override public void realmSet$weight(float value) { proxyState.d.set(columnInfo.j, value); }
    @Override public float realmGet$height() { return proxyState.d.getFloat(columnInfo.k); }
    @Override public void realmSet$height(float value) { proxyState.d.set(columnInfo.k, value); }
    @Override public int realmGet$bloodPressure() { return proxyState.d.getInteger(columnInfo.l); }
    @Override public void realmSet$bloodPressure(int value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$stepGoal() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$stepGoal(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public float realmGet$distanceGoal() { return proxyState.d.getFloat(columnInfo.n); }
    @Override public void realmSet$distanceGoal(float value) { proxyState.d.set(columnInfo.n, value); }
    @Override public float realmGet$caloriesGoal() { return proxyState.d.getFloat(columnInfo.o); }
    @Override public void realmSet$caloriesGoal(float value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$sleepGoal() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$sleepGoal(int value) { proxyState.d.set(columnInfo.p, value); }
    @Override public double realmGet$latitude() { return proxyState.d.getDouble(columnInfo.q); }
    @Override public void realmSet$latitude(double value) { proxyState.d.set(columnInfo.q, value); }
    @Override public double realmGet$longitude() { return proxyState.d.getDouble(columnInfo.r); }
    @Override public void realmSet$longitude(double value) { proxyState.d.set(columnInfo.r, value); }
    @Override public float realmGet$walkingStride() { return proxyState.d.getFloat(columnInfo.s); }
    @Override public void realmSet$walkingStride(float value) { proxyState.d.set(columnInfo.s, value); }
    @Override public float realmGet$runningStride() { return proxyState.d.getFloat(columnInfo.t); }
    @Override public void realmSet$runningStride(float value) { proxyState.d.set(columnInfo.t, value); }
}

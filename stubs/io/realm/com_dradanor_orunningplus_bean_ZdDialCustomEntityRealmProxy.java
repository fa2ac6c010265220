// Stands in for the proxy that Realm's annotation processor generates for ZdDialCustomEntity
// (io.realm:realm-annotations-processor): a ZdDialCustomEntity bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialCustomEntity;

import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.c0_2;
import y.d.e0_2;
import y.d.g1;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

public class com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy extends ZdDialCustomEntity implements RealmObjectProxy, g1 {
    /** expectedObjectSchemaInfo: the fields of ZdDialCustomEntity as stored, id the primary key. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("ZdDialCustomEntity")
            .addPrimaryKey("id", long.class)
            .add("macAddress", String.class)
            .add("userId", String.class)
            .add("dialId", int.class)
            .add("screenType", int.class)
            .add("dialPreViewImg", String.class)
            .addList("dialElements", int.class)
            .add("dialElementsCount", int.class)
            .add("dialElementsTextColor", int.class)
            .add("fenraRixImg", String.class)
            .add("dialScaleSerialImg", int.class)
            .add("dialPointerSecondColor", int.class)
            .add("dialNumberColor", int.class)
            .add("dialPointerSerialImg", int.class)
            .add("miroRixFilePath", String.class)
            .add("isPointer", boolean.class);

    /** ZdDialCustomEntityColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ZdDialCustomEntity");
            f = column("id");
            g = column("macAddress");
            h = column("userId");
            i = column("dialId");
            j = column("screenType");
            k = column("dialPreViewImg");
            l = column("dialElements");
            m = column("dialElementsCount");
            n = column("dialElementsTextColor");
            o = column("fenraRixImg");
            p = column("dialScaleSerialImg");
            q = column("dialPointerSecondColor");
            r = column("dialNumberColor");
            s = column("dialPointerSerialImg");
            t = column("miroRixFilePath");
            u = column("isPointer");
            e = maxColumnIndex();
        }
    }

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into the stored row with the same id when updating, else into a new row. */
    public static ZdDialCustomEntity c(x_2 realm, a columnInfo, ZdDialCustomEntity object, boolean update,
                                       Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        ZdDialCustomEntity done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        ZdDialCustomEntity proxy = realm.copyTarget(ZdDialCustomEntity.class, columnInfo.e, flags, update, columnInfo.f,
                object.realmGet$id());
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$id(object.realmGet$id());
        proxy.realmSet$macAddress(object.realmGet$macAddress());
        proxy.realmSet$userId(object.realmGet$userId());
        proxy.realmSet$dialId(object.realmGet$dialId());
        proxy.realmSet$screenType(object.realmGet$screenType());
        proxy.realmSet$dialPreViewImg(object.realmGet$dialPreViewImg());
        proxy.realmSet$dialElements(object.realmGet$dialElements());
        proxy.realmSet$dialElementsCount(object.realmGet$dialElementsCount());
        proxy.realmSet$dialElementsTextColor(object.realmGet$dialElementsTextColor());
        proxy.realmSet$fenraRixImg(object.realmGet$fenraRixImg());
        proxy.realmSet$dialScaleSerialImg(object.realmGet$dialScaleSerialImg());
        proxy.realmSet$dialPointerSecondColor(object.realmGet$dialPointerSecondColor());
        proxy.realmSet$dialNumberColor(object.realmGet$dialNumberColor());
        proxy.realmSet$dialPointerSerialImg(object.realmGet$dialPointerSerialImg());
        proxy.realmSet$miroRixFilePath(object.realmGet$miroRixFilePath());
        proxy.realmSet$isPointer(object.realmGet$isPointer());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public long realmGet$id() { return proxyState.d.getLong(columnInfo.f); }
    /**
     * Unlike Realm's generated proxy, whose setter for the primary key id throws a RealmException
     * once the object has been created, this stub writes the new id straight into the row;
     * copyOrUpdate above relies on this when it sets id on the fresh proxy.
     */
    @Override public void realmSet$id(long value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$userId() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$userId(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public int realmGet$dialId() { return proxyState.d.getInteger(columnInfo.i); }
    @Override public void realmSet$dialId(int value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$screenType() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$screenType(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public String realmGet$dialPreViewImg() { return proxyState.d.getString(columnInfo.k); }
    @Override public void realmSet$dialPreViewImg(String value) { proxyState.d.set(columnInfo.k, value); }
    @Override public c0_2 realmGet$dialElements() { return proxyState.d.getList(columnInfo.l); }
    @Override public void realmSet$dialElements(c0_2 value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$dialElementsCount() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$dialElementsCount(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$dialElementsTextColor() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$dialElementsTextColor(int value) { proxyState.d.set(columnInfo.n, value); }
    @Override public String realmGet$fenraRixImg() { return proxyState.d.getString(columnInfo.o); }
    @Override public void realmSet$fenraRixImg(String value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$dialScaleSerialImg() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$dialScaleSerialImg(int value) { proxyState.d.set(columnInfo.p, value); }
    @Override public int realmGet$dialPointerSecondColor() { return proxyState.d.getInteger(columnInfo.q); }
    @Override public void realmSet$dialPointerSecondColor(int value) { proxyState.d.set(columnInfo.q, value); }
    @Override public int realmGet$dialNumberColor() { return proxyState.d.getInteger(columnInfo.r); }
    @Override public void realmSet$dialNumberColor(int value) { proxyState.d.set(columnInfo.r, value); }
    @Override public int realmGet$dialPointerSerialImg() { return proxyState.d.getInteger(columnInfo.s); }
    @Override public void realmSet$dialPointerSerialImg(int value) { proxyState.d.set(columnInfo.s, value); }
    @Override public String realmGet$miroRixFilePath() { return proxyState.d.getString(columnInfo.t); }
    @Override public void realmSet$miroRixFilePath(String value) { proxyState.d.set(columnInfo.t, value); }
    @Override public boolean realmGet$isPointer() { return proxyState.d.getBoolean(columnInfo.u); }
    @Override public void realmSet$isPointer(boolean value) { proxyState.d.set(columnInfo.u, value); }
}

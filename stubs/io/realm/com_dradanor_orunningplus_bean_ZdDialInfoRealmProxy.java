// Stands in for the proxy that Realm's annotation processor generates for ZdDialInfo
// (io.realm:realm-annotations-processor): a ZdDialInfo bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialInfo;

import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.c0_2;
import y.d.e0_2;
import y.d.i1;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

public class com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy extends ZdDialInfo implements RealmObjectProxy, i1 {
    /** expectedObjectSchemaInfo: the fields of ZdDialInfo as stored, id the primary key. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("ZdDialInfo")
            .addPrimaryKey("id", long.class)
            .add("macAddress", String.class)
            .add("dialCount", int.class)
            .add("dialCustomizeCount", int.class)
            .add("dialPrefabCount", int.class)
            .addList("dialCustomizeList", int.class)
            .addList("dialPrefabList", int.class)
            .add("dialId", int.class)
            .add("screenType", int.class)
            .add("dialWidth", int.class)
            .add("dialHeight", int.class);

    /** ZdDialInfoColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ZdDialInfo");
            f = column("id");
            g = column("macAddress");
            h = column("dialCount");
            i = column("dialCustomizeCount");
            j = column("dialPrefabCount");
            k = column("dialCustomizeList");
            l = column("dialPrefabList");
            m = column("dialId");
            n = column("screenType");
            o = column("dialWidth");
            p = column("dialHeight");
            e = maxColumnIndex();
        }
    }

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into the stored row with the same id when updating, else into a new row. */
    public static ZdDialInfo c(x_2 realm, a columnInfo, ZdDialInfo object, boolean update,
                               Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        ZdDialInfo done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        ZdDialInfo proxy = realm.copyTarget(ZdDialInfo.class, columnInfo.e, flags, update, columnInfo.f,
                object.realmGet$id());
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$id(object.realmGet$id());
        proxy.realmSet$macAddress(object.realmGet$macAddress());
        proxy.realmSet$dialCount(object.realmGet$dialCount());
        proxy.realmSet$dialCustomizeCount(object.realmGet$dialCustomizeCount());
        proxy.realmSet$dialPrefabCount(object.realmGet$dialPrefabCount());
        proxy.realmSet$dialCustomizeList(object.realmGet$dialCustomizeList());
        proxy.realmSet$dialPrefabList(object.realmGet$dialPrefabList());
        proxy.realmSet$dialId(object.realmGet$dialId());
        proxy.realmSet$screenType(object.realmGet$screenType());
        proxy.realmSet$dialWidth(object.realmGet$dialWidth());
        proxy.realmSet$dialHeight(object.realmGet$dialHeight());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public long realmGet$id() { return proxyState.d.getLong(columnInfo.f); }
    /**
     * Unlike Realm's generated proxy, which throws a RealmException when the primary key id is set
     * after the object is created, this stub just writes the new id into the row; copyOrUpdate
     * above depends on that.
     */
    @Override public void realmSet$id(long value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.g, value); }
    @Override public int realmGet$dialCount() { return proxyState.d.getInteger(columnInfo.h); }
    @Override public void realmSet$dialCount(int value) { proxyState.d.set(columnInfo.h, value); }
    @Override public int realmGet$dialCustomizeCount() { return proxyState.d.getInteger(columnInfo.i); }
    @Override public void realmSet$dialCustomizeCount(int value) { proxyState.d.set(columnInfo.i, value); }
    @Override public int realmGet$dialPrefabCount() { return proxyState.d.getInteger(columnInfo.j); }
    @Override public void realmSet$dialPrefabCount(int value) { proxyState.d.set(columnInfo.j, value); }
    @Override public c0_2 realmGet$dialCustomizeList() { return proxyState.d.getList(columnInfo.k); }
    @Override public void realmSet$dialCustomizeList(c0_2 value) { proxyState.d.set(columnInfo.k, value); }
    @Override public c0_2 realmGet$dialPrefabList() { return proxyState.d.getList(columnInfo.l); }
    @Override public void realmSet$dialPrefabList(c0_2 value) { proxyState.d.set(columnInfo.l, value); }
    @Override public int realmGet$dialId() { return proxyState.d.getInteger(columnInfo.m); }
    @Override public void realmSet$dialId(int value) { proxyState.d.set(columnInfo.m, value); }
    @Override public int realmGet$screenType() { return proxyState.d.getInteger(columnInfo.n); }
    @Override public void realmSet$screenType(int value) { proxyState.d.set(columnInfo.n, value); }
    @Override public int realmGet$dialWidth() { return proxyState.d.getInteger(columnInfo.o); }
    @Override public void realmSet$dialWidth(int value) { proxyState.d.set(columnInfo.o, value); }
    @Override public int realmGet$dialHeight() { return proxyState.d.getInteger(columnInfo.p); }
    @Override public void realmSet$dialHeight(int value) { proxyState.d.set(columnInfo.p, value); }
}

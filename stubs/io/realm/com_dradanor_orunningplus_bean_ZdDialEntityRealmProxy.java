// Stands in for the proxy that Realm's annotation processor generates for ZdDialEntity
// (io.realm:realm-annotations-processor): a ZdDialEntity bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.ZdDialEntity;

import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.e0_2;
import y.d.h1;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;

public class com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy extends ZdDialEntity implements RealmObjectProxy, h1 {
    /** expectedObjectSchemaInfo: the fields of ZdDialEntity as stored, id the primary key. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("ZdDialEntity")
            .addPrimaryKey("id", long.class)
            .add("macAddress", String.class)
            .add("userId", String.class)
            .add("dialId", int.class)
            .add("dialPreViewImg", String.class)
            .add("dialType", int.class);

    /** ZdDialEntityColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ZdDialEntity");
            f = column("id");
            g = column("macAddress");
            h = column("userId");
            i = column("dialId");
            j = column("dialPreViewImg");
            k = column("dialType");
            e = maxColumnIndex();
        }
    }

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into the stored row with the same id when updating, else into a new row. */
    public static ZdDialEntity c(x_2 realm, a columnInfo, ZdDialEntity object, boolean update,
                                 Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        ZdDialEntity done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        ZdDialEntity proxy = realm.copyTarget(ZdDialEntity.class, columnInfo.e, flags, update, columnInfo.f,
                object.realmGet$id());
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$id(object.realmGet$id());
        proxy.realmSet$macAddress(object.realmGet$macAddress());
        proxy.realmSet$userId(object.realmGet$userId());
        proxy.realmSet$dialId(object.realmGet$dialId());
        proxy.realmSet$dialPreViewImg(object.realmGet$dialPreViewImg());
        proxy.realmSet$dialType(object.realmGet$dialType());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public long realmGet$id() { return proxyState.d.getLong(columnInfo.f); }
    /**
     * Unlike Realm's generated proxy, which throws a RealmException when the primary key id is set
     * after creation, this stub writes the id into the row, and copyOrUpdate uses that to fill it.
     */
    @Override public void realmSet$id(long value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$macAddress() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$macAddress(String value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$userId() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$userId(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public int realmGet$dialId() { return proxyState.d.getInteger(columnInfo.i); }
    @Override public void realmSet$dialId(int value) { proxyState.d.set(columnInfo.i, value); }
    @Override public String realmGet$dialPreViewImg() { return proxyState.d.getString(columnInfo.j); }
    @Override public void realmSet$dialPreViewImg(String value) { proxyState.d.set(columnInfo.j, value); }
    @Override public int realmGet$dialType() { return proxyState.d.getInteger(columnInfo.k); }
    @Override public void realmSet$dialType(int value) { proxyState.d.set(columnInfo.k, value); }
}

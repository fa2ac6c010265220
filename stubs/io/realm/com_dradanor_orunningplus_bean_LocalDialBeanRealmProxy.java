// Stands in for the proxy that Realm's annotation processor generates for LocalDialBean
// (io.realm:realm-annotations-processor): a LocalDialBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.LocalDialBean;

import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.e0_2;
import y.d.j1.c;
import y.d.n_2;
import y.d.x0;
import y.d.x_2;

/**
 * Binds a LocalDialBean to a stored row, one cell per accessor. The static c copies an unmanaged
 * LocalDialBean into a new row and caches the source against the new proxy.
 */
public class com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy extends LocalDialBean implements RealmObjectProxy, x0 {
    /** expectedObjectSchemaInfo: the fields of LocalDialBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("LocalDialBean")
            .add("id", int.class)
            .add("adapterID", int.class)
            .add("dialName", String.class)
            .add("dialSize", String.class)
            .add("dialPreviewPath", String.class)
            .add("filePath", String.class)
            .add("appDescribe", String.class);

    /** LocalDialBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "LocalDialBean");
            f = column("id");
            g = column("adapterID");
            h = column("dialName");
            i = column("dialSize");
            j = column("dialPreviewPath");
            k = column("filePath");
            l = column("appDescribe");
            e = maxColumnIndex();
        }
    }

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, LocalDialBean having no primary key. */
    public static LocalDialBean c(x_2 realm, a columnInfo, LocalDialBean object, boolean update,
                                  Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        LocalDialBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        LocalDialBean proxy = realm.copyTarget(LocalDialBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$id(object.realmGet$id());
        proxy.realmSet$adapterID(object.realmGet$adapterID());
        proxy.realmSet$dialName(object.realmGet$dialName());
        proxy.realmSet$dialSize(object.realmGet$dialSize());
        proxy.realmSet$dialPreviewPath(object.realmGet$dialPreviewPath());
        proxy.realmSet$filePath(object.realmGet$filePath());
        proxy.realmSet$appDescribe(object.realmGet$appDescribe());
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
    @Override public int realmGet$adapterID() { return proxyState.d.getInteger(columnInfo.g); }
    @Override public void realmSet$adapterID(int value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$dialName() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$dialName(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public String realmGet$dialSize() { return proxyState.d.getString(columnInfo.i); }
    @Override public void realmSet$dialSize(String value) { proxyState.d.set(columnInfo.i, value); }
    @Override public String realmGet$dialPreviewPath() { return proxyState.d.getString(columnInfo.j); }
    @Override public void realmSet$dialPreviewPath(String value) { proxyState.d.set(columnInfo.j, value); }
    @Override public String realmGet$filePath() { return proxyState.d.getString(columnInfo.k); }
    @Override public void realmSet$filePath(String value) { proxyState.d.set(columnInfo.k, value); }
    @Override public String realmGet$appDescribe() { return proxyState.d.getString(columnInfo.l); }
    @Override public void realmSet$appDescribe(String value) { proxyState.d.set(columnInfo.l, value); }
}

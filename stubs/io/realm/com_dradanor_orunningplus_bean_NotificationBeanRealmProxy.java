// Stands in for the proxy that Realm's annotation processor generates for NotificationBean
// (io.realm:realm-annotations-processor): a NotificationBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.NotificationBean;

import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.e0_2;
import y.d.j1.c;
import y.d.n_2;
import y.d.x_2;
import y.d.z0;

public class com_dradanor_orunningplus_bean_NotificationBeanRealmProxy extends NotificationBean implements RealmObjectProxy, z0 {
    /** expectedObjectSchemaInfo: the fields of NotificationBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("NotificationBean")
            .add("pkg", String.class)
            .add("isOpen", Boolean.class);

    /** NotificationBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "NotificationBean");
            f = column("pkg");
            g = column("isOpen");
            e = maxColumnIndex();
        }
    }

    private final ProxyState proxyState = ProxyState.fromContext();
    private final a columnInfo = (a) y.d.a.b_3.get().c;

    /** copyOrUpdate: into a new row, NotificationBean having no primary key. */
    public static NotificationBean c(x_2 realm, a columnInfo, NotificationBean object, boolean update,
                                     Map<e0_2, RealmObjectProxy> cache, Set<n_2> flags) {
        NotificationBean done = realm.managedOrCopied(object, cache);
        if (done != null) {
            return done;
        }
        NotificationBean proxy = realm.copyTarget(NotificationBean.class, columnInfo.e, flags, update, -1, null);
        cache.put(object, (RealmObjectProxy) proxy);
        proxy.realmSet$pkg(object.realmGet$pkg());
        proxy.realmSet$isOpen(object.realmGet$isOpen());
        return proxy;
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override public String realmGet$pkg() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$pkg(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public Boolean realmGet$isOpen() { return proxyState.d.getBoolean(columnInfo.g); }
    @Override public void realmSet$isOpen(Boolean value) { proxyState.d.set(columnInfo.g, value); }
}

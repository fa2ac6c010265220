// Stands in for the proxy that Realm's annotation processor generates for ContactBean
// (io.realm:realm-annotations-processor): a ContactBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.ContactBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.j1.c;
import y.d.q0;

public class com_dradanor_orunningplus_bean_ContactBeanRealmProxy extends ContactBean implements RealmObjectProxy, q0 {
    /** expectedObjectSchemaInfo: the fields of ContactBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("ContactBean")
            .add("contactName", String.class)
            .add("contactPhone", String.class)
            .add("contactPhoto", String.class)
            .add("lastName", String.class)
            .add("firstName", String.class)
            .add("reserve", String.class);

    /** ContactBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ContactBean");
            f = column("contactName");
            g = column("contactPhone");
            h = column("contactPhoto");
            i = column("lastName");
            j = column("firstName");
            k = column("reserve");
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
     * No validity check runs before these row reads and writes. Realm's generated accessors throw
     * IllegalStateException once the Realm is closed or the object deleted.
     */
    @Override public String realmGet$contactName() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$contactName(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$contactPhone() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$contactPhone(String value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$contactPhoto() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$contactPhoto(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public String realmGet$lastName() { return proxyState.d.getString(columnInfo.i); }
    @Override public void realmSet$lastName(String value) { proxyState.d.set(columnInfo.i, value); }
    @Override public String realmGet$firstName() { return proxyState.d.getString(columnInfo.j); }
    @Override public void realmSet$firstName(String value) { proxyState.d.set(columnInfo.j, value); }
    @Override public String realmGet$reserve() { return proxyState.d.getString(columnInfo.k); }
    @Override public void realmSet$reserve(String value) { proxyState.d.set(columnInfo.k, value); }
}

// Stands in for the proxy that Realm's annotation processor generates for DataColorBean
// (io.realm:realm-annotations-processor): a DataColorBean bound to a stored row, read and written cell by cell.
package io.realm;

import com.dradanor.orunningplus.bean.DataColorBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import y.d.c0_2;
import y.d.j1.c;
import y.d.r0;

public class com_dradanor_orunningplus_bean_DataColorBeanRealmProxy extends DataColorBean implements RealmObjectProxy, r0 {
    /** expectedObjectSchemaInfo: the fields of DataColorBean as stored. */
    public static final OsObjectSchemaInfo a_4 = new OsObjectSchemaInfo("DataColorBean")
            .add("imagePath", String.class)
            .add("themeName", String.class)
            .add("imageName", String.class)
            .add("navBackColor", String.class)
            .add("navTextColor", String.class)
            .add("navImageColor", String.class)
            .add("changeImageColor", String.class)
            .add("lightWhiteBackColor", String.class)
            .addList("backGroundColorLists", String.class)
            .add("grayTextColor", String.class)
            .add("globalTextColor", String.class)
            .add("homeCellBackColor", String.class)
            .add("mainColor", String.class)
            .add("tabbarBackgroundColor", String.class)
            .add("tabbarSelectColor", String.class)
            .add("tabbarUnselectColor", String.class);

    /** DataColorBeanColumnInfo: e is the largest column index, then one column index per field. */
    public static final class a extends c {
        public final long e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u;

        public a(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "DataColorBean");
            f = column("imagePath");
            g = column("themeName");
            h = column("imageName");
            i = column("navBackColor");
            j = column("navTextColor");
            k = column("navImageColor");
            l = column("changeImageColor");
            m = column("lightWhiteBackColor");
            n = column("backGroundColorLists");
            o = column("grayTextColor");
            p = column("globalTextColor");
            q = column("homeCellBackColor");
            r = column("mainColor");
            s = column("tabbarBackgroundColor");
            t = column("tabbarSelectColor");
            u = column("tabbarUnselectColor");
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
     * These accessors skip the check that Realm's generated ones make first, that the Realm is
     * open and the object not deleted.
     */
    @Override public String realmGet$imagePath() { return proxyState.d.getString(columnInfo.f); }
    @Override public void realmSet$imagePath(String value) { proxyState.d.set(columnInfo.f, value); }
    @Override public String realmGet$themeName() { return proxyState.d.getString(columnInfo.g); }
    @Override public void realmSet$themeName(String value) { proxyState.d.set(columnInfo.g, value); }
    @Override public String realmGet$imageName() { return proxyState.d.getString(columnInfo.h); }
    @Override public void realmSet$imageName(String value) { proxyState.d.set(columnInfo.h, value); }
    @Override public String realmGet$navBackColor() { return proxyState.d.getString(columnInfo.i); }
    @Override public void realmSet$navBackColor(String value) { proxyState.d.set(columnInfo.i, value); }
    @Override public String realmGet$navTextColor() { return proxyState.d.getString(columnInfo.j); }
    @Override public void realmSet$navTextColor(String value) { proxyState.d.set(columnInfo.j, value); }
    @Override public String realmGet$navImageColor() { return proxyState.d.getString(columnInfo.k); }
    @Override public void realmSet$navImageColor(String value) { proxyState.d.set(columnInfo.k, value); }
    @Override public String realmGet$changeImageColor() { return proxyState.d.getString(columnInfo.l); }
    @Override public void realmSet$changeImageColor(String value) { proxyState.d.set(columnInfo.l, value); }
    @Override public String realmGet$lightWhiteBackColor() { return proxyState.d.getString(columnInfo.m); }
    @Override public void realmSet$lightWhiteBackColor(String value) { proxyState.d.set(columnInfo.m, value); }
    /**
     * The list cell is handed to and from the row as a whole. Realm's generated setter instead
     * clears the stored list and copies the given items into it, so a later change to the passed
     * list does not reach the stored one.
     */
    @Override public c0_2<String> realmGet$backGroundColorLists() { return proxyState.d.getList(columnInfo.n); }
    @Override public void realmSet$backGroundColorLists(c0_2<String> value) { proxyState.d.set(columnInfo.n, value); }
    @Override public String realmGet$grayTextColor() { return proxyState.d.getString(columnInfo.o); }
    @Override public void realmSet$grayTextColor(String value) { proxyState.d.set(columnInfo.o, value); }
    @Override public String realmGet$globalTextColor() { return proxyState.d.getString(columnInfo.p); }
    @Override public void realmSet$globalTextColor(String value) { proxyState.d.set(columnInfo.p, value); }
    @Override public String realmGet$homeCellBackColor() { return proxyState.d.getString(columnInfo.q); }
    @Override public void realmSet$homeCellBackColor(String value) { proxyState.d.set(columnInfo.q, value); }
    @Override public String realmGet$mainColor() { return proxyState.d.getString(columnInfo.r); }
    @Override public void realmSet$mainColor(String value) { proxyState.d.set(columnInfo.r, value); }
    @Override public String realmGet$tabbarBackgroundColor() { return proxyState.d.getString(columnInfo.s); }
    @Override public void realmSet$tabbarBackgroundColor(String value) { proxyState.d.set(columnInfo.s, value); }
    @Override public String realmGet$tabbarSelectColor() { return proxyState.d.getString(columnInfo.t); }
    @Override public void realmSet$tabbarSelectColor(String value) { proxyState.d.set(columnInfo.t, value); }
    @Override public String realmGet$tabbarUnselectColor() { return proxyState.d.getString(columnInfo.u); }
    @Override public void realmSet$tabbarUnselectColor(String value) { proxyState.d.set(columnInfo.u, value); }
}

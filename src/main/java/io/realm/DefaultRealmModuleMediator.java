/*
 * Dispatches every operation over a fixed set of 21 model classes. Each model class is paired with
 * a class named com_dradanor_orunningplus_bean_<Model>RealmProxy, and each method picks the branch
 * by testing the incoming Class with equals in a long else-if chain; when nothing matches, it
 * throws the value built by n_2.e(clazz). Method a writes an object into the realm given as x_2:
 * it builds the row itself for the first nine classes and hands the other twelve to the static c
 * of their proxy class, while method c goes the other way and fills new plain instances from an
 * existing one. Methods a and i bind a new proxy to a row by filling the per-thread context from
 * a.b_3 before constructing it and calling the context's a() afterwards, so construction has to
 * happen between those two steps on the same thread. Methods b, d, f and h supply column info,
 * schema info, the class set and the class names for the same 21 classes, so a new model class
 * needs a branch or an entry in every one of them.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BOBean;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.GoogleDirveSynBean;
import com.dradanor.orunningplus.bean.GpsBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.SleepBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.bean.ZdDialEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import y.d.a;
import y.d.a1;
import y.d.b1;
import y.d.c0_2;
import y.d.c1;
import y.d.d1;
import y.d.e0_2;
import y.d.e1;
import y.d.f1;
import y.d.g1;
import y.d.h1;
import y.d.i1;
import y.d.j0;
import y.d.j1.c;
import y.d.j1.h;
import y.d.j1.n_2;
import y.d.j1.o;
import y.d.o0;
import y.d.p0;
import y.d.q0;
import y.d.r0;
import y.d.s0;
import y.d.t0;
import y.d.u0;
import y.d.v0;
import y.d.w0;
import y.d.x0;
import y.d.x_2;
import y.d.y0;
import y.d.z0;

/**
 * Carries no instance fields, so every override works only from its arguments, the static set a_4
 * below and the ThreadLocal a.b_3 that it shares with the proxy classes.
 */
@RealmModule
public class DefaultRealmModuleMediator extends n_2 {

    /**
     * Holds exactly the 21 model classes that this mediator accepts. f() hands out this view, and
     * because the view comes from Collections.unmodifiableSet, any add or remove through it throws
     * UnsupportedOperationException.
     */
    public static final Set<Class<? extends e0_2>> a_4;
    static {
        // HashSet rounds the requested capacity of 21 up to a table of 32 buckets with a resize
        // threshold of 24 at the default load factor, so adding the 21 classes below never
        // triggers a resize.
        Set<Class<? extends e0_2>> set = new HashSet<>(21);
        set.add(BOBean.class);
        set.add(BPBean.class);
        set.add(ContactBean.class);
        set.add(DataColorBean.class);
        set.add(DeviceInfo.class);
        set.add(ECGBean.class);
        set.add(GoogleDirveSynBean.class);
        set.add(GpsBean.class);
        set.add(HeartRateBean.class);
        set.add(LocalDialBean.class);
        set.add(LocalWeatherBean.class);
        set.add(NotificationBean.class);
        set.add(RemindBean.class);
        set.add(SleepBean.class);
        set.add(SportBean.class);
        set.add(StepBean.class);
        set.add(TempBean.class);
        set.add(UserInfo.class);
        set.add(ZdDialCustomEntity.class);
        set.add(ZdDialEntity.class);
        set.add(ZdDialInfo.class);
        // Only the unmodifiable view is published. The mutable set stays local to this static
        // block, so no code path can add or remove a class once class initialisation has finished.
        a_4 = Collections.unmodifiableSet(set);
    }

    /**
     * Returns the object callers should use after the write. That is the input itself when it
     * already belongs to the same realm, the proxy recorded in map when the same object was
     * handled earlier in this operation, or a new proxy bound to a freshly written row. Of the
     * inline branches, only DeviceInfo and GoogleDirveSynBean read update, to search for an
     * existing row by id first. The delegated classes get update, map and fs passed on unchanged.
     */
    @Override
    public <E extends e0_2> E a(x_2 realm, E realmModel, boolean update, Map<e0_2, RealmObjectProxy> map, Set<y.d.n_2> fs) {
        Class clazz;
        // A managed object is an instance of the generated proxy; use its model class
        if (realmModel instanceof RealmObjectProxy) {
            // For a proxy, getClass() returns the generated subclass, which none of the equals
            // tests below would match. Without taking the superclass, such an object would fall
            // through to the throw at the end of the chain.
            clazz = realmModel.getClass().getSuperclass();
        } else {
            // A plain model instance is matched by its own class. An instance of a further
            // subclass of a model class would match no branch and would reach the throw.
            clazz = realmModel.getClass();
        }

        // Set by each of the nine inline branches and returned by the single cast at the end of
        // the method. The twelve delegating branches return directly and never assign it.
        RealmObject result;
        // Labelled block that lets the same-realm check in each inline branch leave through break
        // copy. Leaving this way skips all row writing and reaches the final cast with result
        // still holding the caller's own object.
        copy:
        {
            // BOBean is not looked up before it is written. Every instance that is not yet in map
            // becomes a new row, whatever update says. Its eleven values go to the column handles
            // f through p of the BOBean column info, in the same order as the getters below.
            if (clazz.equals(BOBean.class)) {
                j0 schema = realm.k_3;
                schema.a();
                // The column info obtained here supplies the handle for every value written in
                // this branch. The cast fails with ClassCastException if schema.f returns column
                // info of a different proxy class.
                com_dradanor_orunningplus_bean_BOBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_BOBeanRealmProxy.a) schema.f.a(BOBean.class);
                BOBean bean = (BOBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_BOBeanRealmProxy.a_4;
                // Only a RealmObjectProxy can already be attached to a realm. A plain BOBean skips
                // both ownership checks and goes straight to the map lookup.
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    // When managed.b().f is null, the ownership checks are skipped and the proxy
                    // goes through the same copy path as a plain instance.
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        // The c fields of the two realm objects are compared by reference. Any
                        // difference rejects the call with IllegalArgumentException before a
                        // single column is written.
                        if (otherRealm.c != realm.c) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        // Already managed by this Realm: nothing to copy
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                // Because a.b_3 is a ThreadLocal, each thread gets its own a.c context, and the
                // proxy constructed further down can only see values that were set on this same
                // thread.
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                // map is keyed by the caller's original object. An object reached twice in one
                // write operation therefore resolves to the single proxy made the first time,
                // instead of producing a second row.
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (BOBean) cached;
                } else {
                    RealmObjectProxy cachedAgain = map.get(result);
                    if (cachedAgain != null) {
                        result = (BOBean) cachedAgain;
                    } else {
                        // The builder is given the table for BOBean, columnInfo.e and the flag set
                        // fs. builder.l() then returns the UncheckedRow that the new proxy is
                        // bound to.
                        Table table = realm.k_3.i(BOBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        builder.k(columnInfo.f, bean.realmGet$macAddress());
                        builder.f(columnInfo.g, bean.realmGet$bloodOxygen());
                        builder.a(columnInfo.h, bean.realmGet$isHistory());
                        builder.b(columnInfo.i, bean.realmGet$date());
                        builder.f(columnInfo.j, bean.realmGet$year());
                        builder.f(columnInfo.k, bean.realmGet$month());
                        builder.f(columnInfo.l, bean.realmGet$week());
                        builder.f(columnInfo.m, bean.realmGet$day());
                        builder.f(columnInfo.n, bean.realmGet$hour());
                        builder.f(columnInfo.o, bean.realmGet$minute());
                        builder.f(columnInfo.p, bean.realmGet$second());
                        // A field added to BOBean needs its own builder call above and its own
                        // copy line in method c; otherwise it is left out of both directions.
                        UncheckedRow row = builder.l();
                        a.c newContext = (a.c) contexts.get();
                        // The proxy's column info comes from realm.d() here, while the values
                        // above were written with handles looked up through realm.k_3. Both
                        // lookups must describe the same table.
                        j0 newSchema = realm.d();
                        newSchema.a();
                        c newColumnInfo = newSchema.f.a(BOBean.class);
                        List<String> excluded = Collections.emptyList();
                        // All five context fields, meaning realm, row, column info, false and an
                        // empty list, are set before the proxy is constructed. newContext.a() runs
                        // only after construction, so the constructor runs while the context holds
                        // this row.
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = newColumnInfo;
                        newContext.d = false;
                        newContext.e = excluded;
                        com_dradanor_orunningplus_bean_BOBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_BOBeanRealmProxy();
                        newContext.a();
                        // The key is still the original bean, because result is reassigned only on
                        // the next line. Swapping the two lines would map the proxy to itself, and
                        // a later reference to the same bean would then write another row.
                        map.put(result, proxy);
                        result = proxy;
                    }
                }
            } else if (clazz.equals(BPBean.class)) {
                // BPBean follows the BOBean pattern: ownership checks, map lookup, then an
                // unconditional insert. Its nine values fill columns f through n. Because sbp and
                // dbp occupy g and h, isHistory and date land in i and j, whereas for BOBean they
                // land in h and i.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_BPBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_BPBeanRealmProxy.a) schema.f.a(BPBean.class);
                BPBean bean = (BPBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_BPBeanRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        if (otherRealm.c != realm.c) {
                            // Same reference comparison of the c fields as in the BOBean branch. A
                            // mismatch throws before any lookup in map.
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                // Both map lookups in this branch use the original BPBean as the key, so an
                // earlier write of the same object in this operation is reused.
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (BPBean) cached;
                } else {
                    RealmObjectProxy cachedAgain = map.get(result);
                    if (cachedAgain != null) {
                        result = (BPBean) cachedAgain;
                    } else {
                        // Each field must use the handle at its matching position. For example,
                        // moving the dbp call above the sbp call without swapping h and g would
                        // store each pressure value in the other's column.
                        Table table = realm.k_3.i(BPBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        builder.k(columnInfo.f, bean.realmGet$macAddress());
                        builder.f(columnInfo.g, bean.realmGet$sbp());
                        builder.f(columnInfo.h, bean.realmGet$dbp());
                        builder.a(columnInfo.i, bean.realmGet$isHistory());
                        builder.b(columnInfo.j, bean.realmGet$date());
                        builder.f(columnInfo.k, bean.realmGet$year());
                        builder.f(columnInfo.l, bean.realmGet$month());
                        builder.f(columnInfo.m, bean.realmGet$week());
                        builder.f(columnInfo.n, bean.realmGet$day());
                        UncheckedRow row = builder.l();
                        a.c newContext = (a.c) contexts.get();
                        j0 newSchema = realm.d();
                        newSchema.a();
                        c newColumnInfo = newSchema.f.a(BPBean.class);
                        List<String> excluded = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = newColumnInfo;
                        newContext.d = false;
                        newContext.e = excluded;
                        com_dradanor_orunningplus_bean_BPBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_BPBeanRealmProxy();
                        newContext.a();
                        // As in every inline branch, the map entry is written before the proxy is
                        // returned. Later references to the same BPBean in this operation
                        // therefore get this proxy.
                        map.put(result, proxy);
                        result = proxy;
                    }
                }
            } else if (clazz.equals(ContactBean.class)) {
                // ContactBean reaches the same outcome as the branches around it, but writes its
                // row through the static native OsObjectBuilder functions instead of an
                // OsObjectBuilder instance. It passes raw pointers taken from the table and its
                // shared realm.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_ContactBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_ContactBeanRealmProxy.a) schema.f.a(ContactBean.class);
                ContactBean bean = (ContactBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ContactBeanRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        // Same ownership rules as the branches above: a mismatch in the c fields
                        // throws, and a match in the d.f fields leaves the ContactBean as it is.
                        if (otherRealm.c != realm.c) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (ContactBean) cached;
                } else {
                    RealmObjectProxy cachedAgain = map.get(result);
                    if (cachedAgain != null) {
                        result = (ContactBean) cachedAgain;
                    } else {
                        Table table = realm.k_3.i(ContactBean.class);
                        // columnInfo.e is the same value that the other branches pass to the
                        // OsObjectBuilder constructor. nativeCreateBuilder receives it plus one,
                        // so when columnInfo.e is 10 it is passed 11.
                        long maxColumn = columnInfo.e;
                        // table.f supplies both the native pointer for the create call below and
                        // the context that wraps the resulting row.
                        OsSharedRealm sharedRealm = table.f;
                        long sharedRealmPtr = sharedRealm.getNativePtr();
                        long tablePtr = table.d;
                        long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumn + 1L);
                        h context = sharedRealm.context;
                        fs.contains(y.d.n_2.CHECK_SAME_VALUES_BEFORE_SET);
                        long contactNameColumn = columnInfo.f;
                        String contactName = bean.realmGet$contactName();
                        // Each of the six string fields is handled on its own. A null getter
                        // result goes through nativeAddNull and any other value through
                        // nativeAddString, so each of the columns f through k receives exactly one
                        // entry.
                        if (contactName == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, contactNameColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, contactNameColumn, contactName);
                        }
                        long contactPhoneColumn = columnInfo.g;
                        String contactPhone = bean.realmGet$contactPhone();
                        if (contactPhone == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, contactPhoneColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, contactPhoneColumn, contactPhone);
                        }
                        long contactPhotoColumn = columnInfo.h;
                        String contactPhoto = bean.realmGet$contactPhoto();
                        if (contactPhoto == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, contactPhotoColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, contactPhotoColumn, contactPhoto);
                        }
                        // lastName and firstName sit in columns i and j, after the three contact
                        // fields in f, g and h. reserve follows in k.
                        long lastNameColumn = columnInfo.i;
                        String lastName = bean.realmGet$lastName();
                        if (lastName == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, lastNameColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, lastNameColumn, lastName);
                        }
                        long firstNameColumn = columnInfo.j;
                        String firstName = bean.realmGet$firstName();
                        if (firstName == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, firstNameColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, firstNameColumn, firstName);
                        }
                        long reserveColumn = columnInfo.k;
                        String reserve = bean.realmGet$reserve();
                        if (reserve == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, reserveColumn);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, reserveColumn, reserve);
                        }
                        UncheckedRow row;
                        try {
                            // nativeCreateOrUpdate is called with both trailing flags false. The
                            // returned pointer is wrapped in an UncheckedRow together with the
                            // shared realm's context and the table.
                            long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
                                    builderPtr, false, false);
                            row = new UncheckedRow(context, table, rowPtr);
                        } finally {
                            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                        }
                        // From here the ContactBean branch rejoins the common pattern: it binds a
                        // proxy through the thread-local context and records it in map under the
                        // original object.
                        a.c newContext = (a.c) contexts.get();
                        j0 newSchema = realm.d();
                        newSchema.a();
                        c newColumnInfo = newSchema.f.a(ContactBean.class);
                        List<String> excluded = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = newColumnInfo;
                        newContext.d = false;
                        newContext.e = excluded;
                        com_dradanor_orunningplus_bean_ContactBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_ContactBeanRealmProxy();
                        newContext.a();
                        map.put(result, proxy);
                        result = proxy;
                    }
                }
            } else if (clazz.equals(DataColorBean.class)) {
                // DataColorBean stores fifteen values through builder.k and one list. Those are
                // columns f through m, then the list in n, then o through u, sixteen columns in
                // all. Like BOBean, it is inserted without any lookup.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.a) schema.f.a(DataColorBean.class);
                DataColorBean bean = (DataColorBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        if (otherRealm.c != realm.c) {
                            // Same thread rule as above; objects from a realm whose c field
                            // differs are refused.
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (DataColorBean) cached;
                } else {
                    RealmObjectProxy cachedAgain = map.get(result);
                    if (cachedAgain != null) {
                        result = (DataColorBean) cachedAgain;
                    } else {
                        Table table = realm.k_3.i(DataColorBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        builder.k(columnInfo.f, bean.realmGet$imagePath());
                        builder.k(columnInfo.g, bean.realmGet$themeName());
                        builder.k(columnInfo.h, bean.realmGet$imageName());
                        builder.k(columnInfo.i, bean.realmGet$navBackColor());
                        builder.k(columnInfo.j, bean.realmGet$navTextColor());
                        builder.k(columnInfo.k, bean.realmGet$navImageColor());
                        builder.k(columnInfo.l, bean.realmGet$changeImageColor());
                        builder.k(columnInfo.m, bean.realmGet$lightWhiteBackColor());
                        long backgroundColorsColumn = columnInfo.n;
                        c0_2 backgroundColors = bean.realmGet$backGroundColorLists();
                        // The background colour list is the only value in this method passed
                        // through builder.j, together with builder.e and OsObjectBuilder.a. Its
                        // handle n sits between lightWhiteBackColor in m and grayTextColor in o.
                        builder.j(builder.e, backgroundColorsColumn, backgroundColors, OsObjectBuilder.a);
                        builder.k(columnInfo.o, bean.realmGet$grayTextColor());
                        builder.k(columnInfo.p, bean.realmGet$globalTextColor());
                        builder.k(columnInfo.q, bean.realmGet$homeCellBackColor());
                        builder.k(columnInfo.r, bean.realmGet$mainColor());
                        builder.k(columnInfo.s, bean.realmGet$tabbarBackgroundColor());
                        builder.k(columnInfo.t, bean.realmGet$tabbarSelectColor());
                        builder.k(columnInfo.u, bean.realmGet$tabbarUnselectColor());
                        // The row is produced only after all sixteen values have been given to the
                        // builder, so the list and the strings end up in the same new row.
                        UncheckedRow row = builder.l();
                        a.c newContext = (a.c) contexts.get();
                        j0 newSchema = realm.d();
                        newSchema.a();
                        c newColumnInfo = newSchema.f.a(DataColorBean.class);
                        List<String> excluded = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = newColumnInfo;
                        newContext.d = false;
                        newContext.e = excluded;
                        com_dradanor_orunningplus_bean_DataColorBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy();
                        newContext.a();
                        map.put(result, proxy);
                        result = proxy;
                    }
                }
            } else if (clazz.equals(DeviceInfo.class)) {
                // DeviceInfo is the first branch whose result depends on update. With update true,
                // it first searches the id column f for the object's id, and only when no row
                // matches does it fall back to inserting like the branches above.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.a) schema.f.a(DeviceInfo.class);
                DeviceInfo info = (DeviceInfo) realmModel;
                result = info;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        if (otherRealm.c != realm.c) {
                            // Ownership is checked before the id search, so an object from a realm
                            // with a different c field is rejected even when a matching id exists.
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (DeviceInfo) cached;
                } else {
                    com_dradanor_orunningplus_bean_DeviceInfoRealmProxy existing;
                    if (update) {
                        // Look up an existing row by primary key
                        Table table = realm.k_3.i(DeviceInfo.class);
                        long idColumn = columnInfo.f;
                        // A null id is searched with nativeFindFirstNull and any other value with
                        // nativeFindFirstString, both on the raw table pointer table.d. An id of
                        // null therefore finds the first row whose id column is null.
                        String id = info.realmGet$id();
                        long rowIndex;
                        if (id == null) {
                            rowIndex = Table.nativeFindFirstNull(table.d, idColumn);
                        } else {
                            rowIndex = Table.nativeFindFirstString(table.d, idColumn, id);
                        }
                        // A result of -1L means no row matched. update is switched off here, so
                        // the second if below takes the insert path even though the caller asked
                        // for an update.
                        if (rowIndex == -1L) {
                            update = false;
                            existing = null;
                        } else {
                            // The proxy for the found row is built inside try, so
                            // objectContext.a() in the finally runs even if construction throws.
                            // It uses the column info fetched at the top of this branch, not a
                            // fresh lookup through realm.d().
                            try {
                                UncheckedRow row = table.l(rowIndex);
                                List<String> excluded = Collections.emptyList();
                                objectContext.a = realm;
                                objectContext.b = row;
                                objectContext.c = columnInfo;
                                objectContext.d = false;
                                objectContext.e = excluded;
                                existing = new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy();
                                // The existing proxy is recorded before the fields are written, so
                                // map already points at it when builder.m() runs below.
                                map.put(result, existing);
                            } finally {
                                objectContext.a();
                            }
                        }
                    } else {
                        existing = null;
                    }
                    // Reached with update still true only when a row was found above. The same
                    // fourteen values as on the insert path go to columns f through s, the builder
                    // is finished with builder.m() instead of builder.l(), and the proxy for the
                    // found row is returned.
                    if (update) {
                        Table table = realm.k_3.i(DeviceInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        builder.k(columnInfo.f, info.realmGet$id());
                        builder.k(columnInfo.g, info.realmGet$bleName());
                        builder.k(columnInfo.h, info.realmGet$deviceType());
                        builder.k(columnInfo.i, info.realmGet$bleAddress());
                        builder.f(columnInfo.j, info.realmGet$battery());
                        builder.k(columnInfo.k, info.realmGet$platformCode());
                        builder.k(columnInfo.l, info.realmGet$version());
                        builder.k(columnInfo.m, info.realmGet$braceletType());
                        builder.a(columnInfo.n, info.realmGet$isBind());
                        builder.a(columnInfo.o, info.realmGet$isDFU());
                        builder.k(columnInfo.p, info.realmGet$dfuBleAddress());
                        builder.k(columnInfo.q, info.realmGet$dfuFilePath());
                        builder.a(columnInfo.r, info.realmGet$isHandDisConnect());
                        builder.b(columnInfo.s, info.realmGet$syncDate());
                        builder.m();
                        result = existing;
                    } else {
                        // Insert path, taken when update was false on entry or when the id search
                        // returned -1L.
                        RealmObjectProxy cachedAgain = map.get(result);
                        if (cachedAgain != null) {
                            result = (DeviceInfo) cachedAgain;
                        } else {
                            // Must write the fields in the same order and to the same handles as
                            // the update block above. Editing one of the two lists without the
                            // other would make inserts and updates store a field differently.
                            Table table = realm.k_3.i(DeviceInfo.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                            builder.k(columnInfo.f, info.realmGet$id());
                            builder.k(columnInfo.g, info.realmGet$bleName());
                            builder.k(columnInfo.h, info.realmGet$deviceType());
                            builder.k(columnInfo.i, info.realmGet$bleAddress());
                            builder.f(columnInfo.j, info.realmGet$battery());
                            builder.k(columnInfo.k, info.realmGet$platformCode());
                            builder.k(columnInfo.l, info.realmGet$version());
                            builder.k(columnInfo.m, info.realmGet$braceletType());
                            builder.a(columnInfo.n, info.realmGet$isBind());
                            builder.a(columnInfo.o, info.realmGet$isDFU());
                            builder.k(columnInfo.p, info.realmGet$dfuBleAddress());
                            builder.k(columnInfo.q, info.realmGet$dfuFilePath());
                            builder.a(columnInfo.r, info.realmGet$isHandDisConnect());
                            builder.b(columnInfo.s, info.realmGet$syncDate());
                            UncheckedRow row = builder.l();
                            a.c newContext = (a.c) contexts.get();
                            j0 newSchema = realm.d();
                            newSchema.a();
                            c newColumnInfo = newSchema.f.a(DeviceInfo.class);
                            List<String> excluded = Collections.emptyList();
                            newContext.a = realm;
                            newContext.b = row;
                            newContext.c = newColumnInfo;
                            newContext.d = false;
                            newContext.e = excluded;
                            com_dradanor_orunningplus_bean_DeviceInfoRealmProxy proxy = new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy();
                            newContext.a();
                            map.put(result, proxy);
                            result = proxy;
                        }
                    }
                }
            } else if (clazz.equals(ECGBean.class)) {
                // ECGBean is inserted unconditionally, like BOBean. Its thirteen values fill
                // columns f through r, and the two array fields ecgDataArr and ppgDataArr are
                // written through builder.k in columns i and j.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_ECGBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_ECGBeanRealmProxy.a) schema.f.a(ECGBean.class);
                ECGBean bean = (ECGBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ECGBeanRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        if (otherRealm.c != realm.c) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                // Keyed by the original ECGBean, so the same source object reached twice yields
                // one row.
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (ECGBean) cached;
                } else {
                    RealmObjectProxy cachedAgain = map.get(result);
                    if (cachedAgain != null) {
                        result = (ECGBean) cachedAgain;
                    } else {
                        Table table = realm.k_3.i(ECGBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        builder.k(columnInfo.f, bean.realmGet$macAddress());
                        builder.b(columnInfo.g, bean.realmGet$date());
                        builder.k(columnInfo.h, bean.realmGet$dateStr());
                        builder.k(columnInfo.i, bean.realmGet$ecgDataArr());
                        builder.k(columnInfo.j, bean.realmGet$ppgDataArr());
                        builder.f(columnInfo.k, bean.realmGet$ecgHR());
                        builder.f(columnInfo.l, bean.realmGet$ecgSBP());
                        builder.f(columnInfo.m, bean.realmGet$ecgDBP());
                        builder.f(columnInfo.n, bean.realmGet$healthHrvIndex());
                        builder.f(columnInfo.o, bean.realmGet$healthFatigueIndex());
                        builder.f(columnInfo.p, bean.realmGet$healthLoadIndex());
                        builder.f(columnInfo.q, bean.realmGet$healthBodyIndex());
                        builder.f(columnInfo.r, bean.realmGet$healtHeartIndex());
                        // The row exists once builder.l() returns; the remaining steps only wrap
                        // it in a proxy and record it in map.
                        UncheckedRow row = builder.l();
                        a.c newContext = (a.c) contexts.get();
                        j0 newSchema = realm.d();
                        newSchema.a();
                        c newColumnInfo = newSchema.f.a(ECGBean.class);
                        List<String> excluded = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = newColumnInfo;
                        newContext.d = false;
                        newContext.e = excluded;
                        com_dradanor_orunningplus_bean_ECGBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_ECGBeanRealmProxy();
                        newContext.a();
                        map.put(result, proxy);
                        result = proxy;
                    }
                }
            } else if (clazz.equals(GoogleDirveSynBean.class)) {
                // GoogleDirveSynBean mirrors DeviceInfo. With update true, it looks up the id in
                // column f, writes over the matching row, and otherwise inserts.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.a) schema.f.a(GoogleDirveSynBean.class);
                GoogleDirveSynBean bean = (GoogleDirveSynBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        if (otherRealm.c != realm.c) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (GoogleDirveSynBean) cached;
                } else {
                    com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy existing;
                    if (update) {
                        // Look up an existing row by primary key
                        Table table = realm.k_3.i(GoogleDirveSynBean.class);
                        // The id is not checked for null here as it is for DeviceInfo; it goes
                        // straight to table.c. A result of -1L counts as not found and switches
                        // update off.
                        long rowIndex = table.c(columnInfo.f, bean.realmGet$id());
                        if (rowIndex == -1L) {
                            update = false;
                            existing = null;
                        } else {
                            try {
                                UncheckedRow row = table.l(rowIndex);
                                List<String> excluded = Collections.emptyList();
                                objectContext.a = realm;
                                objectContext.b = row;
                                objectContext.c = columnInfo;
                                objectContext.d = false;
                                objectContext.e = excluded;
                                existing = new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy();
                                map.put(result, existing);
                            } finally {
                                objectContext.a();
                            }
                        }
                    } else {
                        existing = null;
                    }
                    if (update) {
                        Table table = realm.k_3.i(GoogleDirveSynBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        // id is the only value in this method written with builder.g, in both the
                        // update block and the insert block. The other sixteen fields use k, b, f
                        // and a, which makes seventeen columns, f through v.
                        builder.g(columnInfo.f, bean.realmGet$id());
                        builder.b(columnInfo.g, bean.realmGet$date());
                        builder.k(columnInfo.h, bean.realmGet$google_id());
                        builder.f(columnInfo.i, bean.realmGet$step_num());
                        builder.f(columnInfo.j, bean.realmGet$sleep_num());
                        builder.f(columnInfo.k, bean.realmGet$heartRate_num());
                        builder.f(columnInfo.l, bean.realmGet$bodyTemp_num());
                        builder.f(columnInfo.m, bean.realmGet$bloodPressure_num());
                        builder.f(columnInfo.n, bean.realmGet$bloodOxygen_num());
                        builder.f(columnInfo.o, bean.realmGet$activity_num());
                        builder.k(columnInfo.p, bean.realmGet$db_version());
                        builder.k(columnInfo.q, bean.realmGet$json_version());
                        builder.f(columnInfo.r, bean.realmGet$backup_state());
                        builder.f(columnInfo.s, bean.realmGet$backup_result());
                        builder.k(columnInfo.t, bean.realmGet$errorMessage());
                        builder.f(columnInfo.u, bean.realmGet$sync_day_type());
                        builder.a(columnInfo.v, bean.realmGet$sync_enable());
                        // After builder.m() the caller gets the proxy bound to the existing row,
                        // the one already stored in map above.
                        builder.m();
                        result = existing;
                    } else {
                        RealmObjectProxy cachedAgain = map.get(result);
                        if (cachedAgain != null) {
                            result = (GoogleDirveSynBean) cachedAgain;
                        } else {
                            // Insert path. It repeats the seventeen writes of the update block and
                            // must stay in step with it.
                            Table table = realm.k_3.i(GoogleDirveSynBean.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                            builder.g(columnInfo.f, bean.realmGet$id());
                            builder.b(columnInfo.g, bean.realmGet$date());
                            builder.k(columnInfo.h, bean.realmGet$google_id());
                            builder.f(columnInfo.i, bean.realmGet$step_num());
                            builder.f(columnInfo.j, bean.realmGet$sleep_num());
                            builder.f(columnInfo.k, bean.realmGet$heartRate_num());
                            builder.f(columnInfo.l, bean.realmGet$bodyTemp_num());
                            builder.f(columnInfo.m, bean.realmGet$bloodPressure_num());
                            builder.f(columnInfo.n, bean.realmGet$bloodOxygen_num());
                            builder.f(columnInfo.o, bean.realmGet$activity_num());
                            builder.k(columnInfo.p, bean.realmGet$db_version());
                            builder.k(columnInfo.q, bean.realmGet$json_version());
                            builder.f(columnInfo.r, bean.realmGet$backup_state());
                            builder.f(columnInfo.s, bean.realmGet$backup_result());
                            builder.k(columnInfo.t, bean.realmGet$errorMessage());
                            builder.f(columnInfo.u, bean.realmGet$sync_day_type());
                            builder.a(columnInfo.v, bean.realmGet$sync_enable());
                            UncheckedRow row = builder.l();
                            a.c newContext = (a.c) contexts.get();
                            j0 newSchema = realm.d();
                            newSchema.a();
                            c newColumnInfo = newSchema.f.a(GoogleDirveSynBean.class);
                            List<String> excluded = Collections.emptyList();
                            newContext.a = realm;
                            newContext.b = row;
                            newContext.c = newColumnInfo;
                            newContext.d = false;
                            newContext.e = excluded;
                            com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy();
                            newContext.a();
                            map.put(result, proxy);
                            result = proxy;
                        }
                    }
                }
            } else if (clazz.equals(GpsBean.class)) {
                // GpsBean is always inserted. Its seven values occupy columns f through l, and lon
                // and lat, in h and i, are the only values in this method written through
                // builder.c.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_GpsBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_GpsBeanRealmProxy.a) schema.f.a(GpsBean.class);
                GpsBean bean = (GpsBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_GpsBeanRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        if (otherRealm.c != realm.c) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                // Same identity rule as the other inline branches: a GpsBean already handled in
                // this operation returns its earlier proxy.
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (GpsBean) cached;
                } else {
                    RealmObjectProxy cachedAgain = map.get(result);
                    if (cachedAgain != null) {
                        result = (GpsBean) cachedAgain;
                    } else {
                        Table table = realm.k_3.i(GpsBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        builder.f(columnInfo.f, bean.realmGet$gpsIndex());
                        builder.b(columnInfo.g, bean.realmGet$date());
                        builder.c(columnInfo.h, bean.realmGet$lon());
                        builder.c(columnInfo.i, bean.realmGet$lat());
                        builder.f(columnInfo.j, bean.realmGet$height());
                        builder.f(columnInfo.k, bean.realmGet$distance());
                        builder.f(columnInfo.l, bean.realmGet$pace());
                        UncheckedRow row = builder.l();
                        a.c newContext = (a.c) contexts.get();
                        j0 newSchema = realm.d();
                        newSchema.a();
                        c newColumnInfo = newSchema.f.a(GpsBean.class);
                        List<String> excluded = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = newColumnInfo;
                        newContext.d = false;
                        newContext.e = excluded;
                        com_dradanor_orunningplus_bean_GpsBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_GpsBeanRealmProxy();
                        newContext.a();
                        map.put(result, proxy);
                        result = proxy;
                    }
                }
            } else if (clazz.equals(HeartRateBean.class)) {
                // HeartRateBean uses the same eleven-column layout as BOBean, f through p, with
                // heartrate in g where BOBean has bloodOxygen.
                j0 schema = realm.k_3;
                schema.a();
                com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.a columnInfo = (com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.a) schema.f.a(HeartRateBean.class);
                HeartRateBean bean = (HeartRateBean) realmModel;
                result = bean;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.a_4;
                if (result instanceof RealmObjectProxy) {
                    RealmObjectProxy managed = (RealmObjectProxy) result;
                    if (managed.b().f != null) {
                        a otherRealm = managed.b().f;
                        if (otherRealm.c != realm.c) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.d.f.equals(realm.d.f)) {
                            break copy;
                        }
                    }
                }
                ThreadLocal contexts = a.b_3;
                a.c objectContext = (a.c) contexts.get();
                RealmObjectProxy cached = map.get(result);
                if (cached != null) {
                    result = (HeartRateBean) cached;
                } else {
                    RealmObjectProxy cachedAgain = map.get(result);
                    if (cachedAgain != null) {
                        result = (HeartRateBean) cachedAgain;
                    } else {
                        // No id lookup happens here, so with update true a HeartRateBean still
                        // becomes a new row.
                        Table table = realm.k_3.i(HeartRateBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, fs);
                        builder.k(columnInfo.f, bean.realmGet$macAddress());
                        builder.f(columnInfo.g, bean.realmGet$heartrate());
                        builder.a(columnInfo.h, bean.realmGet$isHistory());
                        builder.b(columnInfo.i, bean.realmGet$date());
                        builder.f(columnInfo.j, bean.realmGet$year());
                        builder.f(columnInfo.k, bean.realmGet$month());
                        builder.f(columnInfo.l, bean.realmGet$week());
                        builder.f(columnInfo.m, bean.realmGet$day());
                        builder.f(columnInfo.n, bean.realmGet$hour());
                        builder.f(columnInfo.o, bean.realmGet$minute());
                        builder.f(columnInfo.p, bean.realmGet$second());
                        UncheckedRow row = builder.l();
                        a.c newContext = (a.c) contexts.get();
                        j0 newSchema = realm.d();
                        newSchema.a();
                        c newColumnInfo = newSchema.f.a(HeartRateBean.class);
                        List<String> excluded = Collections.emptyList();
                        newContext.a = realm;
                        newContext.b = row;
                        newContext.c = newColumnInfo;
                        newContext.d = false;
                        newContext.e = excluded;
                        com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy proxy = new com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy();
                        newContext.a();
                        map.put(result, proxy);
                        result = proxy;
                    }
                }
            } else if (clazz.equals(LocalDialBean.class)) {
                // From here on no row is built in this method. The LocalDialBean column info is
                // fetched the same way as above, and the whole write, including update, map and
                // fs, is handed to the proxy's static c. Its return value is cast and returned
                // without passing through result.
                j0 schema = realm.k_3;
                schema.a();
                return (E) clazz.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.a) schema.f.a(LocalDialBean.class),
                        (LocalDialBean) realmModel, update, map, fs));
            } else if (clazz.equals(LocalWeatherBean.class)) {
                // LocalWeatherBean is handed off in the same way. Any behaviour that depends on
                // update, or any lookup of an existing row, belongs to the proxy's c.
                j0 schema = realm.k_3;
                schema.a();
                return (E) clazz.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.a) schema.f.a(LocalWeatherBean.class),
                        (LocalWeatherBean) realmModel, update, map, fs));
            } else if (clazz.equals(NotificationBean.class)) {
                // Same hand-off for NotificationBean. The map passed on is the caller's, so
                // identities recorded there are shared with the rest of the operation.
                j0 schema = realm.k_3;
                schema.a();
                return (E) clazz.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.a) schema.f.a(NotificationBean.class),
                        (NotificationBean) realmModel, update, map, fs));
            } else if (clazz.equals(RemindBean.class)) {
                // Same hand-off for RemindBean; fs reaches the proxy unchanged.
                j0 schema = realm.k_3;
                schema.a();
                return (E) clazz.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_RemindBeanRealmProxy.a) schema.f.a(RemindBean.class),
                        (RemindBean) realmModel, update, map, fs));
            } else if (clazz.equals(SleepBean.class)) {
                // Same hand-off for SleepBean, with the column info looked up through realm.k_3.
                j0 schema = realm.k_3;
                schema.a();
                return (E) clazz.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_SleepBeanRealmProxy.a) schema.f.a(SleepBean.class),
                        (SleepBean) realmModel, update, map, fs));
            } else if (clazz.equals(SportBean.class)) {
                // SportBean is the last class whose column info comes from realm.k_3 followed by
                // schema.f.
                j0 schema = realm.k_3;
                schema.a();
                return (E) clazz.cast(com_dradanor_orunningplus_bean_SportBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_SportBeanRealmProxy.a) schema.f.a(SportBean.class),
                        (SportBean) realmModel, update, map, fs));
            } else if (clazz.equals(StepBean.class)) {
                // StepBean and the five classes after it take their column info from
                // realm.d().f(...) instead. The cast throws ClassCastException if that lookup
                // returns column info of another proxy class.
                return (E) clazz.cast(com_dradanor_orunningplus_bean_StepBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_StepBeanRealmProxy.a) realm.d().f(StepBean.class),
                        (StepBean) realmModel, update, map, fs));
            } else if (clazz.equals(TempBean.class)) {
                // TempBean is handed off the same way as StepBean, with realm.d() as the column
                // info source.
                return (E) clazz.cast(com_dradanor_orunningplus_bean_TempBeanRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_TempBeanRealmProxy.a) realm.d().f(TempBean.class),
                        (TempBean) realmModel, update, map, fs));
            } else if (clazz.equals(UserInfo.class)) {
                // UserInfo follows the same hand-off; the cast back to E is checked by clazz.cast.
                return (E) clazz.cast(com_dradanor_orunningplus_bean_UserInfoRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_UserInfoRealmProxy.a) realm.d().f(UserInfo.class),
                        (UserInfo) realmModel, update, map, fs));
            } else if (clazz.equals(ZdDialCustomEntity.class)) {
                // ZdDialCustomEntity is handed off with the caller's map, so its nested writes
                // share identities with this operation.
                return (E) clazz.cast(com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.a) realm.d().f(ZdDialCustomEntity.class),
                        (ZdDialCustomEntity) realmModel, update, map, fs));
            } else if (clazz.equals(ZdDialEntity.class)) {
                // Same hand-off for ZdDialEntity.
                return (E) clazz.cast(com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.a) realm.d().f(ZdDialEntity.class),
                        (ZdDialEntity) realmModel, update, map, fs));
            } else if (clazz.equals(ZdDialInfo.class)) {
                // ZdDialInfo is the last of the 21 classes handled in this method.
                return (E) clazz.cast(com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.c(realm,
                        (com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.a) realm.d().f(ZdDialInfo.class),
                        (ZdDialInfo) realmModel, update, map, fs));
            } else {
                // Any class outside the 21 handled above ends here and the value built by
                // n_2.e(clazz) is thrown, so a model class missing from this chain cannot be
                // written.
                throw n_2.e(clazz);
            }
        }
        // Reached only by the nine inline branches. clazz.cast checks that the original object or
        // the new proxy is an instance of the model class before it is returned as E.
        return (E) clazz.cast(result);
    }

    /**
     * Creates the column info for one model class by constructing the nested a class of its proxy
     * from osSchemaInfo. Each call builds a new instance, so nothing is cached in this method.
     */
    @Override
    public c b(Class<? extends e0_2> clazz, OsSchemaInfo osSchemaInfo) {
        // A null clazz fails at once with NullPointerException and this message, instead of
        // failing on the first equals call below.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(BOBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_BOBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_BOBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(BPBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_BPBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_BPBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ContactBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ContactBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_ContactBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(DataColorBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(DeviceInfo.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ECGBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ECGBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_ECGBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(GpsBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_GpsBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_GpsBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(HeartRateBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(LocalDialBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(LocalWeatherBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(NotificationBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(RemindBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_RemindBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_RemindBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(SleepBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SleepBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_SleepBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(SportBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_SportBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(StepBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_StepBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_StepBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(TempBean.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_TempBeanRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_UserInfoRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ZdDialEntity.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ZdDialInfo.class)) {
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.a_4;
            return new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.a(osSchemaInfo);
        } else {
            // Any other class ends in the throw, so b accepts exactly the same 21 classes as the
            // set a_4.
            throw n_2.e(clazz);
        }
    }

    /**
     * Builds plain instances that are not attached to any realm, filling a new model object field
     * by field through its setters. map pairs each source with the copy made for it, so a source
     * seen again either returns that copy or refills it. A negative maxDepth yields null.
     */
    @Override
    public <E extends e0_2> E c(E realmModel, int maxDepth, Map<e0_2, RealmObjectProxy.a<e0_2>> map) {
        // Only the superclass is examined, so realmModel is expected to be a generated proxy whose
        // parent is one of the model classes. If the superclass is none of them, the last else
        // throws.
        Class clazz = realmModel.getClass().getSuperclass();

        // Stays null when maxDepth is negative, because every branch skips its body in that case.
        // clazz.cast(null) returns null, so a maxDepth of -1 gives null.
        RealmObject result = null;
        copy:
        {
            if (clazz.equals(BOBean.class)) {
                o0 source = (BOBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_BOBeanRealmProxy.a_4;
                // maxDepth is only compared with zero here; it is never decremented or passed on
                // anywhere in this method.
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    BOBean bean;
                    if (cached == null) {
                        // The new copy is stored in map with the value 0 before its fields are
                        // filled.
                        bean = new BOBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        // A copy made at this depth already exists
                        if (cached.a <= 0) {
                            result = (BOBean) cached.b;
                            break copy;
                        }
                        // A stored value of 0 or less returns the stored copy untouched. With a
                        // value of 3, for example, the same stored object is reused, its value is
                        // set to 0, and every field below is copied over it again.
                        bean = (BOBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    // Each getter result is handed straight to the matching setter, in the same
                    // order as the BOBean write in method a.
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$bloodOxygen(source.realmGet$bloodOxygen());
                    bean.realmSet$isHistory(source.realmGet$isHistory());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$year(source.realmGet$year());
                    bean.realmSet$month(source.realmGet$month());
                    bean.realmSet$week(source.realmGet$week());
                    bean.realmSet$day(source.realmGet$day());
                    bean.realmSet$hour(source.realmGet$hour());
                    bean.realmSet$minute(source.realmGet$minute());
                    bean.realmSet$second(source.realmGet$second());
                }
            } else if (clazz.equals(BPBean.class)) {
                // BPBean uses the same cache handling; its nine fields are copied from macAddress
                // through day.
                p0 source = (BPBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_BPBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    BPBean bean;
                    if (cached == null) {
                        bean = new BPBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (BPBean) cached.b;
                            break copy;
                        }
                        bean = (BPBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$sbp(source.realmGet$sbp());
                    bean.realmSet$dbp(source.realmGet$dbp());
                    bean.realmSet$isHistory(source.realmGet$isHistory());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$year(source.realmGet$year());
                    bean.realmSet$month(source.realmGet$month());
                    bean.realmSet$week(source.realmGet$week());
                    bean.realmSet$day(source.realmGet$day());
                }
            } else if (clazz.equals(ContactBean.class)) {
                // The six contact strings are passed to the setters as they are, nulls included.
                // Method a, by contrast, sends nulls through nativeAddNull.
                q0 source = (ContactBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ContactBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    ContactBean bean;
                    if (cached == null) {
                        bean = new ContactBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (ContactBean) cached.b;
                            break copy;
                        }
                        bean = (ContactBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$contactName(source.realmGet$contactName());
                    bean.realmSet$contactPhone(source.realmGet$contactPhone());
                    bean.realmSet$contactPhoto(source.realmGet$contactPhoto());
                    bean.realmSet$lastName(source.realmGet$lastName());
                    bean.realmSet$firstName(source.realmGet$firstName());
                    bean.realmSet$reserve(source.realmGet$reserve());
                }
            } else if (clazz.equals(DataColorBean.class)) {
                // DataColorBean copies fifteen values with plain setters and the background colour
                // list through a new container.
                r0 source = (DataColorBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    DataColorBean bean;
                    if (cached == null) {
                        bean = new DataColorBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (DataColorBean) cached.b;
                            break copy;
                        }
                        bean = (DataColorBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$imagePath(source.realmGet$imagePath());
                    bean.realmSet$themeName(source.realmGet$themeName());
                    bean.realmSet$imageName(source.realmGet$imageName());
                    bean.realmSet$navBackColor(source.realmGet$navBackColor());
                    bean.realmSet$navTextColor(source.realmGet$navTextColor());
                    bean.realmSet$navImageColor(source.realmGet$navImageColor());
                    bean.realmSet$changeImageColor(source.realmGet$changeImageColor());
                    bean.realmSet$lightWhiteBackColor(source.realmGet$lightWhiteBackColor());
                    // A new c0_2 is set first and then filled with addAll, so the copy holds its
                    // own list object rather than the source's.
                    bean.realmSet$backGroundColorLists(new c0_2<>());
                    bean.realmGet$backGroundColorLists().addAll(source.realmGet$backGroundColorLists());
                    bean.realmSet$grayTextColor(source.realmGet$grayTextColor());
                    bean.realmSet$globalTextColor(source.realmGet$globalTextColor());
                    bean.realmSet$homeCellBackColor(source.realmGet$homeCellBackColor());
                    bean.realmSet$mainColor(source.realmGet$mainColor());
                    bean.realmSet$tabbarBackgroundColor(source.realmGet$tabbarBackgroundColor());
                    bean.realmSet$tabbarSelectColor(source.realmGet$tabbarSelectColor());
                    bean.realmSet$tabbarUnselectColor(source.realmGet$tabbarUnselectColor());
                }
            } else if (clazz.equals(DeviceInfo.class)) {
                // The id is copied like any other field. Method c never looks rows up, so the id
                // plays no special part in this direction.
                s0 source = (DeviceInfo) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    DeviceInfo info;
                    if (cached == null) {
                        info = new DeviceInfo();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, info));
                        result = info;
                    } else {
                        if (cached.a <= 0) {
                            result = (DeviceInfo) cached.b;
                            break copy;
                        }
                        info = (DeviceInfo) cached.b;
                        cached.a = 0;
                        result = info;
                    }
                    info.realmSet$id(source.realmGet$id());
                    info.realmSet$bleName(source.realmGet$bleName());
                    info.realmSet$deviceType(source.realmGet$deviceType());
                    info.realmSet$bleAddress(source.realmGet$bleAddress());
                    info.realmSet$battery(source.realmGet$battery());
                    info.realmSet$platformCode(source.realmGet$platformCode());
                    info.realmSet$version(source.realmGet$version());
                    info.realmSet$braceletType(source.realmGet$braceletType());
                    info.realmSet$isBind(source.realmGet$isBind());
                    info.realmSet$isDFU(source.realmGet$isDFU());
                    info.realmSet$dfuBleAddress(source.realmGet$dfuBleAddress());
                    info.realmSet$dfuFilePath(source.realmGet$dfuFilePath());
                    info.realmSet$isHandDisConnect(source.realmGet$isHandDisConnect());
                    info.realmSet$syncDate(source.realmGet$syncDate());
                }
            } else if (clazz.equals(ECGBean.class)) {
                // ECGBean copies its thirteen fields, including the two array fields, directly
                // through the setters.
                t0 source = (ECGBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ECGBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    ECGBean bean;
                    if (cached == null) {
                        bean = new ECGBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (ECGBean) cached.b;
                            break copy;
                        }
                        bean = (ECGBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$dateStr(source.realmGet$dateStr());
                    bean.realmSet$ecgDataArr(source.realmGet$ecgDataArr());
                    bean.realmSet$ppgDataArr(source.realmGet$ppgDataArr());
                    bean.realmSet$ecgHR(source.realmGet$ecgHR());
                    bean.realmSet$ecgSBP(source.realmGet$ecgSBP());
                    bean.realmSet$ecgDBP(source.realmGet$ecgDBP());
                    bean.realmSet$healthHrvIndex(source.realmGet$healthHrvIndex());
                    bean.realmSet$healthFatigueIndex(source.realmGet$healthFatigueIndex());
                    bean.realmSet$healthLoadIndex(source.realmGet$healthLoadIndex());
                    bean.realmSet$healthBodyIndex(source.realmGet$healthBodyIndex());
                    bean.realmSet$healtHeartIndex(source.realmGet$healtHeartIndex());
                }
            } else if (clazz.equals(GoogleDirveSynBean.class)) {
                // GoogleDirveSynBean copies all seventeen fields, id first, as plain values.
                u0 source = (GoogleDirveSynBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    GoogleDirveSynBean bean;
                    if (cached == null) {
                        bean = new GoogleDirveSynBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (GoogleDirveSynBean) cached.b;
                            break copy;
                        }
                        bean = (GoogleDirveSynBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$id(source.realmGet$id());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$google_id(source.realmGet$google_id());
                    bean.realmSet$step_num(source.realmGet$step_num());
                    bean.realmSet$sleep_num(source.realmGet$sleep_num());
                    bean.realmSet$heartRate_num(source.realmGet$heartRate_num());
                    bean.realmSet$bodyTemp_num(source.realmGet$bodyTemp_num());
                    bean.realmSet$bloodPressure_num(source.realmGet$bloodPressure_num());
                    bean.realmSet$bloodOxygen_num(source.realmGet$bloodOxygen_num());
                    bean.realmSet$activity_num(source.realmGet$activity_num());
                    bean.realmSet$db_version(source.realmGet$db_version());
                    bean.realmSet$json_version(source.realmGet$json_version());
                    bean.realmSet$backup_state(source.realmGet$backup_state());
                    bean.realmSet$backup_result(source.realmGet$backup_result());
                    bean.realmSet$errorMessage(source.realmGet$errorMessage());
                    bean.realmSet$sync_day_type(source.realmGet$sync_day_type());
                    bean.realmSet$sync_enable(source.realmGet$sync_enable());
                }
            } else if (clazz.equals(GpsBean.class)) {
                // GpsBean copies its seven fields, with lon and lat handled like the rest.
                v0 source = (GpsBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_GpsBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    GpsBean bean;
                    if (cached == null) {
                        bean = new GpsBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (GpsBean) cached.b;
                            break copy;
                        }
                        bean = (GpsBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$gpsIndex(source.realmGet$gpsIndex());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$lon(source.realmGet$lon());
                    bean.realmSet$lat(source.realmGet$lat());
                    bean.realmSet$height(source.realmGet$height());
                    bean.realmSet$distance(source.realmGet$distance());
                    bean.realmSet$pace(source.realmGet$pace());
                }
            } else if (clazz.equals(HeartRateBean.class)) {
                // HeartRateBean copies the same eleven-field layout as BOBean.
                w0 source = (HeartRateBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    HeartRateBean bean;
                    if (cached == null) {
                        bean = new HeartRateBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (HeartRateBean) cached.b;
                            break copy;
                        }
                        bean = (HeartRateBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$heartrate(source.realmGet$heartrate());
                    bean.realmSet$isHistory(source.realmGet$isHistory());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$year(source.realmGet$year());
                    bean.realmSet$month(source.realmGet$month());
                    bean.realmSet$week(source.realmGet$week());
                    bean.realmSet$day(source.realmGet$day());
                    bean.realmSet$hour(source.realmGet$hour());
                    bean.realmSet$minute(source.realmGet$minute());
                    bean.realmSet$second(source.realmGet$second());
                }
            } else if (clazz.equals(LocalDialBean.class)) {
                // From LocalDialBean on, the classes that method a hands to their proxies are
                // copied directly in this method. This branch copies seven fields, starting with
                // id.
                x0 source = (LocalDialBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    LocalDialBean bean;
                    if (cached == null) {
                        bean = new LocalDialBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (LocalDialBean) cached.b;
                            break copy;
                        }
                        bean = (LocalDialBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$id(source.realmGet$id());
                    bean.realmSet$adapterID(source.realmGet$adapterID());
                    bean.realmSet$dialName(source.realmGet$dialName());
                    bean.realmSet$dialSize(source.realmGet$dialSize());
                    bean.realmSet$dialPreviewPath(source.realmGet$dialPreviewPath());
                    bean.realmSet$filePath(source.realmGet$filePath());
                    bean.realmSet$appDescribe(source.realmGet$appDescribe());
                }
            } else if (clazz.equals(LocalWeatherBean.class)) {
                // LocalWeatherBean copies fourteen fields, from id through isfuture.
                y0 source = (LocalWeatherBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    LocalWeatherBean bean;
                    if (cached == null) {
                        bean = new LocalWeatherBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (LocalWeatherBean) cached.b;
                            break copy;
                        }
                        bean = (LocalWeatherBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$id(source.realmGet$id());
                    bean.realmSet$currTemp(source.realmGet$currTemp());
                    bean.realmSet$maxTemp(source.realmGet$maxTemp());
                    bean.realmSet$minTemp(source.realmGet$minTemp());
                    bean.realmSet$weatherCode(source.realmGet$weatherCode());
                    bean.realmSet$cityName(source.realmGet$cityName());
                    bean.realmSet$cityId(source.realmGet$cityId());
                    bean.realmSet$countryName(source.realmGet$countryName());
                    bean.realmSet$weatherName(source.realmGet$weatherName());
                    bean.realmSet$weatherDescribe(source.realmGet$weatherDescribe());
                    bean.realmSet$latitude(source.realmGet$latitude());
                    bean.realmSet$longitude(source.realmGet$longitude());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$isfuture(source.realmGet$isfuture());
                }
            } else if (clazz.equals(NotificationBean.class)) {
                // NotificationBean has the smallest copy, with only pkg and isOpen.
                z0 source = (NotificationBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    NotificationBean bean;
                    if (cached == null) {
                        bean = new NotificationBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (NotificationBean) cached.b;
                            break copy;
                        }
                        bean = (NotificationBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$pkg(source.realmGet$pkg());
                    bean.realmSet$isOpen(source.realmGet$isOpen());
                }
            } else if (clazz.equals(RemindBean.class)) {
                a1 source = (RemindBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_RemindBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    RemindBean bean;
                    if (cached == null) {
                        bean = new RemindBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (RemindBean) cached.b;
                            break copy;
                        }
                        bean = (RemindBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$bleMac(source.realmGet$bleMac());
                    bean.realmSet$remind(source.realmGet$remind());
                    bean.realmSet$type(source.realmGet$type());
                    bean.realmSet$open(source.realmGet$open());
                    bean.realmSet$startHour(source.realmGet$startHour());
                    bean.realmSet$startMinute(source.realmGet$startMinute());
                    bean.realmSet$endHour(source.realmGet$endHour());
                    bean.realmSet$endMinute(source.realmGet$endMinute());
                    bean.realmSet$repeat(source.realmGet$repeat());
                    bean.realmSet$Interval(source.realmGet$Interval());
                    bean.realmSet$threshold(source.realmGet$threshold());
                }
            } else if (clazz.equals(SleepBean.class)) {
                // SleepBean copies fourteen fields, from macAddress through subTime.
                b1 source = (SleepBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SleepBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    SleepBean bean;
                    if (cached == null) {
                        bean = new SleepBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (SleepBean) cached.b;
                            break copy;
                        }
                        bean = (SleepBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$subsection(source.realmGet$subsection());
                    bean.realmSet$year(source.realmGet$year());
                    bean.realmSet$month(source.realmGet$month());
                    bean.realmSet$week(source.realmGet$week());
                    bean.realmSet$day(source.realmGet$day());
                    bean.realmSet$hour(source.realmGet$hour());
                    bean.realmSet$minute(source.realmGet$minute());
                    bean.realmSet$sleepMode(source.realmGet$sleepMode());
                    bean.realmSet$light(source.realmGet$light());
                    bean.realmSet$deep(source.realmGet$deep());
                    bean.realmSet$sober(source.realmGet$sober());
                    bean.realmSet$subTime(source.realmGet$subTime());
                }
            } else if (clazz.equals(SportBean.class)) {
                // SportBean has the largest copy, 29 fields. The five fields ending in Array go
                // through their setters like the scalars, without the new c0_2 container used for
                // the list fields elsewhere.
                c1 source = (SportBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_SportBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    SportBean bean;
                    if (cached == null) {
                        bean = new SportBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (SportBean) cached.b;
                            break copy;
                        }
                        bean = (SportBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$id(source.realmGet$id());
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$model(source.realmGet$model());
                    bean.realmSet$time(source.realmGet$time());
                    bean.realmSet$sportTime(source.realmGet$sportTime());
                    bean.realmSet$step(source.realmGet$step());
                    bean.realmSet$calories(source.realmGet$calories());
                    bean.realmSet$distance(source.realmGet$distance());
                    bean.realmSet$location(source.realmGet$location());
                    bean.realmSet$maxHeart(source.realmGet$maxHeart());
                    bean.realmSet$avgHeart(source.realmGet$avgHeart());
                    bean.realmSet$minHeart(source.realmGet$minHeart());
                    bean.realmSet$maxFrequency(source.realmGet$maxFrequency());
                    bean.realmSet$avgFrequency(source.realmGet$avgFrequency());
                    bean.realmSet$minFrequency(source.realmGet$minFrequency());
                    bean.realmSet$maxPace(source.realmGet$maxPace());
                    bean.realmSet$avgPace(source.realmGet$avgPace());
                    bean.realmSet$minPace(source.realmGet$minPace());
                    bean.realmSet$heartArray(source.realmGet$heartArray());
                    bean.realmSet$paceArray(source.realmGet$paceArray());
                    bean.realmSet$frequencyArray(source.realmGet$frequencyArray());
                    bean.realmSet$altitudeArray(source.realmGet$altitudeArray());
                    bean.realmSet$speedArray(source.realmGet$speedArray());
                    bean.realmSet$year(source.realmGet$year());
                    bean.realmSet$month(source.realmGet$month());
                    bean.realmSet$day(source.realmGet$day());
                    bean.realmSet$week(source.realmGet$week());
                    bean.realmSet$deviceType(source.realmGet$deviceType());
                }
            } else if (clazz.equals(StepBean.class)) {
                // StepBean copies eleven fields; here week comes before year and month, unlike the
                // other time-stamped beans.
                d1 source = (StepBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_StepBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    StepBean bean;
                    if (cached == null) {
                        bean = new StepBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (StepBean) cached.b;
                            break copy;
                        }
                        bean = (StepBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$step(source.realmGet$step());
                    bean.realmSet$distance(source.realmGet$distance());
                    bean.realmSet$calorie(source.realmGet$calorie());
                    bean.realmSet$isHistory(source.realmGet$isHistory());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$week(source.realmGet$week());
                    bean.realmSet$year(source.realmGet$year());
                    bean.realmSet$month(source.realmGet$month());
                    bean.realmSet$day(source.realmGet$day());
                    bean.realmSet$hour(source.realmGet$hour());
                }
            } else if (clazz.equals(TempBean.class)) {
                // TempBean copies the same eleven-field layout as BOBean, with temp in place of
                // bloodOxygen.
                e1 source = (TempBean) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    TempBean bean;
                    if (cached == null) {
                        bean = new TempBean();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, bean));
                        result = bean;
                    } else {
                        if (cached.a <= 0) {
                            result = (TempBean) cached.b;
                            break copy;
                        }
                        bean = (TempBean) cached.b;
                        cached.a = 0;
                        result = bean;
                    }
                    bean.realmSet$macAddress(source.realmGet$macAddress());
                    bean.realmSet$temp(source.realmGet$temp());
                    bean.realmSet$isHistory(source.realmGet$isHistory());
                    bean.realmSet$date(source.realmGet$date());
                    bean.realmSet$year(source.realmGet$year());
                    bean.realmSet$month(source.realmGet$month());
                    bean.realmSet$week(source.realmGet$week());
                    bean.realmSet$day(source.realmGet$day());
                    bean.realmSet$hour(source.realmGet$hour());
                    bean.realmSet$minute(source.realmGet$minute());
                    bean.realmSet$second(source.realmGet$second());
                }
            } else if (clazz.equals(UserInfo.class)) {
                // UserInfo copies fifteen fields, from name through runningStride.
                f1 source = (UserInfo) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    UserInfo info;
                    if (cached == null) {
                        info = new UserInfo();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, info));
                        result = info;
                    } else {
                        if (cached.a <= 0) {
                            result = (UserInfo) cached.b;
                            break copy;
                        }
                        info = (UserInfo) cached.b;
                        cached.a = 0;
                        result = info;
                    }
                    info.realmSet$name(source.realmGet$name());
                    info.realmSet$iconPath(source.realmGet$iconPath());
                    info.realmSet$gender(source.realmGet$gender());
                    info.realmSet$birthday(source.realmGet$birthday());
                    info.realmSet$weight(source.realmGet$weight());
                    info.realmSet$height(source.realmGet$height());
                    info.realmSet$bloodPressure(source.realmGet$bloodPressure());
                    info.realmSet$stepGoal(source.realmGet$stepGoal());
                    info.realmSet$distanceGoal(source.realmGet$distanceGoal());
                    info.realmSet$caloriesGoal(source.realmGet$caloriesGoal());
                    info.realmSet$sleepGoal(source.realmGet$sleepGoal());
                    info.realmSet$latitude(source.realmGet$latitude());
                    info.realmSet$longitude(source.realmGet$longitude());
                    info.realmSet$walkingStride(source.realmGet$walkingStride());
                    info.realmSet$runningStride(source.realmGet$runningStride());
                }
            } else if (clazz.equals(ZdDialCustomEntity.class)) {
                // ZdDialCustomEntity copies sixteen fields. dialElements is the only one that gets
                // a new container.
                g1 source = (ZdDialCustomEntity) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    ZdDialCustomEntity entity;
                    if (cached == null) {
                        entity = new ZdDialCustomEntity();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, entity));
                        result = entity;
                    } else {
                        if (cached.a <= 0) {
                            result = (ZdDialCustomEntity) cached.b;
                            break copy;
                        }
                        entity = (ZdDialCustomEntity) cached.b;
                        cached.a = 0;
                        result = entity;
                    }
                    entity.realmSet$id(source.realmGet$id());
                    entity.realmSet$macAddress(source.realmGet$macAddress());
                    entity.realmSet$userId(source.realmGet$userId());
                    entity.realmSet$dialId(source.realmGet$dialId());
                    entity.realmSet$screenType(source.realmGet$screenType());
                    entity.realmSet$dialPreViewImg(source.realmGet$dialPreViewImg());
                    // The new c0_2 is filled with addAll from the source, so the copy holds its
                    // own dialElements list object.
                    entity.realmSet$dialElements(new c0_2<>());
                    entity.realmGet$dialElements().addAll(source.realmGet$dialElements());
                    entity.realmSet$dialElementsCount(source.realmGet$dialElementsCount());
                    entity.realmSet$dialElementsTextColor(source.realmGet$dialElementsTextColor());
                    entity.realmSet$fenraRixImg(source.realmGet$fenraRixImg());
                    entity.realmSet$dialScaleSerialImg(source.realmGet$dialScaleSerialImg());
                    entity.realmSet$dialPointerSecondColor(source.realmGet$dialPointerSecondColor());
                    entity.realmSet$dialNumberColor(source.realmGet$dialNumberColor());
                    entity.realmSet$dialPointerSerialImg(source.realmGet$dialPointerSerialImg());
                    entity.realmSet$miroRixFilePath(source.realmGet$miroRixFilePath());
                    entity.realmSet$isPointer(source.realmGet$isPointer());
                }
            } else if (clazz.equals(ZdDialEntity.class)) {
                // ZdDialEntity copies six fields, from id through dialType.
                h1 source = (ZdDialEntity) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    ZdDialEntity entity;
                    if (cached == null) {
                        entity = new ZdDialEntity();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, entity));
                        result = entity;
                    } else {
                        if (cached.a <= 0) {
                            result = (ZdDialEntity) cached.b;
                            break copy;
                        }
                        entity = (ZdDialEntity) cached.b;
                        cached.a = 0;
                        result = entity;
                    }
                    entity.realmSet$id(source.realmGet$id());
                    entity.realmSet$macAddress(source.realmGet$macAddress());
                    entity.realmSet$userId(source.realmGet$userId());
                    entity.realmSet$dialId(source.realmGet$dialId());
                    entity.realmSet$dialPreViewImg(source.realmGet$dialPreViewImg());
                    entity.realmSet$dialType(source.realmGet$dialType());
                }
            } else if (clazz.equals(ZdDialInfo.class)) {
                // ZdDialInfo copies eleven fields, two of them lists.
                i1 source = (ZdDialInfo) realmModel;
                OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.a_4;
                if (maxDepth >= 0) {
                    RealmObjectProxy.a<e0_2> cached = map.get(source);
                    ZdDialInfo info;
                    if (cached == null) {
                        info = new ZdDialInfo();
                        ((Map) map).put(source, new RealmObjectProxy.a<>(0, info));
                        result = info;
                    } else {
                        if (cached.a <= 0) {
                            result = (ZdDialInfo) cached.b;
                            break copy;
                        }
                        info = (ZdDialInfo) cached.b;
                        cached.a = 0;
                        result = info;
                    }
                    info.realmSet$id(source.realmGet$id());
                    info.realmSet$macAddress(source.realmGet$macAddress());
                    info.realmSet$dialCount(source.realmGet$dialCount());
                    info.realmSet$dialCustomizeCount(source.realmGet$dialCustomizeCount());
                    info.realmSet$dialPrefabCount(source.realmGet$dialPrefabCount());
                    // Both lists are replaced with new c0_2 instances before addAll, so
                    // dialCustomizeList and dialPrefabList on the copy are separate list objects
                    // from the source's.
                    info.realmSet$dialCustomizeList(new c0_2<>());
                    info.realmGet$dialCustomizeList().addAll(source.realmGet$dialCustomizeList());
                    info.realmSet$dialPrefabList(new c0_2<>());
                    info.realmGet$dialPrefabList().addAll(source.realmGet$dialPrefabList());
                    info.realmSet$dialId(source.realmGet$dialId());
                    info.realmSet$screenType(source.realmGet$screenType());
                    info.realmSet$dialWidth(source.realmGet$dialWidth());
                    info.realmSet$dialHeight(source.realmGet$dialHeight());
                }
            } else {
                // Same rejection as in a, b, h and i, for a superclass outside the 21 classes.
                throw n_2.e(clazz);
            }
        }
        // Returns the new or refilled copy, the stored copy when its map value was 0 or less, or
        // null for a negative maxDepth.
        return (E) clazz.cast(result);
    }

    /**
     * Builds a new HashMap on every call, pairing each model class with the static a_4 of its
     * proxy class. The caller owns the returned map, and adding or removing entries does not
     * affect this class or the proxies.
     */
    @Override
    public Map<Class<? extends e0_2>, OsObjectSchemaInfo> d() {
        // An initial capacity of 21 rounds up to 32 buckets with a threshold of 24, so the 21 puts
        // below never resize the map.
        Map<Class<? extends e0_2>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends e0_2>, OsObjectSchemaInfo>(21);
        infoMap.put(BOBean.class, com_dradanor_orunningplus_bean_BOBeanRealmProxy.a_4);
        infoMap.put(BPBean.class, com_dradanor_orunningplus_bean_BPBeanRealmProxy.a_4);
        infoMap.put(ContactBean.class, com_dradanor_orunningplus_bean_ContactBeanRealmProxy.a_4);
        infoMap.put(DataColorBean.class, com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.a_4);
        infoMap.put(DeviceInfo.class, com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.a_4);
        infoMap.put(ECGBean.class, com_dradanor_orunningplus_bean_ECGBeanRealmProxy.a_4);
        infoMap.put(GoogleDirveSynBean.class, com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.a_4);
        infoMap.put(GpsBean.class, com_dradanor_orunningplus_bean_GpsBeanRealmProxy.a_4);
        infoMap.put(HeartRateBean.class, com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.a_4);
        infoMap.put(LocalDialBean.class, com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.a_4);
        infoMap.put(LocalWeatherBean.class, com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.a_4);
        infoMap.put(NotificationBean.class, com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.a_4);
        infoMap.put(RemindBean.class, com_dradanor_orunningplus_bean_RemindBeanRealmProxy.a_4);
        infoMap.put(SleepBean.class, com_dradanor_orunningplus_bean_SleepBeanRealmProxy.a_4);
        infoMap.put(SportBean.class, com_dradanor_orunningplus_bean_SportBeanRealmProxy.a_4);
        infoMap.put(StepBean.class, com_dradanor_orunningplus_bean_StepBeanRealmProxy.a_4);
        infoMap.put(TempBean.class, com_dradanor_orunningplus_bean_TempBeanRealmProxy.a_4);
        infoMap.put(UserInfo.class, com_dradanor_orunningplus_bean_UserInfoRealmProxy.a_4);
        infoMap.put(ZdDialCustomEntity.class, com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.a_4);
        infoMap.put(ZdDialEntity.class, com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.a_4);
        infoMap.put(ZdDialInfo.class, com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.a_4);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every caller gets the same
     * instance.
     */
    @Override
    public Set<Class<? extends e0_2>> f() {
        return a_4;
    }

    /**
     * Maps a model class to a fixed string equal to its simple class name, for example
     * BOBean.class to "BOBean". Because the strings are literals, renaming a model class does not
     * change what is returned here. There is no null check, so a null clazz throws
     * NullPointerException on the first equals call.
     */
    @Override
    public String h(Class<? extends e0_2> clazz) {
        if (clazz.equals(BOBean.class)) {
            return "BOBean";
        } else if (clazz.equals(BPBean.class)) {
            return "BPBean";
        } else if (clazz.equals(ContactBean.class)) {
            return "ContactBean";
        } else if (clazz.equals(DataColorBean.class)) {
            return "DataColorBean";
        } else if (clazz.equals(DeviceInfo.class)) {
            return "DeviceInfo";
        } else if (clazz.equals(ECGBean.class)) {
            return "ECGBean";
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            return "GoogleDirveSynBean";
        } else if (clazz.equals(GpsBean.class)) {
            return "GpsBean";
        } else if (clazz.equals(HeartRateBean.class)) {
            return "HeartRateBean";
        } else if (clazz.equals(LocalDialBean.class)) {
            return "LocalDialBean";
        } else if (clazz.equals(LocalWeatherBean.class)) {
            return "LocalWeatherBean";
        } else if (clazz.equals(NotificationBean.class)) {
            return "NotificationBean";
        } else if (clazz.equals(RemindBean.class)) {
            return "RemindBean";
        } else if (clazz.equals(SleepBean.class)) {
            return "SleepBean";
        } else if (clazz.equals(SportBean.class)) {
            return "SportBean";
        } else if (clazz.equals(StepBean.class)) {
            return "StepBean";
        } else if (clazz.equals(TempBean.class)) {
            return "TempBean";
        } else if (clazz.equals(UserInfo.class)) {
            return "UserInfo";
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            return "ZdDialCustomEntity";
        } else if (clazz.equals(ZdDialEntity.class)) {
            return "ZdDialEntity";
        } else if (clazz.equals(ZdDialInfo.class)) {
            return "ZdDialInfo";
        } else {
            // Any class not among the 21 is rejected with the value from n_2.e(clazz).
            throw n_2.e(clazz);
        }
    }

    /**
     * Creates the proxy for clazz bound to row. The per-thread context is filled from baseRealm,
     * row, columnInfo, acceptDefaultValue and excludeFields first, the proxy is constructed while
     * that state is in place, and objectContext.a() runs in the finally on every exit.
     */
    @Override
    public <E extends e0_2> E i(Class<E> clazz, Object baseRealm, o row, c columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Taken from the ThreadLocal a.b_3, so the state set here is seen only by proxies
        // constructed on the calling thread.
        a.c objectContext = (a.c) a.b_3.get();
        try {
            // baseRealm is typed Object and cast to a as the argument is evaluated. A caller
            // passing any other type gets ClassCastException before b is called.
            objectContext.b((a) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after the context has been filled. A null clazz still throws
            // NullPointerException with this message, and the finally still runs
            // objectContext.a().
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(BOBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_BOBeanRealmProxy());
            } else if (clazz.equals(BPBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_BPBeanRealmProxy());
            } else if (clazz.equals(ContactBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_ContactBeanRealmProxy());
            } else if (clazz.equals(DataColorBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy());
            } else if (clazz.equals(DeviceInfo.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy());
            } else if (clazz.equals(ECGBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_ECGBeanRealmProxy());
            } else if (clazz.equals(GoogleDirveSynBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy());
            } else if (clazz.equals(GpsBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_GpsBeanRealmProxy());
            } else if (clazz.equals(HeartRateBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy());
            } else if (clazz.equals(LocalDialBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy());
            } else if (clazz.equals(LocalWeatherBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy());
            } else if (clazz.equals(NotificationBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_NotificationBeanRealmProxy());
            } else if (clazz.equals(RemindBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_RemindBeanRealmProxy());
            } else if (clazz.equals(SleepBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_SleepBeanRealmProxy());
            } else if (clazz.equals(SportBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_SportBeanRealmProxy());
            } else if (clazz.equals(StepBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_StepBeanRealmProxy());
            } else if (clazz.equals(TempBean.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_TempBeanRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_UserInfoRealmProxy());
            } else if (clazz.equals(ZdDialCustomEntity.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy());
            } else if (clazz.equals(ZdDialEntity.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy());
            } else if (clazz.equals(ZdDialInfo.class)) {
                return (E) clazz.cast(new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy());
            } else {
                // An unknown class is rejected inside the try, so the finally block still runs
                // objectContext.a() before the exception leaves.
                throw n_2.e(clazz);
            }
        } finally {
            objectContext.a();
        }
    }

    /**
     * Returns the constant true; the answer does not depend on any model class or argument.
     */
    @Override
    public boolean j() {
        return true;
    }
}

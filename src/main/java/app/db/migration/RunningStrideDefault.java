/*
 * Per-object callback that AppMigration's version-3 step hands to the schema. It looks up the
 * runningStride column index and passes it, with 100.0f, to k on the same a_4.d.
 */
package app.db.migration;

import io.realm.DynamicRealmObject;

import y.d.h0;

public final class RunningStrideDefault implements h0.c {
    public static final RunningStrideDefault INSTANCE = new RunningStrideDefault();

    @Override // y.d.h0.c
    public final void a(DynamicRealmObject dynamicRealmObject) {
        dynamicRealmObject.a_4.f.a();
        long columnIndex = dynamicRealmObject.a_4.d.getColumnIndex("runningStride");
        dynamicRealmObject.a_4.d.k(columnIndex, 100.0f);
    }
}

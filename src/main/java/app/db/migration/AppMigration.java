/*
 * Stepwise Realm schema migration. A running version starts at oldVersion, and each step runs only
 * when the running version equals that step's number. Every step but the last adds one, so a store
 * at version 3 runs steps 3 through 8 in order, while a store at 0 or at 9 and up runs none. The
 * UserInfo, ContactBean and DataColorBean steps catch any exception, log it with both version
 * numbers and still advance, so a failure there never blocks later steps. newVersion appears only
 * in those logs.
 */
package app.db.migration;

import io.realm.internal.Table;

import java.util.Date;

import app.util.AppLogger;

import y.d.d0_2;
import y.d.h0;
import y.d.i;
import y.d.j;
import y.d.j0;

public class AppMigration implements d0_2 {
    @Override // y.d.d0_2
    public void a(i realm, long oldVersion, long newVersion) {
        j0 schema = realm.i;
        long version = oldVersion;
        // The first step runs for a store at version 1, whatever version it goes to.
        if (version == 1) {
            // There is no try block here, so an exception from this chain leaves the method and no
            // later step runs.
            schema.c("ECGBean").a("macAddress", String.class).a("date", Date.class).a("dateStr", String.class).a("ecgDataArr", String.class).a("ppgDataArr", String.class).a("ecgHR", Integer.TYPE).a("ecgSBP", Integer.TYPE).a("ecgDBP", Integer.TYPE).a("healthHrvIndex", Integer.TYPE).a("healthFatigueIndex", Integer.TYPE).a("healthLoadIndex", Integer.TYPE).a("healthBodyIndex", Integer.TYPE).a("healtHeartIndex", Integer.TYPE);
            // Inside this branch version still equals oldVersion, so this is the same as adding
            // one.
            version = oldVersion + 1;
        }
        if (version == 2) {
            try {
                h0 userInfoSchema = schema.d("UserInfo");
                // UserInfo may be absent; a null schema skips the stride call while the version
                // still advances.
                if (userInfoSchema != null) {
                    userInfoSchema.a("stride", Float.TYPE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.Companion.debug("UserInfo 添加属性失败  " + oldVersion + " " + newVersion);
            }
            version += 1;
        }
        if (version == 3) {
            try {
                h0 userInfoSchema = schema.d("UserInfo");
                if (userInfoSchema != null) {
                    // Passes runningStride with float type, then RunningStrideDefault.INSTANCE,
                    // whose callback writes 100.0f to the runningStride column of each object it
                    // is given, then the pair stride and walkingStride.
                    userInfoSchema.a("runningStride", Float.TYPE).k(RunningStrideDefault.INSTANCE).i("stride", "walkingStride");
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.Companion.debug("UserInfo 添加属性失败  " + oldVersion + " " + newVersion);
            }
            version += 1;
        }
        if (version == 4) {
            // The hasTable check on the name from Table.k makes this step only advance the version
            // when a ContactBean table is already present. Steps 6 to 8 use the same guard.
            if (!schema.e.f.hasTable(Table.k("ContactBean"))) {
                schema.c("ContactBean").a("contactName", String.class).a("contactPhone", String.class);
            }
            version += 1;
        }
        if (version == 5) {
            // This is the opposite guard: the four ContactBean fields are only attempted when that
            // table exists, for instance one made by step 4 in the same run.
            if (schema.e.f.hasTable(Table.k("ContactBean"))) {
                try {
                    h0 contactSchema = schema.d("ContactBean");
                    // Each chained result is null-checked, so a null at any link ends the chain
                    // without an exception and leaves the later fields out.
                    if (contactSchema != null) {
                        h0 withPhoto = contactSchema.a("contactPhoto", String.class);
                        if (withPhoto != null) {
                            h0 withLastName = withPhoto.a("lastName", String.class);
                            if (withLastName != null) {
                                h0 withFirstName = withLastName.a("firstName", String.class);
                                if (withFirstName != null) {
                                    withFirstName.a("reserve", String.class);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.Companion.debug("ContactBean 添加属性失败  " + oldVersion + " " + newVersion);
                }
            }
            version += 1;
        }
        if (version == 6) {
            if (!schema.e.f.hasTable(Table.k("GoogleDirveSynBean"))) {
                schema.c("GoogleDirveSynBean").a("id", Long.TYPE, j.PRIMARY_KEY).a("date", Date.class).a("google_id", String.class).a("step_num", Integer.TYPE).a("sleep_num", Integer.TYPE).a("heartRate_num", Integer.TYPE).a("bodyTemp_num", Integer.TYPE).a("bloodPressure_num", Integer.TYPE).a("bloodOxygen_num", Integer.TYPE).a("activity_num", Integer.TYPE).a("db_version", String.class).a("json_version", String.class).a("backup_state", Integer.TYPE).a("backup_result", Integer.TYPE).a("errorMessage", String.class).a("sync_day_type", Integer.TYPE).a("sync_enable", Boolean.TYPE);
            }
            version += 1;
        }
        // Logs the running version after step 6, not oldVersion. A store that started at 1 logs 7
        // here; one that started at 8 logs 8.
        AppLogger.Companion.debug("migrate:oldVer = " + version);
        if (version == 7) {
            if (!schema.e.f.hasTable(Table.k("DataColorBean"))) {
                try {
                    // backGroundColorLists goes through b and j rather than a. Any exception in
                    // this chain is caught and logged under the name ColorBean.
                    schema.c("DataColorBean").a("imagePath", String.class).a("themeName", String.class).a("imageName", String.class).a("navBackColor", String.class).a("navTextColor", String.class).a("navImageColor", String.class).a("changeImageColor", String.class).a("lightWhiteBackColor", String.class).a("grayTextColor", String.class).a("globalTextColor", String.class).a("homeCellBackColor", String.class).a("mainColor", String.class).a("tabbarBackgroundColor", String.class).a("tabbarSelectColor", String.class).a("tabbarUnselectColor", String.class).b("backGroundColorLists", String.class).j("backGroundColorLists", true);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.Companion.debug("ColorBean 添加属性失败  " + oldVersion + " " + newVersion);
                }
            }
            version += 1;
        }
        if (version == 8) {
            // Each of the three dial tables has its own guard, so a table that is already present
            // skips only its own chain.
            if (!schema.e.f.hasTable(Table.k("ZdDialEntity"))) {
                schema.c("ZdDialEntity").a("id", Long.TYPE, j.PRIMARY_KEY).a("macAddress", String.class).a("userId", String.class).a("dialId", Integer.TYPE).a("dialPreViewImg", String.class).a("dialType", Integer.TYPE);
            }
            if (!schema.e.f.hasTable(Table.k("ZdDialCustomEntity"))) {
                schema.c("ZdDialCustomEntity").a("id", Long.TYPE, j.PRIMARY_KEY).a("macAddress", String.class).a("userId", String.class).a("dialId", Integer.TYPE).a("screenType", Integer.TYPE).a("dialPreViewImg", String.class).b("dialElements", Integer.TYPE).a("dialElementsCount", Integer.TYPE).a("dialElementsTextColor", Integer.TYPE).a("fenraRixImg", String.class).a("dialScaleSerialImg", Integer.TYPE).a("dialPointerSerialImg", Integer.TYPE).a("dialPointerSecondColor", Integer.TYPE).a("dialNumberColor", Integer.TYPE).a("miroRixFilePath", String.class).a("isPointer", Boolean.TYPE);
            }
            if (!schema.e.f.hasTable(Table.k("ZdDialInfo"))) {
                schema.c("ZdDialInfo").a("id", Long.TYPE, j.PRIMARY_KEY).a("macAddress", String.class).a("dialCount", Integer.TYPE).a("dialCustomizeCount", Integer.TYPE).a("dialPrefabCount", Integer.TYPE).b("dialCustomizeList", Integer.TYPE).j("dialCustomizeList", true).b("dialPrefabList", Integer.TYPE).j("dialPrefabList", true).a("dialId", Integer.TYPE).a("screenType", Integer.TYPE).a("dialWidth", Integer.TYPE).a("dialHeight", Integer.TYPE);
            }
        }
    }
}

/*
 * Checks the app's Realm store under the schema version 9 configuration with AppMigration, which
 * setUp installs before each test through open. One test saves records of many bean kinds and
 * reads them back through DataManager, HealthDataManager and the query helpers, checking that
 * filters keep out other days and the "other" address. Another copies objects into a Realm and
 * detached copies out of it. The last writes a version 1 store file before any Realm opens, so the
 * first query opens that file and migrates it.
 */
package app.db

import app.ble.query.BleMacType0Query
import app.ble.query.MacAddressQuery
import app.db.migration.AppMigration
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.LocalDialBean
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.ZdDialCustomEntity
import com.dradanor.orunningplus.bean.ZdDialEntity
import com.dradanor.orunningplus.function.main.remind.RemindQuery
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.HealthDataManager
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.querySorted
import com.vicpin.krealmextensions.save
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.internal.RealmObjectProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar
import java.util.Date
import y.d.c0_2

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Address of the bound watch; records saved under "other" stand for a second watch whose data
     * the queries must leave out.
     */
    private val mac = "AA:BB"

    /**
     * Realm.init has to run before the configuration is built; version defaults to 9, and a store
     * opened through the default configuration migrates with AppMigration.
     */
    private fun open(version: Long = 9) {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(version).migration(AppMigration()).build())
    }

    @Before
    fun setUp() = open()

    /**
     * A Date in May 2024, since Calendar months count from 0, at the given hour with minutes and
     * seconds zeroed; the milliseconds stay those of the current time, so only the fields set here
     * are fixed.
     */
    private fun at(day: Int, hour: Int): Date = Calendar.getInstance().apply { set(2024, 4, day, hour, 0, 0) }.time

    /**
     * month = 5 is the human month of the same May day that at builds; each record carries light
     * 200 and deep 100, so one record sums to 300.
     */
    private fun sleep(day: Int, hour: Int, segment: Boolean, mode: Int, address: String = mac) = SleepBean().apply {
        macAddress = address; date = at(day, hour); year = 2024; month = 5; this.day = day; isSubsection = segment
        sleepMode = mode; light = 200; deep = 100
    }

    @Test
    fun recordsAreSavedAndReadBackByTheScreensQueries() {
        DeviceInfo().apply { id = "watch"; bleAddress = mac; isBind = true }.save()
        // Saving twice leaves one UserInfo holding the second goal, 8000, so the second save
        // replaces the first rather than adding a row.
        DataManager.getInstance().saveUserInfo(UserInfo().apply { stepGoal = 6000 }, false)
        DataManager.getInstance().saveUserInfo(DataManager.getInstance().getUserInfo().apply { stepGoal = 8000 }, false)
        assertEquals(listOf(8000), UserInfo().queryAll().map { it.stepGoal })
        assertTrue(DataManager.getInstance().getDeviceInfo().isBind)

        // Sleep of the day for the bound watch, in time order; another day and another watch stay out
        listOf(sleep(10, 3, true, 2), sleep(10, 1, true, 1), sleep(10, 1, false, 0), sleep(9, 2, true, 1),
            sleep(10, 2, true, 1, "other")).forEach { it.save() }
        // Of the five records, only the bound watch's two day-10 segments come back, in time order
        // as hours 1 then 3; the day-9 record, the "other" record and the non-segment record at
        // hour 1 are left out.
        assertEquals(listOf(1, 3), HealthDataManager.getSleepList(at(10, 0)).map { Calendar.getInstance().apply { time = it.date }[Calendar.HOUR_OF_DAY] })
        // The day-10 total is one record's light plus deep, 200 + 100 = 300, not a sum of the
        // day's two segments, which would give 600.
        assertEquals(300, HealthDataManager.getTotalSleep(at(10, 0))!!.let { it.light + it.deep })
        // Day 9 holds only a segment record, and its total comes back null.
        assertNull(HealthDataManager.getTotalSleep(at(9, 0)))

        // Rates 70, 90 and 80 are saved at hours 0, 1 and 2 of day 10; sorting by date descending
        // reads them back as 80, 90, 70.
        listOf(70, 90, 80).forEachIndexed { hour, rate -> HeartRateBean(mac, rate, false, at(10, hour), 2024, 5, 0, 10).save() }
        assertEquals(listOf(80, 90, 70), HeartRateBean().querySorted("date", Sort.DESCENDING) {
            equalTo("macAddress", mac); equalTo("day", 10)
        }.map { it.heartrate })

        val sedentary = RemindBean(mac, true, 0, true, 9, 30, 18, 0, "0111110", 60)
        // Three reminders are saved: the sedentary one, one built with 3 in place of 0, and one
        // under the other address; the mac query finds only the sedentary one's repeat string.
        listOf(sedentary, RemindBean(mac, true, 3), RemindBean("other", true, 0)).forEach { it.save() }
        assertEquals(listOf("0111110"), RemindBean().query { BleMacType0Query(mac)(this) }.map { it.repeat })
        // Deleting by the query built from the sedentary reminder removes just that record: the
        // mac query then finds nothing, and two of the three remain.
        RemindBean().delete { RemindQuery(sedentary)(this) }
        assertTrue(RemindBean().query { BleMacType0Query(mac)(this) }.isEmpty())
        assertEquals(2, RemindBean().queryAll().size)

        ZdDialCustomEntity().apply { id = 1; macAddress = mac; dialElements.addAll(listOf(4, 2)) }.save()
        ZdDialCustomEntity().apply { id = 2; macAddress = "other" }.save()
        // The list field keeps its order, 4 then 2, and the mac query skips the record stored
        // under the other address.
        assertEquals(listOf(4, 2), ZdDialCustomEntity().query { MacAddressQuery(mac)(this) }.single().dialElements.toList())
        ZdDialEntity().apply { id = 41 }.save()
        // With one dial stored at id 41, incrementaID gives 41 + 1 = 42.
        assertEquals(42, ZdDialEntity().incrementaID())

        // One record of each other kind, read back by class
        val others = listOf(BOBean().apply { macAddress = mac; bloodOxygen = 97 }, BPBean().apply { sbp = 120 },
            TempBean(mac, 36.5f), StepBean().apply { step = 900; calorie = 31.5f }, GpsBean(3, at(10, 7), 2.35, 48.85, 35, 0, 300),
            ECGBean().apply { ecgDataArr = intArrayOf(5, -2, 7) }, SportBean().apply { id = SportBean().IncrementaID() },
            NotificationBean("sms", false), ContactBean().apply { lastName = "Li" }, LocalDialBean().apply { dialName = "d" },
            LocalWeatherBean().apply { cityName = "Lima"; currTemp = 21 })
        others.forEach { it.save() }
        // Eleven beans of eleven classes are saved, so each class's table holds exactly one record
        // and queryAll on an instance returns a single object of that class.
        assertEquals(others.map { it.javaClass }, others.map { it.queryAll().single().javaClass })
        // The GpsBean constructor's fourth argument, 48.85, comes back as lat, and its third,
        // 2.35, as lon.
        assertEquals(listOf(48.85, 2.35), GpsBean().query { equalTo("gpsIndex", 3) }.single().let { listOf(it.lat, it.lon) })
        assertEquals(36.5f, TempBean().queryAll().single().temp)
        // The int array comes back in order, negative value included.
        assertEquals(listOf(5, -2, 7), ECGBean().queryAll().single().ecgDataArr.toList())
        // With one SportBean stored, IncrementaID now gives 2.
        assertEquals(2, SportBean().IncrementaID())
    }

    @Test
    fun theModuleCopiesObjectsInAndDetachedCopiesOut() {
        // use closes the Realm instance when the block ends, assertions included.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Both upserts use id "w", so the second overwrites the first, and the later query
                // finds one DeviceInfo named "new".
                it.copyToRealmOrUpdate(DeviceInfo().apply { id = "w"; bleName = "old" })
                val managed = it.copyToRealmOrUpdate(DeviceInfo().apply { id = "w"; bleName = "new" })
                // Passing an object that is already managed to copyToRealm returns that same
                // instance.
                assertSame(managed, it.copyToRealm(managed))
                // Two upserts with id 7 leave a count of 1.
                repeat(2) { _ -> it.copyToRealmOrUpdate(GoogleDirveSynBean().apply { id = 7; step_num = 3 }) }
                it.copyToRealm(DataColorBean().apply { themeName = "gray"; backGroundColorLists = c0_2<String>().apply { addAll(listOf("#1", "#2")) } })
            }
            assertEquals(listOf("new"), realm.where(DeviceInfo::class.java).findAll().map { it.bleName })
            assertEquals(1L, realm.where(GoogleDirveSynBean::class.java).count())

            // copyFromRealm returns a detached object, not a RealmObjectProxy, so changing its
            // list and name afterwards leaves the stored row at "gray", "#1", "#2".
            val copy = realm.copyFromRealm(realm.where(DataColorBean::class.java).findFirst()!!)
            assertFalse(copy is RealmObjectProxy)
            copy.backGroundColorLists.add("#3")
            copy.themeName = "changed"
            val stored = realm.where(DataColorBean::class.java).findFirst()!!
            assertEquals(listOf("gray", "#1", "#2"), listOf(stored.themeName) + stored.backGroundColorLists)
        }
    }

    @Test
    fun openingAStoreWrittenAtVersion1MigratesItTo9() {
        // The thirteen columns of the version 1 UserInfo table, as name and type pairs.
        val fields = listOf("name" to "String", "iconPath" to "String", "gender" to "Integer", "birthday" to "String",
            "weight" to "Float", "height" to "Float", "bloodPressure" to "Integer", "stepGoal" to "Integer",
            "distanceGoal" to "Float", "caloriesGoal" to "Float", "sleepGoal" to "Integer", "latitude" to "Double",
            "longitude" to "Double")
        // Each column becomes a JSON object. Only String columns are not required, which lets the
        // row hold null for iconPath.
        val columns = fields.joinToString(",") { (name, type) ->
            """{"name":"$name","type":"$type","list":false,"required":${type != "String"},"primaryKey":false}"""
        }
        // The file is written under the default name in filesDir before any Realm instance opens,
        // so the query below opens it with the version 9 configuration and AppMigration runs on
        // it.
        File(RuntimeEnvironment.getApplication().filesDir, "default.realm").writeText(
            """{"version":1,"tables":[{"name":"UserInfo","columns":[$columns],
            "rows":[["Ann",null,1,"1990-01-01",60.5,170,120,8000,5,300,480,0,0]]}]}""")

        val user = UserInfo().queryAll().single()
        // The stored name and step goal survive, and runningStride and walkingStride, which are
        // absent from the version 1 columns, read 100f and 0f.
        assertEquals(listOf("Ann", 8000, 100f, 0f), listOf(user.name, user.stepGoal, user.runningStride, user.walkingStride))
        // A version-9 configuration with no migration now opens it as it is
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(9).build())
        // Opening the instance and closing it at once is the check; the test passes only if this
        // open raises nothing.
        Realm.getDefaultInstance().close()
    }
}

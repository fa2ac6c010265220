/*
 * Robolectric tests that drive DeviceManager against a simulated watch supplied by WatchRule, then
 * check what ended up in Realm, in preferences, in the stored device info and among posted events.
 * Each test connects through the rule, calls manager methods, runs pending main-looper work with
 * watch.idle and reads back the posts of one type with watch.posted. Events are cleared between
 * phases, so later assertions see only the posts of the step under test. Every preference read
 * passes a default other than the expected value, so a pass shows the value was written.
 */
package app.ble.query

import android.os.Looper
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.ZdDialEntity
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.function.main.todaySpecific.HistoryDateQuery
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery
import com.dradanor.orunningplus.manager.HealthDataManager
import com.dradanor.orunningplus.service.BleService
import app.startup.DeviceHeartbeatTimer
import localserver.LocalServer
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.querySorted
import com.vicpin.krealmextensions.save
import io.realm.Sort
import app.core.main.util.DateFormatter
import java.time.Duration
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import main.app.core.model.EventTypes
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DeviceManagerTest {
    @get:Rule
    val watch = WatchRule()
    private val manager = DeviceManager.getInstance()

    @Test
    fun theBoundWatchIsFoundConnectedAndUnboundWithItsStatePosted() {
        // Starts from a connected watch, drops the link through the manager itself and clears the
        // events, so the sequence asserted below comes from the manager's own connect.
        watch.connect()
        manager.disconnect()
        watch.idle()
        assertFalse(manager.isConnected())
        watch.events.clear()

        manager.connect()
        watch.idle()
        assertTrue(manager.isConnected())
        // Exactly these two posts of this type, in this order: connecting first, then success.
        assertEquals(listOf("CONNECTIONNTING", "CONNECTION_SUCCESS"), watch.posted("BLUETOOTH_MESSAGE"))

        manager.unbind()
        watch.idle()
        // After unbind the manager is neither connected nor still marked bound in the stored
        // device info.
        assertFalse(manager.isConnected() || DeviceManager2.getInstance().getDeviceInfo().isBind)
        assertEquals("CONNECTION_FAILED", watch.posted("BLUETOOTH_MESSAGE").last())

        // unbound, it is not looked for; bound but out of range, the scan gives up when its timer ends
        watch.events.clear()
        manager.connect()
        // With no bound device, connect posts nothing at all.
        assertTrue(watch.events.isEmpty())
        // Marks a device bound at an address the test never connects and saves it, so the next
        // connect starts a scan that ends in failure.
        DeviceManager2.getInstance().getDeviceInfo().apply { isBind = true; bleAddress = "00:11" }.save()
        manager.connect()
        // Advances the main looper by ten seconds of virtual time so the scan timer runs out;
        // exactly one scan_overstep_time event must follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf("CONNECTIONNTING", "CONNECTION_FAILED"), watch.posted("BLUETOOTH_MESSAGE"))
        assertEquals(1, watch.events.count { it.type == "scan_overstep_time" })
    }

    @Test
    fun aSyncStoresTheDaysRecordsForTheWatchAsTheScreensReadThem() {
        watch.connect()
        // executeTask runs a full sync; idle lets its posted work finish before Realm is read.
        manager.executeTask()
        watch.idle()
        val today = Date()
        val mac = SimulatedWatch.get().address
        // Today's heart rates come back in date order as 64, 88, 72, so their order follows time,
        // not value.
        assertEquals(listOf(64, 88, 72), HeartRateBean().querySorted("date", Sort.ASCENDING) { HistoryDateQuery(today)(this) }.map { it.heartrate })
        assertEquals(3400, StepBean().query { MacDateQuery(today)(this); equalTo("isHistory", false) }.single().step)
        assertEquals(listOf(118 to 76, 124 to 80), BPBean().query { MacDateQuery(today)(this) }.map { it.sbp to it.dbp })
        assertEquals(listOf(97, 98), BOBean().query { MacDateQuery(today)(this) }.map { it.bloodOxygen })
        assertEquals(listOf(36.4f, 36.7f), TempBean().query { HistoryDateQuery(today)(this) }.map { it.temp })
        assertEquals(listOf(0, 1, 2, 1, 2, 0), HealthDataManager.getSleepList(today).map { it.sleepMode })
        // The six stored sleep segments sum to light 290, deep 135 and sober 35.
        assertEquals(listOf(290, 135, 35), HealthDataManager.getTotalSleep(today)!!.let { listOf(it.light, it.deep, it.sober) })
        // A single UPDATE_TYPE_BO post whose payload is the start of today, not the sync time.
        assertEquals(listOf(DateFormatter.getStartOfDay(today)), watch.posted("UPDATE_TYPE_BO"))
        assertTrue(DeviceManager2.getInstance().getDeviceInfo().syncDate != null)

        // a second sync stores nothing twice and posts no new data
        watch.events.clear()
        // A second sync for today. The counts below cover every record with the watch's address,
        // whatever its date, so they need not match the day queries above.
        manager.refreshData(today)
        watch.idle()
        assertEquals(4, HeartRateBean().query { equalTo("macAddress", mac) }.size)
        assertEquals(2, StepBean().query { equalTo("macAddress", mac); equalTo("isHistory", false) }.size)
        // A sync that finds nothing new posts no step update.
        assertTrue(watch.posted("UPDATE_TYPE_STEP").isEmpty())
    }

    @Test
    fun theHeartbeatSyncsTheConnectedWatchAndStopsOnceItIsUnbound() {
        watch.connect()
        // The timer is built with null as its first argument; once started, its ticks are expected
        // to sync the connected watch.
        val heartbeat = DeviceHeartbeatTimer(null, manager)
        heartbeat.startTimer()
        // Polls up to 200 rounds of idling and a 10 ms sleep, about two seconds of real time, so
        // the work the timer hands to the main looper runs; it stops at the first round with a
        // step post.
        for (wait in 1..200) {
            watch.idle()
            if (watch.events.any { it.type == "UPDATE_TYPE_STEP" }) break
            Thread.sleep(10)
        }
        // Both step posts arrive within the rounds run so far, and the loop stops at the first
        // round that shows any.
        assertEquals(2, watch.posted("UPDATE_TYPE_STEP").size)
        manager.unbind()
        // A tick after unbind must leave no timer task scheduled; cancel then stops the timer.
        heartbeat.timerExecute()
        assertNull(heartbeat.timerTask)
        heartbeat.cancel()
    }

    @Test
    fun settingsChangedInTheAppArriveAtTheWatch() {
        // The service is created before connecting and destroyed in finally, so it does not
        // outlive this test even when an assertion fails.
        val service = Robolectric.buildService(BleService::class.java).create()
        try {
            watch.connect()
            // The preference is written before the event is posted, and the watch must receive the
            // stored 12-hour value.
            PreferenceHelper.put("IS_12HOURFORMAT", true)
            EventBus.getDefault().post(EventMessage(EventTypes.DEFAULT, "SWITCH_HOUR_TYPE"))
            // !! throws NullPointerException if the manager has no remind repository at this
            // point.
            manager.remindRepository!!.setMetricUnit(false)
            assertEquals(true, SimulatedWatch.get().received("hour12"))
            assertEquals(false, SimulatedWatch.get().received("metric"))
        } finally {
            service.destroy()
        }
    }

    @Test
    fun whatAWatchSaysOfItsDialsIsKeptForTheSettingsTabDialSelectionAndTheDesigner() {
        // Picks a simulated watch of the DEVICE_OPLAYER kind; connecting it stores the dial info
        // that this watch reports.
        val run = watch.of("DEVICE_OPLAYER")
        watch.connect(run)
        val info = ZdDialInfo().queryAll().single()
        // One dial info row: the watch's address, a 240 by 240 screen, dial 2, prefab dials 1 to 3
        // and customisable dial 4608.
        assertEquals("${run.address} 240x240 2 ${listOf(1, 2, 3)} ${listOf(4608)}", info.run { "$macAddress ${dialWidth}x$dialHeight $dialId $dialPrefabList $dialCustomizeList" })
        // Each dial becomes an entity: prefab ids with dialType 0, and the customisable 4608 with
        // dialType 1.
        assertEquals(listOf(1 to 0, 2 to 0, 3 to 0, 4608 to 1), ZdDialEntity().query { DialEntityQuery(this) }.map { it.dialId to it.dialType })
        assertEquals(listOf(true, 1), listOf(PreferenceHelper.getBoolean("device_support_dial", false), PreferenceHelper.getInt("oplayer_device_dial_version", 0)))
        assertEquals(listOf(true), watch.posted("DIAL_CRP_SUPPORT"))

        // the dial the watch shows is what it says on its next connection; another watch's info takes the place of this one's
        manager.setDialId(3)
        manager.disconnect()
        watch.idle()
        watch.connect(run)
        assertEquals(3, ZdDialInfo().queryAll().single().dialId)
        // Connecting the default watch replaces the row, leaving one with that watch's address.
        // Read with a default of 1, the dial version gives 0, so 0 was stored.
        watch.connect()
        assertEquals(listOf(SimulatedWatch.get().address, 0), ZdDialInfo().queryAll().map { it.macAddress } + PreferenceHelper.getInt("oplayer_device_dial_version", 1))
    }

    @Test
    fun theWatchsBatteryIsReadIntoTheBoundDevice() {
        watch.connect()
        // A battery level of 76 is read into the stored device info on connect, with exactly one
        // battery post.
        assertEquals(76, DeviceManager2.getInstance().getDeviceInfo().battery)
        assertEquals(1, watch.posted("UPDATE_TYPE_BATTERY").size)
    }

    @Test
    fun aNewerFirmwareIsFoundAndInstalledOnTheWatch() {
        // LocalServer is started before the check. The io scheduler is swapped for trampoline so
        // Rx work runs at once on the calling thread, and it is reset in finally so other tests
        // get the usual schedulers.
        LocalServer.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            watch.connect()
            manager.checkFirmwareVersion()
            watch.idle()
            // needUpdate is compared as the string "true", not as a Boolean.
            assertEquals("true", (watch.posted("FIRMWARE_NEW_VERSION_AVAILABLE").single() as FirmVersionBean).data!!.needUpdate)
            assertTrue(PreferenceHelper.getBoolean("firm_check_new_version", false))

            // Writes a small firmware file named for version 1.3.0 into the app's files directory.
            val file = File(RuntimeEnvironment.getApplication().filesDir, "w1-1.3.0.bin").apply { writeText("firmware") }
            manager.upgradeFirmware(file.path, "1.3.0")
            watch.idle()
            // The upgrade must change both the watch's firmware and the stored device version.
            assertEquals("1.3.0", SimulatedWatch.get().firmware)
            assertEquals("1.3.0", DeviceManager2.getInstance().getDeviceInfo().version)
            manager.checkFirmwareVersion()
            watch.idle()
            // Checking again at 1.3.0 posts FIRMWARE_NO_NEW_VERSION exactly once, with a null
            // payload.
            assertEquals(listOf(null), watch.posted("FIRMWARE_NO_NEW_VERSION"))
        } finally {
            RxJavaPlugins.reset()
        }
    }
}

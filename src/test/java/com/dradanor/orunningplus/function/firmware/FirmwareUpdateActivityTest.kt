/*
 * Robolectric tests of the watch firmware update. A local server provides the newer firmware, and
 * IO work runs synchronously so that each step finishes inside watch.idle(). The first test goes
 * from offer to installation, progress events and final texts. The second checks that an
 * unfinished update is sent again straight away on opening, and that it fails without a watch.
 */
package com.dradanor.orunningplus.function.firmware

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ble.query.DeviceManager2
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.stflatam.stfkronos.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateActivityTest {
    @get:Rule
    val watch = WatchRule()

    @Before
    fun serve() {
        LocalServer.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun aNewerFirmwareIsOfferedDownloadedAndInstalledOnTheWatch() {
        watch.connect()
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
        // Lets the version check finish before the update button is tapped.
        watch.idle()
        activity.requireViewById<View>(R.id.btn_firmware_update).performClick()
        watch.idle()

        assertEquals("1.3.0", SimulatedWatch.get().firmware)
        // Progress is posted in four steps of 25.
        assertEquals(listOf(25, 50, 75, 100), watch.posted("FIRMWARE_UPGRADE_PROGRESS"))
        assertEquals("The watch is updated", activity.requireViewById<TextView>(R.id.tv_firmware_state).text)
        assertEquals("Watch firmware: 1.3.0", activity.requireViewById<TextView>(R.id.tv_firmware_version).text)
    }

    @Test
    fun anUnfinishedUpdateIsSentAgainAtOnceAndWithoutAWatchItFails() {
        // Without a connected watch, the resent update ends with false.
        Robolectric.buildActivity(FirmwareUpdateActivity::class.java, Intent().putExtra("IsUnfinished", true)).setup()
        watch.idle()
        assertEquals(listOf(false), watch.posted("FIRMWARE_UPGRADE_END"))

        watch.connect()
        Robolectric.buildActivity(FirmwareUpdateActivity::class.java, Intent().putExtra("IsUnfinished", true)).setup()
        watch.idle()
        // The event list keeps both runs, so the connected one adds true after the earlier false.
        assertEquals(listOf(false, true), watch.posted("FIRMWARE_UPGRADE_END"))
        assertEquals("1.3.0", DeviceManager2.getInstance().getDeviceInfo().version)
    }
}

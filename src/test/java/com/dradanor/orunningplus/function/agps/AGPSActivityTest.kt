/*
 * Starts the local server and connects the simulated watch, then presses the sync button on the
 * AGPS screen. The test checks that the file the server serves reaches the watch byte for byte,
 * and that the transfer reports its progress as FLASH_SEND events in order.
 */
package com.dradanor.orunningplus.function.agps

import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.stflatam.stfkronos.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AGPSActivityTest {
    @get:Rule
    val watch = WatchRule()

    /**
     * Clears the IO scheduler override so later tests get the normal schedulers again.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun syncSendsTheServersAgpsFileToTheWatch() {
        LocalServer.start()
        // IO work runs on the calling thread, so the download finishes during the click and before
        // the watch is idled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        watch.connect()
        val activity = Robolectric.buildActivity(AGPSActivity::class.java).setup().get()
        val button = activity.requireViewById<ArrowDownloadButton>(R.id.adb_sync)

        button.performClick()
        watch.idle()

        assertTrue(button.isAnimating)
        val file = LocalServer::class.java.getResourceAsStream("agps/agps.dat")!!.readBytes()
        assertArrayEquals(file, SimulatedWatch.get().received("agps") as ByteArray)
        // The FLASH_SEND events go from a start event with no data, through 0 to 100 in steps of
        // 25, and end with true.
        assertEquals(listOf(null, 0, 25, 50, 75, 100, true),
            watch.events.filter { it.type.toString().startsWith("FLASH_SEND") }.map { it.data })
    }
}

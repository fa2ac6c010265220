/*
 * Tests the watch face gallery activity and the ClockFaceFragment tab against a SimulatedWatch
 * connected through WatchRule. Faces are listed from the watch, and a send tap delivers the face
 * id. Reopening lists the faces afresh, and the tab keeps its own list intact after the gallery
 * was visited through the custom screen. A load-more page is appended, and a store dial is
 * downloaded from LocalServer into Constants.dialDir and sent with progress. Sticky EventBus
 * events are removed after each test, and waitFor polls for work done on other threads.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo
import com.google.gson.Gson
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.main.MainTabHost
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import localserver.LocalServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClockFaceActivityTest {
    @get:Rule
    val watch = WatchRule()

    @After
    fun forgetSticky() = EventBus.getDefault().removeAllStickyEvents()

    @Test
    fun theWatchsFacesAreListedAndTheChosenOneSentToTheWatch() {
        watch.connect()
        val controller = Robolectric.buildActivity(ClockFaceActivity::class.java).setup()
        val activity = controller.get()
        watch.idle()
        // A tall layout makes the list bind a holder for every row, so any position can be
        // fetched.
        val list = activity.requireViewById<RecyclerView>(R.id.rv_dial).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.avi_loading).visibility)

        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.adb_send).performClick()
        watch.idle()
        // The row at position 1 sends id 102; the simulated faces map positions 0, 1 and 2 to 101,
        // 102 and 103, as the tab test's loop confirms.
        assertEquals(102, SimulatedWatch.get().received("dial"))
        assertEquals("The watch has its new face", ShadowToast.getTextOfLatestToast())

        activity.requireViewById<View>(R.id.btn_custom).performClick()
        assertEquals(DialCustomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theGalleryListsTheWatchsFacesEachTimeItOpens() {
        watch.connect()
        // Each round builds, checks and fully destroys the activity, so the second opening must
        // fetch its own three faces rather than reuse state from the first.
        repeat(2) {
            val controller = Robolectric.buildActivity(ClockFaceActivity::class.java).setup()
            watch.idle()
            assertEquals(3, controller.get().requireViewById<RecyclerView>(R.id.rv_dial).adapter!!.itemCount)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theTabListsEachFaceOnceAfterTheCustomListsGalleryWasOpenedAndSendsEach() {
        watch.connect()
        val tab = MainTabHost(ClockFaceFragment::class.java)
        val page = tab.page.requireView()
        page.requireViewById<View>(R.id.btn_custom).performClick()
        // Each next screen is built from the intent the previous one started, so the path from tab
        // to custom screen to gallery follows the app's own navigation.
        val custom = Robolectric.buildActivity(DialCustomActivity::class.java, shadowOf(tab.activity).nextStartedActivity).setup().get()
        custom.requireViewById<View>(R.id.ll_dial_custom_gallery).performClick()
        val gallery = Robolectric.buildActivity(ClockFaceActivity::class.java, shadowOf(custom).nextStartedActivity).setup()
        watch.idle()
        // The gallery is left through its back icon and destroyed before the tab's list is
        // checked, so any shared state it changed shows up there.
        gallery.get().requireViewById<View>(R.id.iv_back).performClick()
        gallery.pause().stop().destroy()

        val list = page.requireViewById<RecyclerView>(R.id.rv_dial).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        assertEquals(3, list.adapter!!.itemCount)
        // Each of the three rows must send its own id, 101 to 103, which proves no face was
        // duplicated or reordered by the gallery visit.
        for (position in 0..2) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.adb_send).performClick()
            watch.idle()
            assertEquals(101 + position, SimulatedWatch.get().received("dial"))
        }
        tab.close()
    }

    @Test
    fun aLoadMorePageIsAppendedToTheTabsFaces() {
        (104..112).forEach { SimulatedWatch.get().watchFaces += Gson().fromJson("{\"id\":$it}", CRPWatchFaceInfo.WatchFaceBean::class.java) }
        watch.connect()
        val tab = MainTabHost(ClockFaceFragment::class.java)
        val list = tab.page.requireView().requireViewById<RecyclerView>(R.id.rv_dial).apply { measure(0, 0); layout(0, 0, 1080, 8000) }
        // The first load shows nine rows. After idling and a new layout, the other three are
        // appended, so position 11 holds the last added id, 112.
        assertEquals(9, list.adapter!!.itemCount)
        watch.idle()
        list.layout(0, 0, 1080, 8000)
        assertEquals(12, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(11)!!.itemView.requireViewById<View>(R.id.adb_send).performClick()
        watch.idle()
        assertEquals(112, SimulatedWatch.get().received("dial"))
        tab.close()
    }

    @Test
    fun aStoreDialIsDownloadedIntoTheAppsFolderAndSentToTheWatchWithItsProgress() {
        LocalServer.start()
        // INTERNET is granted at install; the phone has room
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // Gives the dial folder's file system 100 blocks, all free and available, so a space check
        // finds room.
        ShadowStatFs.registerStats(Constants.dialDir, 100, 100, 100)
        val fit = watch.of("DEVICE_FITCLOUD")
        watch.connect(fit)
        val tab = MainTabHost(ClockFaceFragment::class.java)
        // the start-up request asks the phone for storage, and the user allows all it asks (0: granted)
        val asked = shadowOf(tab.activity).lastRequestedPermission
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in asked.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // The result is handed back to the activity by hand with the recorded request code,
        // because the shadow only records the request.
        tab.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val list = tab.page.requireView().requireViewById<RecyclerView>(R.id.rv_dial)
        // The store list fills from the server on other threads, so the test polls until both
        // dials are there before laying it out.
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.adb_send).performClick()
        // The progress layout must show as soon as send is tapped, before the download ends.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.progress_layout).visibility)
        waitFor { fit.received("watchFace") != null }

        val file = Constants.dialDir.listFiles()!!.single()
        // The saved file must be the only one in the folder and must match the server resource
        // byte for byte.
        assertArrayEquals(LocalServer::class.java.getResourceAsStream("public/dial/file/1.bin")!!.readBytes(), file.readBytes())
        // The watch receives 0, a space, and the downloaded file's name.
        assertEquals("0 ${file.name}", fit.received("watchFace"))
        assertEquals(200, watch.posted("DIAL_SEND_PROGRESS").last())
        assertEquals("The watch has its new face", ShadowToast.getTextOfLatestToast())
        tab.close()
    }

    /** Lets the main thread and the download's threads run until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 500 rounds with a 10 ms sleep each, about five seconds plus idling time,
        // before giving up with an AssertionError.
        for (wait in 1..500) {
            // Idling first lets main-thread callbacks posted by the background threads run before
            // the condition is read.
            watch.idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain")
    }
}

/*
 * Robolectric tests for the settings fragment, hosted in MainTabHost, with and without a simulated
 * watch from WatchRule. Each test clicks a row, a header view or a dialog button. It then checks
 * which activity the host started next, what the row list holds, or what a web page served by
 * LocalServer contains. Rows are found by their displayed label, not by a fixed position, so the
 * tests survive rows being added or reordered. openTab must run before any helper, because the
 * helpers read the host and view it sets.
 */
package com.dradanor.orunningplus.function.main.settings

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.MainTabHost
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.stflatam.stfkronos.R
import com.suke.widget.SwitchButton
import java.net.URL
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * JUnit rule whose connect, of and idle calls set up the simulated watch and let its pending
     * work run before assertions read the results.
     */
    @get:Rule
    val watch = WatchRule()

    /**
     * Set by openTab; any helper that reads it before openTab throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: MainActivity
    private lateinit var view: View

    /**
     * Builds the tab host for SettingsFragment and records its activity and the fragment's view
     * for the helpers. It returns the host so a caller can close it, as the pairing test does on
     * each pass.
     */
    private fun openTab() = MainTabHost(SettingsFragment::class.java).also {
        host = it.activity
        view = it.page.requireView()
    }

    /**
     * Measures and lays out the list again on every read, with 1080×8000 bounds. This ensures
     * rows, including those added since the last read, have bound view holders when row() looks
     * them up.
     */
    private val rows get() = view.requireViewById<RecyclerView>(R.id.rv_settings).apply { measure(0, 0); layout(0, 0, 1080, 8000) }

    private fun row(text: Int): View {
        // Matches on the label text resolved through the host, so a label that appears twice
        // resolves to its first row. A label not in the list gives -1, and the holder lookup below
        // then fails the test.
        val position = (rows.adapter as SettingsAdapter).data.indexOfFirst { it.itemText == host.getString(text) }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so consecutive
     * calls report consecutive launches. It returns null when nothing was started.
     */
    private fun opened(): String? = shadowOf(host).nextStartedActivity?.component?.className

    /** The page that the web screen opened by the host's next intent loads, as the server answers it. */
    private fun page() = URL(shadowOf(Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().webView).lastLoadedUrl).readText()

    @Test
    fun withoutAWatchTheRowsOpenTheirScreensAndTheSwitchAsksGoogleFit() {
        openTab()
        // With no bound watch, the disconnected panel is shown.
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.rl_setting_disconn).visibility)
        row(R.string.settings_conn).performClick()
        assertEquals(ConnectActivity::class.java.name, opened())
        row(R.string.settings_google_drive).performClick()
        assertEquals(GoogleDirveActivity::class.java.name, opened())
        // The permission icon in the header, not a list row, opens the diagnostics screen.
        view.requireViewById<View>(R.id.img_setting_permission).performClick()
        assertEquals(DiagnosticsActivity::class.java.name, opened())

        // Toggling the Google Fit switch starts GoogleFitActivity after the watch rule idles. The
        // row's item is still expected to be disabled afterwards.
        row(R.string.settings_googlefit).requireViewById<SwitchButton>(R.id.sb_setting).toggle()
        watch.idle()
        assertEquals(GoogleFitActivity::class.java.name, opened())
        assertFalse((rows.adapter as SettingsAdapter).data.first { it.itemText == host.getString(R.string.settings_googlefit) }.isEnable)
    }

    @Test
    fun theReportRowAndTheUserManualOpenTheServersPages() {
        // The server must be running before the web screen loads its page, since page() reads the
        // loaded URL over the network.
        LocalServer.start()
        openTab()
        row(R.string.help_reportproblem).performClick()
        // The report row first shows a confirmation dialog; only its positive button starts the
        // web screen.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.positive).performClick()
        assertTrue(page().contains("<h1>Report a problem</h1>"))
        // the manual's row is added for other packages only: its own handler is run
        val manual = SettingsFragment::class.java.getDeclaredField("userManualItem").apply { isAccessible = true }
            .get(host.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()) as SettingItem
        // The item's click handler takes the clicked item itself as its argument.
        manual.onItemClick(manual)
        assertTrue(page().contains("<h1>User manual</h1>"))
    }

    @Test
    fun aWatchThatTakesDialsAddsTheWatchFacesRowWhichOpensTheGalleryOrDialSelection() {
        openTab()
        // Before any watch connects, the list has no watch-faces row.
        assertFalse((rows.adapter as SettingsAdapter).data.any { it.itemText == host.getString(R.string.main_clock_face) })
        watch.connect()
        row(R.string.main_clock_face).performClick()
        assertEquals(ClockFaceActivity::class.java.name, opened())

        // Reconnecting as the DEVICE_OPLAYER kind changes the same row's target from the gallery
        // to dial selection.
        watch.connect(watch.of("DEVICE_OPLAYER"))
        row(R.string.main_clock_face).performClick()
        assertEquals(DialSelectActivity::class.java.name, opened())
    }

    @Test
    fun w1AndF3PairedFromTheListShowTheWatchFacesRowThenAndOnTheNextStart() {
        // Both kinds go through the same pairing flow and must give the same result.
        for (kind in listOf("DEVICE_CRP", "DEVICE_FITCLOUD")) {
            // A fresh ConnectActivity per kind; idling lets its device list fill before the click.
            val connect = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
            watch.idle()
            // The list position is taken as the kind's index in SimulatedWatch.all(), so this
            // relies on the list showing watches in that order.
            connect.requireViewById<ListView>(R.id.lv_connect_devices).performItemClick(null, SimulatedWatch.all().indexOf(watch.of(kind)), 0)
            watch.idle()
            assertEquals(MainActivity::class.java.name, shadowOf(connect).nextStartedActivity.component!!.className)
            repeat(2) { // the tab screen that the pairing opens, then the next start's
                val tab = openTab()
                row(R.string.main_clock_face).performClick()
                assertEquals(ClockFaceActivity::class.java.name, opened())
                tab.close()
            }
            // Unbinding and idling leave no bound watch, so the next kind pairs from the same
            // starting state.
            DeviceManager.getInstance().unbind()
            watch.idle()
        }
    }

    @Test
    fun withTheWatchTheHeaderFirmwareDisconnectAndLogOutFollowIt() {
        watch.connect()
        // The shadow adapter is switched on before the tab opens, so the header can show the
        // connected state.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        openTab()
        assertEquals(SimulatedWatch.get().name, view.requireViewById<TextView>(R.id.tv_conn).text)
        // The battery label is the watch's battery value followed by a space and a percent sign.
        assertEquals("${SimulatedWatch.get().battery} %", view.requireViewById<TextView>(R.id.tv_battery).text)
        row(R.string.settings_firmware).performClick()
        assertEquals(FirmwareUpdateActivity::class.java.name, opened())

        row(R.string.settings_disconn).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.positive).performClick()
        watch.idle()
        // After the disconnect is confirmed and the rule idles, the stored device info is no
        // longer bound. The disconnected panel shows again in the same view.
        assertFalse(DeviceManager2.getInstance().getDeviceInfo().isBind)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.rl_setting_disconn).visibility)

        row(R.string.settings_withdraw).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.positive).performClick()
        val welcome = shadowOf(host).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // The flags are compared for exact equality, so the welcome intent must carry these two
        // flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, welcome.flags)
    }
}

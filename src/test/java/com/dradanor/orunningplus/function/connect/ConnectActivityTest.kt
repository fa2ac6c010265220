/*
 * For each simulated watch, opens the scan screen, picks that watch by its list position and
 * checks that it is bound with its address, name and kind. It then starts the tab screen from the
 * intent the scan screen launched and checks that the pages around the kind-specific ones are
 * always the day page first and reminders and settings last. Each pass tears the tab screen down
 * and unbinds the watch, so the next pass starts unbound.
 */
package com.dradanor.orunningplus.function.connect

import android.widget.ListView
import androidx.fragment.app.FragmentPagerAdapter
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.stflatam.stfkronos.R
import kotlinx.android.synthetic.main.activity_main.bnv_main
import kotlinx.android.synthetic.main.activity_main.nsv_main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectActivityTest {
    @get:Rule
    val watch = WatchRule()

    @Test
    fun eachWatchFoundInTheScanIsBoundWithItsKindAndTheTabScreenOpensWithItsTabs() {
        // Maps each watch kind to the two middle tabs expected for it.
        val tabs = mapOf(
            "DEVICE_CRP" to listOf(SportFragment::class.java, ClockFaceFragment::class.java),
            "DEVICE_OPLAYER" to listOf(StartSportFragment::class.java, SportFragment::class.java),
            "DEVICE_FITCLOUD" to listOf(SportFragment::class.java, ClockFaceFragment::class.java))
        // Each pass builds a new scan screen, and the position of a simulated watch in the list is
        // also its index in the scan list.
        SimulatedWatch.all().forEachIndexed { position, simulated ->
            val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
            watch.idle()
            val list = activity.findViewById<ListView>(R.id.lv_connect_devices)!!
            // All three simulated watches are found on every pass, including after an earlier one
            // has been bound and unbound.
            assertEquals(3, list.adapter.count)
            // Each list entry is the name, a line break, then the address.
            assertEquals("${simulated.name}\n${simulated.address}", list.adapter.getItem(position))

            list.performItemClick(null, position, 0)
            watch.idle()
            val device = DeviceManager2.getInstance().getDeviceInfo()
            assertEquals(listOf(simulated.address, simulated.name, simulated.kind), listOf(device.bleAddress, device.bleName, device.deviceType))
            // Binding connects the watch and closes the scan screen.
            assertTrue(device.isBind && DeviceManager.getInstance().isConnected() && activity.isFinishing)

            // The tab screen is built from the intent the scan screen started, so any extras it
            // carries reach the tab screen.
            val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            val main = controller.get()
            val pages = (0 until main.nsv_main.adapter!!.count).map { (main.nsv_main.adapter as FragmentPagerAdapter).getItem(it).javaClass }
            // The day page plus the two kind-specific tabs plus reminders and settings make five
            // pages, which matches the five menu items below.
            assertEquals(listOf(TodaySpecificFragment::class.java) + tabs[simulated.kind]!! + listOf(RemindFragment::class.java, SettingsFragment::class.java), pages)
            assertEquals(5, main.bnv_main.menu.size())
            // Destroying the tab screen and unbinding before the next pass keeps this pass's state
            // out of the next watch's binding.
            controller.pause().stop().destroy()
            DeviceManager.getInstance().unbind()
            watch.idle()
        }
    }
}

package com.dradanor.orunningplus.function.settings

import android.view.View
import android.widget.TextView
import app.ble.query.WatchRule
import app.main.core.util.PreferenceHelper
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.service.BleService
import com.stflatam.stfkronos.R
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SystemSetActivityTest {
    @get:Rule
    val watch = WatchRule()

    private fun open() = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()

    @Test
    fun unitAndClockSwitchesAreStoredAndSentToTheWatch() {
        watch.connect()
        val service = Robolectric.buildService(BleService::class.java).create()
        val activity = open()
        assertEquals(true, SimulatedWatch.get().received("hour12"))
        assertTrue(activity.requireViewById<SwitchButton>(R.id.sb_hour).isChecked)

        activity.requireViewById<SwitchButton>(R.id.sb_unit).toggle()
        activity.requireViewById<SwitchButton>(R.id.sb_hour).toggle()
        watch.idle()

        assertEquals(1, PreferenceHelper.getInt("CURR_UNIT", 0))
        assertEquals("Imperial", activity.requireViewById<TextView>(R.id.tv_unit).text)
        assertEquals(false, SimulatedWatch.get().received("metric"))
        assertEquals(false, PreferenceHelper.getBoolean("IS_12HOURFORMAT", true))
        assertEquals(false, SimulatedWatch.get().received("hour12"))
        service.destroy()
    }

    @Test
    fun clockSwitchWithNoWatchKeepsTheSettingAndSaysSo() {
        val activity = open()

        activity.requireViewById<SwitchButton>(R.id.sb_hour).toggle()
        watch.idle()

        assertEquals("The watch is not connected", ShadowToast.getTextOfLatestToast())
        assertTrue(PreferenceHelper.getBoolean("IS_12HOURFORMAT", true))
    }

    @Test
    fun rowsOpenTheirScreensAndRemindersOnlyWithAWatch() {
        val activity = open()
        activity.requireViewById<View>(R.id.ll_about).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.requireViewById<View>(R.id.ll_notDis).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("The watch is not connected", ShadowToast.getTextOfLatestToast())

        watch.connect()
        activity.requireViewById<View>(R.id.ll_notDis).performClick()
        val reminder = shadowOf(activity).nextStartedActivity
        assertEquals(ReminderSetActivity::class.java.name, reminder.component!!.className)
        assertEquals(3, reminder.getIntExtra("RemindType", -1))
    }
}

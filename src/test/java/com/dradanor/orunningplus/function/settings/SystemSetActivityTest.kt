/*
 * Checks the system settings screen against the simulated watch. The unit and 12-hour switches are
 * stored through PreferenceHelper and sent to a connected watch, while the 12-hour switch is kept
 * unchanged with a toast when no watch is connected. Rows open other screens, and the reminder row
 * does so only once a watch is connected. The contacts row sends the phone's contacts to the watch
 * after a confirm dialog.
 */
package com.dradanor.orunningplus.function.settings

import android.Manifest
import android.database.MatrixCursor
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import app.ble.query.WatchRule
import app.main.core.util.PreferenceHelper
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.service.BleService
import com.stflatam.stfkronos.R
import com.dradanor.orunningplus.view.CommonDialog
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
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SystemSetActivityTest {
    @get:Rule
    val watch = WatchRule()

    private fun open() = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()

    @Test
    fun unitAndClockSwitchesAreStoredAndSentToTheWatch() {
        watch.connect()
        // The service is created before the screen opens, and the first assertion already finds
        // hour12 at the watch.
        val service = Robolectric.buildService(BleService::class.java).create()
        val activity = open()
        // Opening the screen sends the 12-hour setting, true here, before any toggle.
        assertEquals(true, SimulatedWatch.get().received("hour12"))
        assertTrue(activity.requireViewById<SwitchButton>(R.id.sb_hour).isChecked)

        // The unit toggle stores CURR_UNIT 1 and sends metric false; the hour toggle stores false
        // and sends hour12 false.
        activity.requireViewById<SwitchButton>(R.id.sb_unit).toggle()
        activity.requireViewById<SwitchButton>(R.id.sb_hour).toggle()
        watch.idle()

        assertEquals(1, PreferenceHelper.getInt("CURR_UNIT", 0))
        assertEquals("Imperial", activity.requireViewById<TextView>(R.id.tv_unit).text)
        // The unit text takes the same colour as tv_display3.
        assertEquals(activity.requireViewById<TextView>(R.id.tv_display3).currentTextColor, activity.requireViewById<TextView>(R.id.tv_unit).currentTextColor)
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

        // With no watch connected, IS_12HOURFORMAT keeps its true value and the toast gives the
        // reason.
        assertEquals("The watch is not connected", ShadowToast.getTextOfLatestToast())
        assertTrue(PreferenceHelper.getBoolean("IS_12HOURFORMAT", true))
    }

    @Test
    fun rowsOpenTheirScreensAndRemindersOnlyWithAWatch() {
        val activity = open()
        activity.requireViewById<View>(R.id.ll_about).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Without a watch, the do-not-disturb row starts nothing; once a watch is connected it
        // opens ReminderSetActivity with RemindType 3.
        activity.requireViewById<View>(R.id.ll_notDis).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("The watch is not connected", ShadowToast.getTextOfLatestToast())

        watch.connect()
        activity.requireViewById<View>(R.id.ll_notDis).performClick()
        val reminder = shadowOf(activity).nextStartedActivity
        assertEquals(ReminderSetActivity::class.java.name, reminder.component!!.className)
        assertEquals(3, reminder.getIntExtra("RemindType", -1))
    }

    @Test
    fun theContactsRowSendsThePhonesContactsToTheConnectedWatch() {
        watch.connect()
        val activity = open()
        // READ_CONTACTS is granted before the click, so the row goes on to read the contacts.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The resolver returns this cursor for phone queries; only moveToNext, getString and close
        // are backed, by a one-row MatrixCursor with name and number columns.
        shadowOf(activity.contentResolver).setCursor(Phone.CONTENT_URI, object : BaseCursor() {
            val rows = MatrixCursor(arrayOf("name", "number")).apply { addRow(arrayOf("Ana", "+31641600986")) }
            override fun moveToNext() = rows.moveToNext()
            override fun getString(column: Int) = rows.getString(column)
            override fun close() = rows.close()
        })

        activity.requireViewById<View>(R.id.ll_contact).performClick()
        // The click shows a CommonDialog with the sync question; nothing is sent until its
        // positive button is pressed.
        val question = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals(activity.getString(R.string.contacts_support_syn_tip), question.requireViewById<TextView>(R.id.message).text)
        question.requireViewById<View>(R.id.positive).performClick()

        // Each contact reaches the watch as its name, a colon and its number.
        assertEquals(listOf("Ana: +31641600986"), SimulatedWatch.get().received("contacts"))
    }
}

/*
 * Checks the screen of per-app notification switches and how those switches decide what reaches
 * the simulated watch. A switch change is stored as a NotificationBean, and a newly opened screen
 * reads the stored state back. The select-all label reads "All off" on a fresh screen and "All on"
 * once one app or every app is off. The last two tests feed notifications to NotificationMonitor
 * and SMS broadcasts to a created BleService, then read what the watch received.
 */
package com.dradanor.orunningplus.function.notification

import android.app.Notification
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.service.BleService
import com.stflatam.stfkronos.R
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.queryAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotifiManagerActivityTest {
    @get:Rule
    val watch = WatchRule()

    private fun open() = Robolectric.buildActivity(NotifiManagerActivity::class.java).setup().get()

    private fun switchOf(activity: NotifiManagerActivity, position: Int): SwitchButton {
        val list = activity.requireViewById<RecyclerView>(R.id.rv_notifi)
        // A 4000-pixel-tall layout creates holders down to position 14, the highest position the
        // tests use.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById(R.id.sb_setting)
    }

    private fun label(activity: NotifiManagerActivity) = activity.requireViewById<TextView>(R.id.ttv_selectAll).text

    @Test
    fun oneAppTurnedOffIsStoredAndShownOffWhenTheScreenOpensAgain() {
        val activity = open()
        assertEquals("All off", label(activity))

        switchOf(activity, 7).toggle()
        watch.idle()

        // Only the app that was switched gets a record; apps that were never touched store
        // nothing.
        assertEquals(listOf("com.whatsapp" to false), NotificationBean().queryAll().map { it.pkg to it.isOpen })
        val again = open()
        assertFalse(switchOf(again, 7).isChecked)
        assertEquals("All on", label(again))
    }

    @Test
    fun allOffTurnsEveryAppOff() {
        val activity = open()

        activity.requireViewById<TextView>(R.id.ttv_selectAll).performClick()
        // Select-all works on syncThread; joining that thread before idling waits until the
        // records are written.
        activity.syncThread.join()
        watch.idle()

        assertEquals(15, NotificationBean().queryAll().count { it.isOpen == false })
        assertEquals("All on", label(activity))
        assertFalse(switchOf(open(), 0).isChecked)
    }

    @Test
    fun anAppsNotificationsReachTheWatchWhileItsSwitchIsOn() {
        watch.connect()
        val activity = open()
        switchOf(activity, 7).toggle()
        switchOf(activity, 14).toggle()
        watch.idle()
        // The listener service is created through Robolectric, and onNotificationPosted is called
        // directly with hand-built StatusBarNotification objects.
        val monitor = Robolectric.setupService(NotificationMonitor::class.java)
        val app = RuntimeEnvironment.getApplication()
        for (pkg in listOf("com.whatsapp", "com.facebook.orca", "org.example.chat")) {
            val notification = Notification.Builder(app, "chat").setContentTitle("Ana").setContentText("Lunch?").build()
            monitor.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0))
        }
        // Of the three packages, only the second one's notification arrives, as package, title and
        // text joined by colons.
        assertEquals(listOf("com.facebook.orca: Ana: Lunch?"), SimulatedWatch.get().received("notifications"))
    }

    @Test
    fun textMessagesReachTheWatchOnAFreshInstallAndNotOnceSwitchedOff() {
        watch.connect()
        val service = Robolectric.buildService(BleService::class.java).create()
        // Builds an SMS_RECEIVED intent in 3gpp format whose pdus extra holds each hex string
        // turned into bytes, two hex digits per byte.
        fun sms(vararg pdus: String) = Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("format", "3gpp")
            .putExtra("pdus", pdus.map { pdu -> pdu.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }.toTypedArray<Any>())
        // a message "How are you?" from +31641600986
        val sms = sms("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07")

        RuntimeEnvironment.getApplication().sendBroadcast(sms)
        watch.idle()
        // one message in two parts, "See you " and "at noon"
        RuntimeEnvironment.getApplication().sendBroadcast(sms(
            "07911326040000F0440B911346610089F60000208062917314080F0500032A0201A6E53228FFAE8300",
            "07911326040000F0440B911346610089F60000208062917314080E0500032A0202C27490FBFD7603"))
        watch.idle()
        // After the switch at position 1 is turned off, the same message sends nothing more, so
        // only the two earlier entries remain.
        switchOf(open(), 1).toggle(); watch.idle()
        RuntimeEnvironment.getApplication().sendBroadcast(sms)
        watch.idle()

        // The message that came in two parts arrives as one joined text.
        assertEquals(listOf("android.intent.action.SENDTO: +31641600986: How are you?", "android.intent.action.SENDTO: +31641600986: See you at noon"),
            SimulatedWatch.get().received("notifications"))
        service.destroy()
    }
}

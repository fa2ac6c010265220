/*
 * Drives the reminder editor the way a user does, with one reminder type per screen chosen through
 * the RemindType extra. Each test connects the simulated watch first. It opens pickers by clicking
 * a row, turns the visible wheels and presses OK, then saves and checks both the stored RemindBean
 * rows and what the watch received. The checks cover replacing a row in place, keeping another row
 * of the same type, keeping untouched times, hiding rows per type, and how the interval picker
 * maps items to minutes.
 */
package com.dradanor.orunningplus.function.advanced

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ble.query.DeviceManager
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.view.WheelView.view.WheelView
import com.stflatam.stfkronos.R
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.queryAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReminderSetActivityTest {
    @get:Rule
    val watch = WatchRule()

    /**
     * The RemindType extra decides which reminder the screen edits and which rows it shows.
     */
    private fun open(type: Int) = Robolectric.buildActivity(ReminderSetActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity::class.java).putExtra("RemindType", type)).setup().get()

    /**
     * Walks the view tree depth-first with each parent before its children, so the list follows
     * layout order and includes the root.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Opens the picker of a row, turns its wheels to these items and confirms. */
    private fun pick(activity: ReminderSetActivity, row: Int, vararg items: Int) {
        // Clicking the row opens its picker, and only then do its wheels become visible.
        activity.requireViewById<View>(row).performClick()
        val all = views(activity.requireViewById(android.R.id.content))
        // Pairs the visible wheels in layout order with the given items, and zip drops any extra
        // wheels or items. Each wheel scrolls by the difference from its current item, for example
        // from item 5 to item 22 by 17.
        all.filterIsInstance<WheelView>().filter { it.visibility == View.VISIBLE }.zip(items.toList()).forEach { (wheel, item) ->
            wheel.scrollBy(item - wheel.currentItem)
        }
        // The single call fails if the tree has no view with the text OK or more than one.
        all.filterIsInstance<TextView>().single { it.text == "OK" }.performClick()
    }

    @Test
    fun doNotDisturbTimesAreStoredInPlaceOfTheOldOnesBesideTheRemindersTabsAlarmAndSentToTheWatch() {
        watch.connect()
        // This type-3 row was saved directly, not through the screen, and it must still be there
        // after both rounds.
        DeviceManager.getInstance().saveRemind(RemindBean(type = 3, open = true, startHour = 7, startMinute = 15))
        // The second round picks minute 31 instead of 30, so a single stored 22:31 row shows that
        // the round-two save replaced the round-one row rather than adding another.
        repeat(2) { round ->
            val activity = open(3)
            // The interval row is hidden for type 3.
            assertEquals(View.GONE, activity.requireViewById<View>(R.id.rl_interval).visibility)
            pick(activity, R.id.tv_time_start, 22, 30 + round)
            pick(activity, R.id.tv_time_end, 7, 0)
            activity.requireViewById<SwitchButton>(R.id.tb_time_setting_switch).toggle()
            watch.idle()
            activity.requireViewById<View>(R.id.ttv_save).performClick()
            // A successful save closes the screen.
            assertTrue(activity.isFinishing)
        }

        // Sorting on remind puts false before true. The test expects the directly saved row first
        // and the screen's row second.
        val (alarm, stored) = RemindBean().queryAll().sortedBy { it.remind }
        assertEquals(listOf(3, 22, 31, 7, 0), listOf(stored.type, stored.startHour, stored.startMinute, stored.endHour, stored.endMinute))
        assertEquals(listOf(3, 7, 15), listOf(alarm.type, alarm.startHour, alarm.startMinute))
        // The watch keys reminders by type and start time as "type HH:mm", so the old 07:15
        // reminder and the new 22:31 one are both present.
        assertEquals(setOf("3 07:15", "3 22:31"), SimulatedWatch.get().reminders().keys)
        val sent = SimulatedWatch.get().reminders()["3 22:31"]!!
        assertEquals("07:00", sent["end"])
        val again = open(3)
        // Reopening shows the stored start in the form "22 h 31 min".
        assertEquals("22 h 31 min", again.requireViewById<TextView>(R.id.tv_time_start).text.toString())
        assertEquals(!stored.open, again.requireViewById<SwitchButton>(R.id.tb_time_setting_switch).isChecked.not())
    }

    @Test
    fun theHealthReminderSavedTwiceLeavesOneRowAndOneReminderOnTheWatch() {
        watch.connect()
        for (hour in listOf(9, 10)) {
            val activity = open(8)
            pick(activity, R.id.tv_time_start, hour, 0)
            activity.requireViewById<View>(R.id.ttv_save).performClick()
        }
        // Two saves at 9:00 and then 10:00 leave one row, and that row holds the later hour.
        assertEquals(listOf(8 to 10), RemindBean().queryAll().map { it.type to it.startHour })
        // The watch likewise holds only the 10:00 reminder under its "type HH:mm" key.
        assertEquals(setOf("8 10:00"), SimulatedWatch.get().reminders().keys)
    }

    @Test
    fun theSedentaryReminderKeepsItsStoredMinutesWhenSavedAgain() {
        watch.connect()
        DeviceManager.getInstance().saveRemind(RemindBean(type = 0, remind = true, startHour = 9, startMinute = 30, endHour = 18, endMinute = 45))
        open(0).requireViewById<View>(R.id.ttv_save).performClick()
        // Nothing was picked before saving, so the stored start and end minutes must come through
        // unchanged.
        assertEquals(listOf(9, 30, 18, 45), RemindBean().queryAll().single().run { listOf(startHour, startMinute, endHour, endMinute) })
    }

    @Test
    fun drinkingReminderOffersHoursOnTheWatchAndSendsTheChosenInterval() {
        watch.connect()
        val activity = open(2)
        // The drinking reminder has no end-time row.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.rl_reminder_set_end).visibility)

        // Item 1 of this type's interval wheel is shown as 120 minutes.
        pick(activity, R.id.tv_time_interval, 1)
        assertEquals("120 min", activity.requireViewById<TextView>(R.id.tv_time_interval).text.toString())
        activity.requireViewById<View>(R.id.ttv_save).performClick()

        // With no start picked, the watch's reminder is keyed at 00:00 and carries the interval in
        // minutes.
        assertEquals(120, SimulatedWatch.get().reminders()["2 00:00"]!!["interval"])
    }

    @Test
    fun theIntervalPickerOpensOnTheStoredInterval() {
        watch.connect()
        val activity = open(8)
        // The interval choices depend on the type: here item 2 is stored as 50, while item 1 for
        // drinking gave 120.
        pick(activity, R.id.tv_time_interval, 2)
        activity.requireViewById<View>(R.id.ttv_save).performClick()

        val again = open(8)
        again.requireViewById<View>(R.id.tv_time_interval).performClick()
        val wheel = views(again.requireViewById(android.R.id.content)).filterIsInstance<WheelView>().first { it.visibility == View.VISIBLE }
        // Reopening places the first visible wheel on the stored interval, so its current item
        // reads "50".
        assertEquals(listOf(50, "50"), listOf(RemindBean().queryAll().single().Interval, wheel.adapter.getItem(wheel.currentItem)))
    }
}

/*
 * Binds RemindBeans into RemindAdapter one row at a time through rowOf, which hosts the adapter in
 * a laid-out RecyclerView and returns the first row. One test checks that time and repeat days are
 * formatted and that switch and delete taps reach their listeners. The other checks a reminder
 * with no days and the hidden delete icon outside edit mode.
 */
package com.dradanor.orunningplus.function.main.remind

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.bean.RemindBean
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemindAdapterTest {

    private fun rowOf(adapter: RemindAdapter): View {
        val list = RecyclerView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun aReminderRowShowsItsTimeAndDaysAndHandsOnItsSwitchAndDelete() {
        // Hour 7 and minute 5 must show as 07:05. The repeat string has one character per day;
        // here positions 1 and 5 are set and come out as Mon and Fri, so the string starts on
        // Sunday, and each shown day keeps a trailing space.
        val remind = RemindBean(type = 3, startHour = 7, startMinute = 5, repeat = "0100010")
        val adapter = RemindAdapter(R.layout.item_reminder, mutableListOf(remind))
        val answers = mutableListOf<Any>()
        // Both listeners write into one list, so a single assert can check the order of their
        // callbacks.
        adapter.switchListener = RemindAdapter.SwitchListener { open, _ -> answers += open }
        adapter.deleteListener = RemindAdapter.DeleteListener { answers += it }
        adapter.isEditMode = true
        val row = rowOf(adapter)

        assertEquals("07:05", row.requireViewById<TextView>(R.id.tv_list_reminder_time).text)
        assertEquals("Mon Fri ", row.requireViewById<TextView>(R.id.tv_list_reminder_repeat).text)
        row.requireViewById<View>(R.id.img_item_reminder_switch).performClick()
        row.requireViewById<View>(R.id.img_item_reminder_switch).performClick()
        row.requireViewById<View>(R.id.img_list_reminder_dele).performClick()
        // Two switch taps report true then false, so the switch starts off and toggles each time;
        // delete passes the bean itself.
        assertEquals(listOf(true, false, remind), answers)
    }

    @Test
    fun aReminderWithNoDayIsShownAsOnceAndItsDeleteIsHiddenOutsideEditMode() {
        // isEditMode is left at its default here, and that default must hide the delete icon.
        val row = rowOf(RemindAdapter(R.layout.item_reminder, mutableListOf(RemindBean(type = 1, startHour = 22, startMinute = 30, repeat = "0000000"))))
        assertEquals("Once", row.requireViewById<TextView>(R.id.tv_list_reminder_repeat).text)
        assertEquals(View.GONE, row.requireViewById<View>(R.id.img_list_reminder_dele).visibility)
    }
}

/*
 * Walks one reminder through the RemindFragment tab with a connected SimulatedWatch: it is added,
 * its type is edited, it is opened without saving, switched off and deleted. Each edit is made in
 * an AddRemindActivity built from the intent the tab started. State is checked both in the watch's
 * reminder map and in the Realm RemindBean table. withText finds views by their text, row lays the
 * list out before fetching a row, and edit runs the changes in the editor and then taps save.
 */
package com.dradanor.orunningplus.function.main.remind

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.RemindBean
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryAll
import org.junit.Assert.assertEquals
import com.dradanor.orunningplus.function.main.MainTabHost
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemindFragmentTest {
    @get:Rule
    val watch = WatchRule()

    /** The views of the tree with this text. */
    private fun View.withText(text: String): List<View> = when {
        // toString is needed because text is a CharSequence, which does not equal a String
        // directly.
        this is TextView && this.text.toString() == text -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
        else -> emptyList()
    }

    private fun RecyclerView.row(position: Int): View {
        // Layout runs on every call, so rows added or removed since the last check have holders.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun edit(host: FragmentActivity, change: AddRemindActivity.() -> Unit) {
        // The editor is built from the tab's last started intent, so it receives whatever extras
        // the tab set for a new or an existing reminder.
        val editor = Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        editor.change()
        editor.requireViewById<View>(R.id.tv_save).performClick()
    }

    @Test
    fun aReminderIsAddedEditedSwitchedAndDeletedOnTheWatch() {
        watch.connect()
        val tab = MainTabHost(RemindFragment::class.java)
        val host = tab.activity
        val view = tab.page.requireView()
        val list = view.requireViewById<RecyclerView>(R.id.rv_remind)

        view.requireViewById<View>(R.id.cd_add_remind).performClick()
        edit(host) {
            // Saving before a time is chosen must be refused with a toast, leaving the editor open
            // for the rest of the block.
            requireViewById<View>(R.id.tv_save).performClick()
            assertEquals("Choose the time of the reminder first", ShadowToast.getTextOfLatestToast())
            requireViewById<View>(R.id.img_add_reminders_eat).performClick()
            requireViewById<View>(R.id.tv_reminder_add_repeat_mon).performClick()
            requireViewById<View>(R.id.tv_reminder_add_repeat_fri).performClick()
            requireViewById<View>(R.id.tv_reminder_add_time).performClick()
            // The view showing the OK string is found in the editor window's tree; single() fails
            // if it is missing or appears twice.
            window.decorView.withText(getString(R.string.ok)).single().performClick()
        }
        val time = list.row(0).requireViewById<TextView>(R.id.tv_list_reminder_time).text.toString()
        // The watch keys each reminder by type and shown time. The eat button gives type 4, and
        // the repeat string has Monday and Friday set.
        assertEquals(mapOf("4 $time" to "0100010"), SimulatedWatch.get().reminders().mapValues { it.value["repeat"] })

        view.requireViewById<View>(R.id.tv_edit).performClick()
        // Edit mode is turned on first; tapping the row then opens the editor for that reminder.
        list.row(0).performClick()
        edit(host) { requireViewById<View>(R.id.img_add_reminders_sport).performClick() }
        // Switching to sport replaces the key with type 3 rather than adding a second reminder.
        assertEquals(setOf("3 $time"), SimulatedWatch.get().reminders().keys)
        // opened and left without saving, the reminder stays
        list.row(0).performClick()
        Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().onBackPressed()
        // Backing out of the editor leaves the watch key and the single stored bean unchanged.
        assertEquals(listOf(setOf("3 $time"), 1), listOf(SimulatedWatch.get().reminders().keys, RemindBean().queryAll().size))

        list.row(0).requireViewById<View>(R.id.img_item_reminder_switch).performClick()
        // The switch turns the reminder off both on the watch and in the stored bean.
        assertEquals(false, SimulatedWatch.get().reminders()["3 $time"]!!["open"])
        assertEquals(listOf(false), RemindBean().queryAll().map { it.open })
        list.row(0).requireViewById<View>(R.id.img_list_reminder_dele).performClick()
        // The sum is zero only when both the stored beans and the watch's reminders are gone; the
        // empty placeholder must then show.
        assertEquals(0, RemindBean().queryAll().size + SimulatedWatch.get().reminders().size)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.remind_null).visibility)
    }
}

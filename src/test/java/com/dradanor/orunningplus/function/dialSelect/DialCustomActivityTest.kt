/*
 * Robolectric tests of the list of custom watch faces that belong to the connected watch. Entries
 * are saved in Realm before launch, or by the designer screen during the test. The tests drive
 * deletion through a confirm dialog and check that edit or design opens the designer with the
 * right dial id. The last test goes from the list to the designer and back, so the list must
 * reload when it resumes.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.ZdDialCustomEntity
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialCustomActivityTest {
    @get:Rule
    val watch = WatchRule()

    /** Two custom dials of the watch (ids 1 and 2) and one of another watch. */
    private fun launch(): DialCustomActivity {
        watch.connect()
        // Each dial id is the entity id shifted left by 8, so entity 1 gets 0x100 and entity 2
        // gets 0x200.
        listOf(1L, 2L).forEach { ZdDialCustomEntity().apply { id = it; macAddress = SimulatedWatch.get().address; dialId = it.toInt() shl 8 }.save() }
        // Saved under another address, so it must not be listed, yet it must survive the deletion
        // below.
        ZdDialCustomEntity().apply { id = 3; macAddress = "00:11" }.save()
        return Robolectric.buildActivity(DialCustomActivity::class.java).setup().get()
    }

    private fun DialCustomActivity.rows(): RecyclerView = requireViewById<RecyclerView>(R.id.rv_dial_custom).apply {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theWatchsCustomDialsAreListedAndOneIsDeletedOnceConfirmedThenEditOpensTheRemainingOne() {
        val activity = launch()
        assertEquals(2, activity.rows().adapter!!.itemCount)

        // Row 0 is entity 1. Cancelling first shows that nothing is deleted until the user
        // confirms.
        activity.rows().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_dial_bg_custom_item_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.negtive).performClick()
        assertEquals(3, ZdDialCustomEntity().queryAll().size)
        // The same dialog is shown again so that its confirm button can be tapped.
        dialog.show()
        dialog.requireViewById<View>(R.id.positive).performClick()

        // Only entity 1 is gone. The other watch's entry 3 stays in the database.
        assertEquals(listOf(2L, 3L), ZdDialCustomEntity().queryAll().map { it.id }.sorted())
        assertEquals(1, activity.rows().adapter!!.itemCount)
        assertFalse(dialog.isShowing)

        activity.rows().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_dial_bg_custom_item_edit).performClick()
        // The remaining row is entity 2, whose dial id is 2 shl 8 = 0x200.
        assertEquals(0x200, shadowOf(activity).nextStartedActivity.getIntExtra("dial_design_dial_id", 0))
    }

    @Test
    fun editOpensTheDesignerOnThatDialAndDesignOnANewOne() {
        val activity = launch()
        activity.rows().findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.tv_dial_bg_custom_item_edit).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        activity.requireViewById<View>(R.id.ll_dial_custom_design).performClick()
        val design = shadowOf(activity).nextStartedActivity

        assertEquals(listOf(MiroRixActivity::class.java.name, MiroRixActivity::class.java.name), listOf(edit.component!!.className, design.component!!.className))
        // Edit on row 1 passes that row's 0x200. Design passes no dial id, which reads back as the
        // default 0.
        assertEquals(listOf(0x200, 0), listOf(edit.getIntExtra("dial_design_dial_id", 0), design.getIntExtra("dial_design_dial_id", 0)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDesignSavedInTheDesignerIsListedOnReturnAndEditOpensIt() {
        watch.connect()
        val list = Robolectric.buildActivity(DialCustomActivity::class.java).setup()
        assertEquals(0, list.get().rows().adapter!!.itemCount)
        list.get().requireViewById<View>(R.id.ll_dial_custom_design).performClick()
        // The designer is built from the exact intent that the list started.
        val designer = Robolectric.buildActivity(MiroRixActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup()
        // The list is paused and stopped while the designer is in front, as on a device, so the
        // resume below must reload it.
        list.pause().stop()
        designer.get().requireViewById<View>(R.id.tv_dial_design_save).performClick()
        // Lets the save's traffic with the simulated watch finish before the designer is expected
        // to close.
        watch.idle()
        assertTrue(designer.get().isFinishing)
        list.restart().start().resume()

        val saved = ZdDialCustomEntity().queryAll().single()
        assertEquals(1, list.get().rows().adapter!!.itemCount)
        list.get().rows().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_dial_bg_custom_item_edit).performClick()
        // The default of -1 makes a missing extra fail, since 0 is a valid result for design
        // elsewhere.
        assertEquals(saved.dialId, shadowOf(list.get()).nextStartedActivity.getIntExtra("dial_design_dial_id", -1))
    }
}

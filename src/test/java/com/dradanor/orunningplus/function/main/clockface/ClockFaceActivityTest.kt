package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val list = activity.requireViewById<RecyclerView>(R.id.rv_dial).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        assertEquals(3, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.adb_send).performClick()
        watch.idle()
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
        repeat(2) {
            val controller = Robolectric.buildActivity(ClockFaceActivity::class.java).setup()
            watch.idle()
            assertEquals(3, controller.get().requireViewById<RecyclerView>(R.id.rv_dial).adapter!!.itemCount)
            controller.pause().stop().destroy()
        }
    }
}

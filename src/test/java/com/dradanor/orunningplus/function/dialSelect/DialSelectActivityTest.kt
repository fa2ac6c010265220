/*
 * Robolectric tests of the dial picker for a connected watch. The dials it shows come from what
 * the simulated watch reports on connecting. Tapping a dial sends it to the watch and stores it as
 * the current one. The edit button on the custom dial opens one of two screens, chosen by a remote
 * config value.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryFirst
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialSelectActivityTest {
    @get:Rule
    val watch = WatchRule()

    /** The OPlayer watch's dials, as it says when it connects: prefab 1, 2 and 3 (2 on), custom 0x1200. */
    private val run get() = watch.of("DEVICE_OPLAYER")

    /**
     * The run from the property above must be the one passed to connect, since its received values
     * are asserted later.
     */
    private fun launch(): DialSelectActivity {
        watch.connect(run)
        return Robolectric.buildActivity(DialSelectActivity::class.java).setup().get()
    }

    private fun DialSelectActivity.row(position: Int): View {
        val grid = requireViewById<RecyclerView>(R.id.rv_dial_select)
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theWatchsDialsAreListedAndTheOneChosenIsSentAndKept() {
        val activity = launch()
        // Advances fake time by 500 ms so that work posted after the connection runs before the
        // list is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(4, activity.requireViewById<RecyclerView>(R.id.rv_dial_select).adapter!!.itemCount)
        // Before any tap, the watch still reports dial 2, the one that is on.
        assertEquals(2, run.received("dial"))

        activity.row(0).performClick()

        assertEquals(1, run.received("dial"))
        // The choice is also stored in Realm as the current dial.
        assertEquals(1, ZdDialInfo().queryFirst()!!.dialId)
    }

    @Test
    fun editingACustomDialOpensTheCustomListOrTheGalleryAsTheRemoteSettingSays() {
        val activity = launch()
        // Row 3 is the custom dial 0x1200, which comes after the three prefab dials.
        val edit = activity.row(3).requireViewById<View>(R.id.tv_dial_select_item_edit)

        edit.performClick()
        // With the default remote setting, edit opens the gallery screen, which is matched here by
        // its short class name.
        assertEquals("ClockFaceActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        // Setting custom_watchface_status to "1" switches the same edit button to the custom dial
        // list.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("custom_watchface_status" to "1"))
        edit.performClick()
        val custom = shadowOf(activity).nextStartedActivity
        assertEquals(DialCustomActivity::class.java.name, custom.component!!.className)
        assertEquals(0x1200, custom.getIntExtra("dial_id", 0))
        // Opening the custom list also sends that dial to the watch.
        assertEquals(0x1200, run.received("dial"))
    }
}

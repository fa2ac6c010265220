package com.dradanor.orunningplus.function.dialSelect

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import app.dial.saveZdDialEntity1
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import y.d.c0_2
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialSelectActivityTest {
    @get:Rule
    val watch = WatchRule()

    /** The watch's dials: prefab 11 and 12 (12 on), custom 0x1200. */
    private fun launch(): DialSelectActivity {
        watch.connect()
        val info = ZdDialInfo().apply {
            id = 1; macAddress = SimulatedWatch.get().address; dialId = 12
            dialPrefabList = c0_2<Int>().apply { add(11); add(12) }; dialCustomizeList = c0_2<Int>().apply { add(0x1200) }
        }
        info.save()
        saveZdDialEntity1(info)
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(3, activity.requireViewById<RecyclerView>(R.id.rv_dial_select).adapter!!.itemCount)
        assertEquals(12, SimulatedWatch.get().received("dial"))

        activity.row(0).performClick()

        assertEquals(11, SimulatedWatch.get().received("dial"))
        assertEquals(11, ZdDialInfo().queryFirst()!!.dialId)
    }

    @Test
    fun editingACustomDialOpensTheCustomListOrTheGalleryAsTheRemoteSettingSays() {
        val activity = launch()
        val edit = activity.row(2).requireViewById<View>(R.id.tv_dial_select_item_edit)

        edit.performClick()
        assertEquals("ClockFaceActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("custom_watchface_status" to "1"))
        edit.performClick()
        val custom = shadowOf(activity).nextStartedActivity
        assertEquals(DialCustomActivity::class.java.name, custom.component!!.className)
        assertEquals(0x1200, custom.getIntExtra("dial_id", 0))
        assertEquals(0x1200, SimulatedWatch.get().received("dial"))
    }
}

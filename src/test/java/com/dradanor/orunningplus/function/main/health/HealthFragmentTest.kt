/*
 * Adds a HealthFragment to a plain FragmentActivity and drives it before and after a watch
 * connects. Calibration without a watch shows a toast. Once the watch is connected, a refresh
 * loads one ECG record for the shown day, stepping back a day empties the list, and calibration
 * then starts CalibrationActivity.
 */
package com.dradanor.orunningplus.function.main.health

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HealthFragmentTest {
    @get:Rule
    val watch = WatchRule()

    @Test
    fun aPullSyncsTheWatchsEcgIntoTheChosenDayAndCalibrationNeedsTheWatch() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HealthFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val rows = view.requireViewById<RecyclerView>(R.id.rv_ecg).adapter!!

        view.requireViewById<View>(R.id.btn_calibration).performClick()
        assertEquals("The watch is not connected", ShadowToast.getTextOfLatestToast())
        watch.connect()
        // autoRefresh starts the refresh a pull would, and the row count is read only after
        // watch.idle().
        view.requireViewById<SmartRefreshLayout>(R.id.srl_ecg).autoRefresh()
        watch.idle()
        assertEquals(1, rows.itemCount)

        view.requireViewById<View>(R.id.img_date_previous).performClick()
        // The list is reloaded for the previous day right away, and the synced record does not
        // belong to that day.
        assertEquals(0, rows.itemCount)
        view.requireViewById<View>(R.id.btn_calibration).performClick()
        assertEquals(CalibrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

/*
 * Robolectric test of the blood-pressure calibration screen. Values typed into the two fields are
 * sent to the simulated watch only when they make sense: a systolic value below the diastolic one
 * is never sent.
 */
package com.dradanor.orunningplus.function.ecg

import android.view.View
import android.widget.EditText
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.stflatam.stfkronos.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalibrationActivityTest {
    @get:Rule
    val watch = WatchRule()

    @Test
    fun aCuffMeasurementGoesToTheWatchAndAnImpossibleOneDoesNot() {
        watch.connect()
        val activity = Robolectric.buildActivity(CalibrationActivity::class.java).setup().get()
        fun send(sbp: String, dbp: String) {
            activity.requireViewById<EditText>(R.id.et_calibration_sbp).setText(sbp)
            activity.requireViewById<EditText>(R.id.et_calibration_dbp).setText(dbp)
            activity.requireViewById<View>(R.id.btn_calibration_send).performClick()
        }

        // A systolic value of 80 under a diastolic value of 120 is refused, so the watch receives
        // nothing.
        send("80", "120")
        assertNull(SimulatedWatch.get().received("ecgCalibration"))
        send("121", "79")
        // Valid values arrive as an int array, systolic first.
        assertArrayEquals(intArrayOf(121, 79), SimulatedWatch.get().received("ecgCalibration") as IntArray)
    }
}

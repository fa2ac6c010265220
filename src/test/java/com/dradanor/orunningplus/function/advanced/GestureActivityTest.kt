/*
 * Toggles the wrist-gesture switch and checks three effects: the IS_WRIST preference is set, the
 * simulated watch receives the gesture setting, and a newly built screen opens with the switch on.
 * The rule's connect must run before the screen is built.
 */
package com.dradanor.orunningplus.function.advanced

import app.ble.query.WatchRule
import app.main.core.util.PreferenceHelper
import com.crrepa.ble.SimulatedWatch
import com.stflatam.stfkronos.R
import com.suke.widget.SwitchButton
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GestureActivityTest {
    @get:Rule
    val watch = WatchRule()

    @Test
    fun wristSwitchIsStoredAndSentToTheWatch() {
        watch.connect()
        val activity = Robolectric.buildActivity(GestureActivity::class.java).setup().get()

        activity.requireViewById<SwitchButton>(R.id.sb_advanced_gesture_wrist).toggle()
        watch.idle()

        assertTrue(PreferenceHelper.getBoolean("IS_WRIST", false))
        // The gesture setting arrives as a two-flag array, and only its second flag is expected to
        // be on after the toggle.
        assertArrayEquals(booleanArrayOf(false, true), SimulatedWatch.get().received("gesture") as BooleanArray)
        assertTrue(Robolectric.buildActivity(GestureActivity::class.java).setup().get()
            .requireViewById<SwitchButton>(R.id.sb_advanced_gesture_wrist).isChecked)
    }
}

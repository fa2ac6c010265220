/*
 * Opens the sport management screen and taps two rows of its list. The test checks the reordered
 * adapter data, the colon-joined list stored under SPORT_MODEL, and the result the screen sets for
 * its caller.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.core.util.PreferenceHelper
import com.stflatam.stfkronos.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManagerSportActivityTest {

    @Test
    fun aTappedSportMovesBetweenChosenAndOfferedAndTheChoiceIsStoredAndAnswered() {
        val activity = Robolectric.buildActivity(ManagerSportActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_manager_sport)
        // Lays out the list before every tap because the first tap changes the data and so the
        // rows.
        fun tap(position: Int) {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        tap(0)
        tap(3)
        // After the two taps, the chosen sports come first, followed by an entry of -1.
        assertEquals(listOf(2, 6, 4, 5, -1), (list.adapter as ManagerAdapter).data)
        // The stored string joins the chosen sports with colons and leaves out the -1 entry.
        assertEquals("2:6:4:5", PreferenceHelper.getString("SPORT_MODEL", ""))
        // The result is set as soon as the choice changes, with code 1 and the chosen sports as an
        // int array.
        assertEquals(1, shadowOf(activity).resultCode)
        assertArrayEquals(intArrayOf(2, 6, 4, 5), shadowOf(activity).resultIntent.getIntArrayExtra("result"))
    }
}

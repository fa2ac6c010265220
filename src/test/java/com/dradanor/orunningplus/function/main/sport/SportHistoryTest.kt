/*
 * Seeds the Realm store with two workouts and route points, opens the sport history screen, and
 * reads the rows of its workout list and of its sport filter list. The test checks newest-first
 * order, per-sport figures and units, and filtering by a sport tab. It also checks that tapping a
 * row opens the detail screen with the workout posted as a sticky EventBus event.
 */
package com.dradanor.orunningplus.function.main.sport

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.event.EventMessage
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportHistoryActivity
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SportHistoryTest {

    /**
     * Lays out the list before each lookup so the holder at the given position exists; the !!
     * fails the test when it does not.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun theWorkoutsShowNewestFirstWithTheirFiguresAndOpenTheirReport() {
        // Workout id 1 is sport model 2, with 5 km in 1500 s at the earlier date.
        SportBean().apply { id = 1; model = 2; distance = 5f; sportTime = 1500; calories = 320.5f; date = Date(1_000_000) }.save()
        // Workout id 2 is model 10, with no distance set, at the later date, so it must be listed
        // first.
        SportBean().apply { id = 2; model = 10; sportTime = 3600; calories = 400f; date = Date(2_000_000) }.save()
        // Route points whose first argument is 1, the id of the first workout; the run row is then
        // expected to show its location view.
        GpsBean(1, Date(1_000_000), 2.35, 48.85, 30, 0, 300).save()
        GpsBean(1, Date(1_005_000), 2.36, 48.86, 30, 0, 300).save()
        val activity = Robolectric.buildActivity(SportHistoryActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_sport)

        val basketball = list.row(0)
        // For model 10 the distance slot shows the calories, 400 as "400.00", with the unit "kcal"
        // instead of "km".
        assertEquals("400.00", basketball.text(R.id.tv_sport_distance))
        assertEquals("kcal", basketball.text(R.id.tv_str_km))
        val run = list.row(1)
        // Pace: 1500 s over 5 km is 300 s per km, shown as 05'00"; calories 320.5 are shown with
        // two decimals.
        assertEquals(listOf("5.00", "km", "05'00\"", "320.50"),
            listOf(R.id.tv_sport_distance, R.id.tv_str_km, R.id.tv_sport_pace, R.id.tv_sport_kcal).map { run.text(it) })
        assertEquals(View.VISIBLE, run.requireViewById<View>(R.id.tv_location).visibility)

        // Tapping the first sport filter tab leaves only model-2 workouts in the list adapter.
        activity.requireViewById<RecyclerView>(R.id.rv_sport_mode).row(0).performClick()
        assertEquals(listOf(2), (list.adapter as SportAdapter).data.map { it.model })
        list.row(0).performClick()
        assertEquals(SportDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // removeStickyEvent both returns the event the row posted and clears it, so no later test
        // sees it.
        assertEquals(1, (EventBus.getDefault().removeStickyEvent(EventMessage::class.java).data as SportBean).id)
    }
}

/*
 * Checks that tapping a row of the manager list switches whether that measurement card is shown on
 * the home page, stores the new choice and posts a refresh event. The preferences are written
 * before the activity is built, because the list is filled from them during setup. The test
 * registers itself on the default EventBus only around the tap, so it collects just the events
 * that the tap posts.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import androidx.recyclerview.widget.RecyclerView
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagerSpecificActivityTest {
    private val posted = mutableListOf<Any>()

    /**
     * Records the type of each EventMessage posted while the test is registered; the list is
     * compared after the tap.
     */
    @Subscribe
    fun onEvent(event: EventMessage) {
        posted += event.type
    }

    @Test
    fun aTapShowsOrHidesACardOfWhatTheWatchMeasuresAndTheHomePageIsBuiltAgain() {
        // The model mask 0b11011 has bits 0, 1, 3 and 4 set, so the list holds items 1, 2, 4 and
        // 5. The home mask 0b00011 covers only items 1 and 2, so items 4 and 5 appear negated.
        PreferenceHelper.put("SPECIFIC_MODEL", 0b11011)
        PreferenceHelper.put("HOME_FIRST_ENTRY", true)
        PreferenceHelper.put("HOME_FUNCTION_DEFAUL", 0b00011)
        val activity = Robolectric.buildActivity(ManagerSpecificActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_manager_specific)!!
        val adapter = list.adapter as ManagerSpecificAdapter
        assertEquals(listOf(1, 2, -4, -5), adapter.data)

        EventBus.getDefault().register(this)
        // Measuring and laying out the RecyclerView creates its view holders; without a layout,
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Position 2 holds -4, the hidden item 4.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        EventBus.getDefault().unregister(this)
        assertEquals(listOf(1, 2, 4, -5), adapter.data)
        // Showing item 4 sets bit 3, so 0b00011 becomes 0b01011.
        assertEquals(0b01011, PreferenceHelper.getInt("HOME_FUNCTION_DEFAUL", 0))
        assertEquals(listOf<Any>("MAIN_REFRESH_VIEW"), posted)
    }
}

/*
 * Checks the distance-goal page of the setup guide. Its goal wheel holds 59 entries, and scrolling
 * eight of them selects 5.0. Switching the unit wheel one step stores 1 under CURR_UNIT and leaves
 * the goal labels unchanged. On next, the 5.0 read as miles is saved as about 8.0467 km, which is
 * 5 × 1.60934.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.view.View
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.view.WheelView.view.WheelView
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalsDistanceFragmentTest {

    @Test
    fun theGoalsFollowTheUnitWheelAndThePickedGoalIsKeptInKm() {
        val host = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup()
        val page = host.get().supportFragmentManager.fragments.filterIsInstance<GoalsDistanceFragment>().single()
        val goals = page.requireView().findViewById<WheelView>(R.id.wv_one)!!
        // 59 entries, from 1.0 to 30.0 in steps of 0.5.
        assertEquals(59, goals.adapter.itemsCount)
        goals.scrollBy(8)
        assertEquals(5f, page.distanceGoal)

        page.requireView().findViewById<WheelView>(R.id.wv_unit)!!.scrollBy(1)
        assertEquals(1, PreferenceHelper.getInt("CURR_UNIT", 0))
        // the same 1.0 to 30.0, in miles: the goal picked first, 5.0, now reads 5.0 mi and is kept as 8.05 km
        assertEquals(listOf("1.0", "5.0", "30.0"), listOf(0, 8, 58).map { goals.adapter.getItem(it) })
        page.requireView().findViewById<View>(R.id.btn_goals_next)!!.performClick()
        assertEquals(8.0467f, DataManager.getInstance().getUserInfo().distanceGoal, 0.001f)
        host.pause().stop().destroy()
    }
}

/*
 * Adds the all-time, month and year statistics fragments one after another to a bare
 * FragmentActivity's content view and checks that each one created its view. commitNow runs each
 * transaction at once, so the view can be checked straight after. A layout that fails to inflate
 * would throw here or leave the view null.
 */
package com.dradanor.orunningplus.function.sportStatistics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.sportStatistics.all.AllStatisFragment
import com.dradanor.orunningplus.function.sportStatistics.month.MonthStatisFragment
import com.dradanor.orunningplus.function.sportStatistics.year.YearStatisFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportStatisticsFragmentsTest {

    @Test
    fun theThreeStatisticsPagesShowTheirLayouts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        listOf<Fragment>(AllStatisFragment(), MonthStatisFragment(), YearStatisFragment()).forEach {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            assertNotNull(it.view)
        }
    }
}

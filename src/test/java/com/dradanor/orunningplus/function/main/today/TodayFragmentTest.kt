/*
 * Connects the simulated watch, runs the device manager's task, and saves step and sleep goals. It
 * then opens TodayFragment with TODAY_TYPE set to a line layout (0) or a card layout (2). The
 * tests check the sequence of card view types and that the expected figures appear among all texts
 * in the list. The host is kept so the After method closes it even when an assertion fails.
 */
package com.dradanor.orunningplus.function.main.today

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.ble.query.WatchRule
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.main.MainTabHost
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardAdapter
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TodayFragmentTest {
    @get:Rule
    val watch = WatchRule()
    /**
     * Nullable so close() does nothing when a test failed before open() set it.
     */
    private var host: MainTabHost<TodayFragment>? = null

    @After
    fun close() {
        host?.close()
    }

    /**
     * Collects the texts of a view tree depth-first; views that are neither TextView nor ViewGroup
     * add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    private fun open(type: Int): RecyclerView {
        PreferenceHelper.put("TODAY_TYPE", type)
        watch.connect()
        // Run after connecting and before saving the goals, so the user info updated below is the
        // one the connection set up.
        DeviceManager.getInstance().executeTask()
        // Step goal 6800 and sleep goal 480 are the values the pages are expected to show.
        DeviceManager2.getInstance().getUserInfo().apply { stepGoal = 6800; sleepGoal = 480 }.save()
        val home = MainTabHost(TodayFragment::class.java).also { host = it }.page
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv_today)!!
        // Exact width with a tall at-most height lays out every card, so texts() sees them all.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    private fun types(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) }

    @Test
    fun theLinePageShowsTheBoundWatchsDayAsCards() {
        val list = open(0)
        // Eleven cards on the line layout, in this view-type order.
        assertEquals(listOf(3, 0, 6, 7, 2, 1, 5, 9, 8, 10, 11), types(list))
        assertTrue(texts(list).containsAll(listOf(list.context.getString(R.string.sport_type_walk), "3400", "6800", "07", "05", "72", "36.7", "98", "124/80")))
    }

    @Test
    fun theCardPageShowsTheSameDayInItsCards() {
        val list = open(2)
        assertTrue(list.adapter is TodayCardAdapter)
        // The card layout uses TodayCardAdapter and drops view types 6 and 7, leaving nine cards
        // in the same relative order.
        assertEquals(listOf(3, 0, 2, 1, 5, 9, 8, 10, 11), types(list))
        assertTrue(texts(list).containsAll(listOf(list.context.getString(R.string.sport_type_walk), "3400", "2.42 km", "07", "05", "72", "Normal", "124/80")))
    }
}

/*
 * Opens the blood pressure, temperature, blood oxygen, heart rate, sleep and step/distance/calorie
 * detail screens on records synced from the simulated watch. The date is passed either through the
 * TodayDate extra or as a sticky TodayDate event. Each test checks the values listed or drawn, the
 * day's extremes and averages, and that the previous and next arrows reload the shown day. Sticky
 * events posted for the sleep and step screens are removed at the end of those tests.
 */
package com.dradanor.orunningplus.function.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.ble.query.DeviceManager
import app.ble.query.WatchRule
import app.main.core.util.PreferenceHelper
import androidx.viewpager.widget.ViewPager
import app.core.main.util.DateFormatter
import app.event.EventMessage
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity
import com.dradanor.orunningplus.function.welcome.WelcomeActivityTest
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarDataSet
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The day screens of the health records, opened as the home pages open them, on the watch's synced records. */
@RunWith(RobolectricTestRunner::class)
class DayDetailsTest {
    @get:Rule
    val watch = WatchRule()

    /**
     * Connects, runs the query task that pulls the watch's records, and idles so every test starts
     * with them stored.
     */
    @Before
    fun sync() {
        watch.connect()
        DeviceManager.getInstance().executeTask()
        watch.idle()
    }

    /**
     * The day is passed as epoch milliseconds in TodayDate and defaults to now.
     */
    private fun <T : Activity> open(screen: Class<T>, day: Date = Date()): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("TodayDate", day.time)).setup().get()

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun bloodPressureShowsTheDaysReadingsAndExtremesAndFollowsTheChosenDay() {
        val activity = open(BPDetailsActivity::class.java)
        // Readings appear in time order, not sorted by value.
        assertEquals(listOf(118 to 76, 124 to 80), activity.bpList.map { it.sbp to it.dbp })
        // The highest reading is 124/80 and the lowest 118/76, chosen by systolic value here.
        assertEquals(listOf("124/80", "118/76"), listOf(activity.text(R.id.tv_bp_highest), activity.text(R.id.tv_bp_lowest)))
        assertEquals("12:30", activity.text(R.id.tv_bp_highest_time))

        // The previous day has no readings, so the list empties and the extremes fall back to
        // "--/--".
        activity.requireViewById<View>(R.id.img_date_previous).performClick()
        assertTrue(activity.bpList.isEmpty())
        assertEquals("--/--", activity.text(R.id.tv_bp_highest))
    }

    @Test
    fun temperatureIsListedChartedAndSummedUpInTheChosenUnit() {
        // Unit 1 selects Fahrenheit, as the "°F" labels show.
        PreferenceHelper.put("CURR_UNIT_TEMP", 1)
        val activity = open(TempDetailsActivity::class.java)
        // Values are converted as °C × 1.8 + 32: 36.7 becomes 98.06, shown as "98.1 °F". The
        // average of 36.4 and 36.7 is 36.55, which becomes 97.79, shown as "97.8 °F".
        assertEquals(listOf(36.4f * 1.8f + 32, 36.7f * 1.8f + 32), activity.chartEntries.map { it.y })
        assertEquals(listOf(51f, 75f), activity.chartEntries.map { it.x })
        assertEquals("98.1 °F", activity.text(R.id.tv_temp_highest))
        assertEquals("97.8 °F", activity.text(R.id.tv_temp_avg))
    }

    @Test
    fun bloodOxygenHangsEachReadingBelowTheFullLineAtItsTimeWithTheDaysRange() {
        val activity = open(BloodOxygenActivity::class.java)
        val bars = { activity.requireViewById<BarChart>(R.id.chart_data_details).data.getDataSetByIndex(0) as BarDataSet }
        // The bar heights are negative, so each bar hangs down from the top line. The higher
        // reading, 98 %, hangs less far (-3) than 97 % (-2 is shorter? no): 98 % gives -3 and 97 %
        // gives -2.
        assertEquals(listOf(51f to -3f, 75f to -2f), bars().values.map { it.x to it.y })
        assertEquals(listOf("98%", "97%"), listOf(activity.text(R.id.ttv_bo_max), activity.text(R.id.ttv_bo_min)))

        // another day's reading under 90 % is drawn yellow on the reused chart
        val yesterday = DateFormatter.getPreviousDay(Date())
        // This is a reading of 86 at 09:00 yesterday for the connected watch.
        BOBean().apply { macAddress = SimulatedWatch.get().address; bloodOxygen = 86; date = Date(DateFormatter.getStartOfDay(yesterday).time + 9 * 3_600_000L) }.save()
        activity.requireViewById<View>(R.id.img_date_previous).performClick()
        // Moving back a day redraws the same chart with one bar, coloured yellow.
        assertEquals(listOf(activity.getColor(R.color.colorLyellow)), bars().colors)
    }

    @Test
    fun heartRateShowsTheDaysReadingsOfTheBoundWatchWithTheirExtremesAndFollowsTheChosenDay() {
        // The day used is two days ago, so both it and the next day are in the past.
        val day = DateFormatter.addDays(DateFormatter.getStartOfDay(Date()), -2)
        fun reading(mac: String, at: String, bpm: Int) = HeartRateBean().apply {
            macAddress = mac; heartrate = bpm; isHistory = true
            date = DateFormatter.parse(DateFormatter.format(day, "yyyy-MM-dd ") + at, "yyyy-MM-dd HH:mm")
            year = DateFormatter.getYear(day); month = DateFormatter.getMonth(day); this.day = DateFormatter.getDay(day)
        }.save()
        reading(SimulatedWatch.get().address, "06:10", 58)
        reading(SimulatedWatch.get().address, "12:00", 95)
        reading(SimulatedWatch.get().address, "18:40", 121)
        // This reading belongs to a different address, so it must be left out of the points and
        // the extremes.
        reading("another watch", "09:00", 160)
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartRateActivity::class.java).putExtra("INTENT_DATE", DateFormatter.format(day, "yyyy-MM-dd"))
        val activity = Robolectric.buildActivity(HeartRateActivity::class.java, intent).setup().get()
        val points = { activity.requireViewById<LineChart>(R.id.lc_heart_rate).data.getDataSetByIndex(0).entries.map { it.x to it.y } }
        // Each x value is the minute of the day divided by ten: 06:10 is 370 minutes, so 37, and
        // 18:40 is 1120 minutes, so 112.
        assertEquals(listOf(37f to 58f, 72f to 95f, 112f to 121f), points())
        // The average is (58 + 95 + 121) / 3 = 91.3, which is shown as "91 bpm".
        assertEquals(listOf("121 bpm", "18:40", "58 bpm", "06:10", "91 bpm"),
            listOf(R.id.tv_hr_highest, R.id.tv_hr_highest_time, R.id.tv_hr_lowest, R.id.tv_hr_lowest_time, R.id.tv_hr_avg).map { activity.text(it) })

        activity.requireViewById<View>(R.id.img_date_next).performClick()
        // The next day holds only the synced 75 bpm reading at 10:00, which is minute 600, so x is
        // 60.
        assertEquals(listOf(60f to 75f), points())
        assertEquals(listOf("75 bpm", "10:00"), listOf(activity.text(R.id.tv_hr_lowest), activity.text(R.id.tv_hr_lowest_time)))
    }

    @Test
    fun sleepOpensOnItsDayWeekAndMonthPagesAndTheMonthAveragesItsNights() {
        // The detail screen reads the day from this sticky event, so it has to be posted before
        // the screen is built.
        EventBus.getDefault().postSticky(EventMessage("TodayDate", Date()))
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, Intent().putExtra("TodayDataType", 2)).setup().get()
        val pager = activity.requireViewById<ViewPager>(R.id.vp_details)
        // There are three pages: day, week and month.
        assertEquals(3, pager.adapter!!.count)
        // the day and the month show shares of a fresh install's goal of 480 min: 425 min is 88 %
        val day = activity.supportFragmentManager.fragments.filterIsInstance<SleepDetailDayFragment>().single()
        assertEquals("88%", day.requireView().findViewById<TextView>(R.id.tv_sleep_goal_proportion)!!.text.toString())
        // Switching to the month page creates its fragment, and idling lets it load.
        pager.currentItem = 2
        watch.idle()
        val month = activity.supportFragmentManager.fragments.filterIsInstance<SleepDetailMonthFragment>().single()
        // The sticky event is removed before asserting so that a failure cannot leave it behind
        // for later tests.
        EventBus.getDefault().removeAllStickyEvents()
        // 7h5min is 425 minutes, the same 88 % of 480 as the day page.
        assertEquals(listOf("7h5min", "88%"), listOf(R.id.tv_sleep_details_time, R.id.tv_sleep_details_goal).map { month.requireView().findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun stepsDistanceAndCaloriesOpenOnAFreshInstallInTheThemeFetchedAtStart() {
        // Runs the app start, which fetches the theme these screens paint with.
        WelcomeActivityTest.startTheApp()
        EventBus.getDefault().postSticky(EventMessage("TodayDate", Date()))
        // Maps each TodayDataType to the id of its week chart.
        val charts = mapOf(0 to R.id.bc_step_week_detail, 6 to R.id.bc_distance_week_detail, 7 to R.id.bc_calories_week_detail)
        for ((type, chart) in charts) {
            val activity = Robolectric.buildActivity(DetailsActivity::class.java, Intent().putExtra("TodayDataType", type)).setup().get()
            watch.idle()
            // The grid colour comes from the fetched theme.
            assertEquals(Color.WHITE, activity.requireViewById<BarChart>(chart).axisLeft.gridColor)
        }
        EventBus.getDefault().removeAllStickyEvents()
    }
}

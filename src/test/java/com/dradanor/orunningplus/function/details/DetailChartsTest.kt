/*
 * Stores a bound watch, a saved theme and user goals, then hosts each week, month or sleep
 * fragment alone in an empty activity and reads its chart entries and labels. Step totals are
 * saved at noon of a day counted from this week's or this month's start. Records from another
 * address or from another week are expected to be left out. The sleep screens take their day from
 * a sticky TodayDate event, which is cleared after every test.
 */
package com.dradanor.orunningplus.function.details

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ble.query.DeviceManager2
import app.core.main.util.DateFormatter
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.manager.DataManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarDataSet
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The week and month charts of steps, distance and calories, and the night's sleep, on the bound watch's records. */
@RunWith(RobolectricTestRunner::class)
class DetailChartsTest {
    /**
     * Every record is saved under this address unless another one is passed.
     */
    private val mac = "C4:7C:8D:6A:3E:21"
    /**
     * This is computed once per test instance, and every offset in dayTotal counts from it.
     */
    private val weekStart = DateFormatter.getWeekStart(Date())

    @Before
    fun boundWatchAndGoals() {
        // Marks the stored device as bound at this address, so only records with this address are
        // expected on the charts.
        DeviceManager2.getInstance().getDeviceInfo().apply { isBind = true; bleAddress = mac }.save()
        // the theme the screens paint themselves in, as Display settings store it
        DataColorBean().apply {
            themeName = "blue"; globalTextColor = "#ffffff"; grayTextColor = "#c0c8d0"; navTextColor = "#ffffff"
            navImageColor = "#ffffff"; backGroundColorLists = y.d.c0_2<String>().apply { add("#2060a0") }
        }.save()
        // THEME 0 goes with the stored theme above.
        PreferenceHelper.put("THEME", 0)
        // These goals drive every "goal" label and share below: 8000 steps, 4 km, 300 kcal and 500
        // minutes of sleep.
        DataManager.getInstance().saveUserInfo(UserInfo().apply { stepGoal = 8000; distanceGoal = 4f; caloriesGoal = 300f; sleepGoal = 500 }, false)
    }

    @After
    fun dropStickyEvents() = EventBus.getDefault().removeAllStickyEvents()

    /** A day's step total (not history), at noon of that many days after the start of this week (or of from). */
    private fun dayTotal(day: Int, steps: Int, km: Float, kcal: Float, mac: String = this.mac, from: Date = weekStart) = StepBean().apply {
        // Noon keeps the record inside its day when offsets are added. A negative day falls in an
        // earlier week or month.
        macAddress = mac; isHistory = false; date = Date(DateFormatter.addDays(DateFormatter.getStartOfDay(from), day).time + 12 * 3_600_000L)
        year = DateFormatter.getYear(date); month = DateFormatter.getMonth(date); this.day = DateFormatter.getDay(date)
        step = steps; distance = km; calorie = kcal
    }.save()

    /**
     * commitNow creates the fragment's view before it is returned, so the caller can read it
     * straight away.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    /**
     * Reads the first data set of a bar chart as (x, y) pairs.
     */
    private fun Fragment.bars(id: Int) =
        (requireView().requireViewById<BarChart>(id).data.getDataSetByIndex(0) as BarDataSet).values.map { it.x to it.y }

    @Test
    fun stepWeekChartsEachDayOfTheWeekWithTotalAverageAndGoalAndGoesBackAWeek() {
        dayTotal(1, 6000, 4f, 200f)
        dayTotal(3, 9000, 6f, 320f)
        dayTotal(4, 500, 0.3f, 20f, mac = "other watch")
        dayTotal(-6, 4000, 3f, 150f)
        val week = show(StepDetailWeekFragment())
        // Each x is the day offset from the week start. The other watch's day 4 and last week's
        // day -6 are both left out.
        assertEquals(listOf(1f to 6000f, 3f to 9000f), week.bars(R.id.bc_step_week_detail))
        // The total is 6000 + 9000 = 15000, and 7500 is that total divided by the two days that
        // have records. The goal is 8000.
        assertEquals(listOf("15000", "7500", "8000"), listOf(R.id.tv_step, R.id.tv_step_goal_proportion, R.id.tv_goal_step).map { week.text(it) })

        week.requireView().requireViewById<View>(R.id.img_date_previous).performClick()
        // Last week's start plus 7 - 6 days is its day 1, so that record is drawn at x 1.
        assertEquals(listOf(1f to 4000f), week.bars(R.id.bc_step_week_detail))
    }

    @Test
    fun distanceWeekShowsTheTotalAgainstTheGoal() {
        dayTotal(1, 6000, 4f, 200f)
        dayTotal(3, 9000, 6f, 320f)
        val week = show(DistanceDetailWeekFragment())
        assertEquals(listOf(1f to 4f, 3f to 6f), week.bars(R.id.bc_distance_week_detail))
        // 4 + 6 = 10.00 km against a 4.0 km goal, which is 250 %.
        assertEquals(listOf("10.00", "250", "4.0"), listOf(R.id.tv_distance, R.id.tv_distance_goal_proportion, R.id.tv_goal_distance).map { week.text(it) })
    }

    @Test
    fun distanceMonthChartsEachDayInMilesWhenMilesAreChosen() {
        val monthStart = DateFormatter.getFirstDayOfMonth(Date())
        dayTotal(1, 6000, 4f, 200f, from = monthStart)
        dayTotal(3, 9000, 6f, 320f, from = monthStart)
        PreferenceHelper.put("CURR_UNIT", 1)
        val month = show(DistanceDetailMonthFragment())
        // On the month chart x is the day of the month, so the first and third days after the
        // month's start sit at 2 and 4.
        assertEquals(listOf(2f to 4f, 4f to 6f), month.bars(R.id.bc_distance_month_detail))
        // 10 km is shown as 6.21 mi, and the 4 km goal is shown as 2.5.
        assertEquals(listOf("6.21", "3", "mi", "2.5"),
            listOf(R.id.tv_distance, R.id.tv_distance_goal_proportion, R.id.tv_distance_unit, R.id.tv_goal_distance).map { month.text(it) })
    }

    @Test
    fun caloriesMonthChartsEachDaysCaloriesWithTotalAverageAndGoal() {
        val monthStart = DateFormatter.getFirstDayOfMonth(Date())
        dayTotal(1, 6000, 4f, 200f, from = monthStart)
        dayTotal(3, 9000, 6f, 320f, from = monthStart)
        val month = show(CaloriesDetailMonthFragment())
        assertEquals(listOf(2f to 200f, 4f to 320f), month.bars(R.id.bc_calories_month_detail))
        // The total is 200 + 320 = 520.00 and the average over the two recorded days is 260. The
        // goal is 300.0.
        assertEquals(listOf("520.00", "260", "300.0"), listOf(R.id.tv_calories, R.id.tv_calories_goal_proportion, R.id.tv_goal_calories).map { month.text(it) })
    }

    @Test
    fun caloriesWeekChartsTheShownWeeksRecordsByWeekdayAndGoesBackAWeek() {
        dayTotal(1, 6000, 4f, 200f)
        dayTotal(3, 9000, 6f, 220f)
        dayTotal(-6, 4000, 3f, 100f)
        dayTotal(-4, 5000, 3f, 200f)
        val week = show(CaloriesDetailWeekFragment())
        assertEquals(listOf(1f to 200f, 3f to 220f), week.bars(R.id.bc_calories_week_detail))
        assertEquals("420.00", week.text(R.id.tv_calories))
        week.requireView().requireViewById<View>(R.id.img_date_previous).performClick()
        // Last week's days -6 and -4 are its days 1 and 3, and together they total 300.
        assertEquals(listOf(1f to 100f, 3f to 200f), week.bars(R.id.bc_calories_week_detail))
        assertEquals("300.00", week.text(R.id.tv_calories))
    }

    @Test
    fun theNightsSleepIsDrawnRoundTheClockFromTheDayTheHomePagePosts() {
        // Every segment and the summary are dated at the start of today.
        val night = DateFormatter.getStartOfDay(Date())
        fun sleep(segment: Boolean, at: String, mode: Int, minutes: Int) = SleepBean().apply {
            macAddress = mac; isSubsection = segment; date = night; sleepMode = mode; subTime = minutes
            year = DateFormatter.getYear(night); month = DateFormatter.getMonth(night); day = DateFormatter.getDay(night)
            hour = at.substringBefore(':').toInt(); minute = at.substringAfter(':').toInt()
        }.save()
        // The segments are light (mode 1) from 23:30 for 120 minutes, mode 2 from 01:30 for 90
        // minutes, and light again from 03:00 for 150 minutes.
        sleep(true, "23:30", 1, 120)
        sleep(true, "01:30", 2, 90)
        sleep(true, "03:00", 1, 150)
        // This summary row is not a segment: 270 minutes of light sleep plus 90 of deep make 360.
        SleepBean().apply {
            macAddress = mac; isSubsection = false; date = night; light = 270; deep = 90
            year = DateFormatter.getYear(night); month = DateFormatter.getMonth(night); day = DateFormatter.getDay(night)
        }.save()
        EventBus.getDefault().postSticky(EventMessage("TodayDate", Date()))
        val day = show(SleepDetailDayFragment())
        // 360 minutes shows as "06:00" and is 72 % of the 500-minute goal. Bedtime is the first
        // segment's start, and waking is 03:00 plus 150 minutes, which is 05:30.
        assertEquals(listOf("06:00", "72%", "23:30", "05:30"), listOf(R.id.tv_sleep, R.id.tv_sleep_goal_proportion, R.id.tv_bed_time, R.id.tv_week_time).map { day.text(it) })
        val slices = day.requireView().requireViewById<PieChart>(R.id.sleep_pic_chart).data.getDataSet().values
        assertEquals(4, slices.size)
        assertEquals(262.5f, day.rotationAngle, 0.01f)
    }

    @Test
    fun theSleepWeekAndMonthShowEarlierNightsWhenTheShownDayHasNone() {
        val today = DateFormatter.getStartOfDay(Date())
        // On the first of the month, yesterday falls in the previous month, so tomorrow is also
        // stored to give the month page a night. On other days the set holds only yesterday.
        for (night in setOf(DateFormatter.addDays(today, -1), DateFormatter.addDays(today, if (DateFormatter.getDay(today) == 1) 1 else -1))) {
            // Each night gets both a 360-minute segment and a summary row.
            for (segment in listOf(true, false)) SleepBean().apply {
                macAddress = mac; isSubsection = segment; date = night; sleepMode = 1; subTime = 360; hour = 23; light = 270; deep = 90
                week = DateFormatter.getWeek(night); year = DateFormatter.getYear(night); month = DateFormatter.getMonth(night); day = DateFormatter.getDay(night)
            }.save()
        }
        EventBus.getDefault().postSticky(EventMessage("TodayDate", Date()))
        // The shown day has no night of its own, yet both pages show the stored 6-hour nights. The
        // week page writes this as "6 h 0 min" and the month page as "6h0min".
        assertEquals(listOf("6 h 0 min", "6h0min"), listOf(SleepDetailWeekFragment(), SleepDetailMonthFragment()).map { show(it).text(R.id.tv_sleep_details_time) })
    }
}

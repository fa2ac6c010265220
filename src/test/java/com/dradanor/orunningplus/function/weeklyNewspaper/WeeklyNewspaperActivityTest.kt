/*
 * Seeds Realm with step totals and sleep for a bound watch across last week and the week before,
 * then checks the weekly report screen. lastWeek is the start of the week a week back, and
 * day(offset) counts days from it, or from another start when one is given. Sleep for a night is
 * saved as timed segments plus one summary row holding the light and deep minutes, told apart by
 * isSubsection. The @Before data feeds all three tests, and the second test adds nights on top of
 * it.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.ble.query.DeviceManager2
import app.ble.query.WatchRule
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.StepBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date

/** The report of last week (the week of seven days ago), compared with the week before. */
@RunWith(RobolectricTestRunner::class)
class WeeklyNewspaperActivityTest {
    private val mac = "C4:7C:8D:6A:3E:21"
    private val lastWeek = DateFormatter.getWeekStart(DateFormatter.getLastWeek(Date()))

    private fun day(offset: Int, from: Date = lastWeek) = DateFormatter.addDays(from, offset)

    private fun dayTotal(day: Date, steps: Int, km: Float, kcal: Float) = StepBean().apply {
        // Adds 12 hours to the given day, so the record's date sits at midday of that day.
        macAddress = mac; isHistory = false; date = Date(day.time + 12 * 3_600_000L)
        year = DateFormatter.getYear(date); month = DateFormatter.getMonth(date); this.day = DateFormatter.getDay(date)
        step = steps; distance = km; calorie = kcal
    }.save()

    private fun sleep(night: Date, segment: Boolean, hour: Int, minute: Int, mode: Int, minutes: Int, light: Int = 0, deep: Int = 0) = SleepBean().apply {
        macAddress = mac; isSubsection = segment; date = night; sleepMode = mode; subTime = minutes; this.light = light; this.deep = deep
        year = DateFormatter.getYear(night); month = DateFormatter.getMonth(night); day = DateFormatter.getDay(night)
        this.hour = hour; this.minute = minute
    }.save()

    @Before
    fun lastTwoWeeks() {
        WatchRule.forgetFileRoots()
        DeviceManager2.getInstance().getDeviceInfo().apply { isBind = true; bleAddress = mac }.save()
        dayTotal(day(1), 6000, 4.123f, 200f)
        dayTotal(day(3), 9000, 6f, 320f)
        // This is day 2 of the week before last week: 12000 steps, 8 km and 400 kcal, the baseline
        // the report compares against.
        dayTotal(day(2, DateFormatter.getLastWeek(lastWeek)), 12000, 8f, 400f)
        val night = day(2)
        // One night: segments at 23:30 for 120 min, 1:30 for 90 min and 3:00 for 150 min. The
        // summary holds 270 light and 90 deep minutes.
        sleep(night, true, 23, 30, 1, 120)
        sleep(night, true, 1, 30, 2, 90)
        sleep(night, true, 3, 0, 1, 150)
        sleep(night, false, 0, 0, 0, 0, light = 270, deep = 90)
    }

    /**
     * trim() strips surrounding spaces from the view text before it is compared.
     */
    private fun WeeklyNewspaperActivity.text(id: Int) = requireViewById<TextView>(id).text.toString().trim()

    @Test
    fun theReportSumsUpLastWeekAgainstTheWeekBeforeWithItsDailyBarsAndSleep() {
        val activity = Robolectric.buildActivity(WeeklyNewspaperActivity::class.java).setup().get()
        val days = SimpleDateFormat("MM/dd")
        assertEquals(days.format(lastWeek) + "-" + days.format(day(6)), activity.text(R.id.tv_weeks_time))
        // 6000 + 9000 gives 15000 for last week, which is 3000 above the 12000 of the week before,
        // so the up arrow is expected to be selected.
        assertEquals(listOf("15000", "3000"), listOf(activity.text(R.id.tv_weekly_step), activity.text(R.id.tv_weekly_step_up)))
        assertTrue(activity.requireViewById<View>(R.id.iv_weekly_step_up).isSelected)
        // The distance is 4.123 + 6 = 10.123 against 8, a gain of 2.123 that is shown to two
        // decimals as 2.12.
        assertEquals("2.12", activity.text(R.id.tv_weekly_distance_up))
        val steps = (activity.requireViewById<BarChart>(R.id.bc_pedometer).data.getDataSetByIndex(0) as BarDataSet).values
        // There is one bar per day from the week's start. Days with no saved total show 0.
        assertEquals(listOf(0f, 6000f, 0f, 9000f, 0f, 0f, 0f), steps.map { it.y })
        // 270 + 90 minutes is 6 h 0 min, and 90 of 360 deep is 25%. Sleep starts at 23:30, and the
        // last segment, 3:00 plus 150 minutes, gives a wake-up time of 5:30.
        assertEquals(listOf("6 h 0 min", "25%", "23 : 30", "0 5 : 30"),
            listOf(R.id.tv_weekly_sleep, R.id.tv_week_slepp_percentage, R.id.tv_weekly_average_sleep, R.id.tv_sleeply_wake_up).map { activity.text(it) })
    }

    @Test
    fun aNightWithOnlyANapIsLeftOutOfTheSleepAverages() {
        val night = day(1)
        sleep(night, true, 23, 0, 1, 180)
        sleep(night, true, 2, 0, 2, 240)
        sleep(night, false, 0, 0, 0, 0, light = 300, deep = 120)
        // An afternoon segment of one hour, with its summary row. The expected 6 h 30 min is
        // exactly the mean of the other two nights, 360 and 420 minutes, so this day must not
        // count.
        sleep(day(3), true, 14, 0, 1, 60)
        sleep(day(3), false, 0, 0, 0, 0, light = 60)
        val activity = Robolectric.buildActivity(WeeklyNewspaperActivity::class.java).setup().get()
        assertEquals("6 h 30 min", activity.text(R.id.tv_weekly_sleep))
    }

    @Test
    fun theReportIsSharedAsAPictureOfTheWholePage() {
        // visible() attaches and shows the window, and the looper is idled before the share click.
        val activity = Robolectric.buildActivity(WeeklyNewspaperActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        activity.requireViewById<View>(R.id.iv_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }
}

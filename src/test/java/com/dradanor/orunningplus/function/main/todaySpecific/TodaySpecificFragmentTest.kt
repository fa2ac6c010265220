/*
 * Drives the home page fragment of one day's readings against a simulated watch. Each test
 * connects the watch through the rule, runs the device manager's task and saves a step goal before
 * the page is built in a MainTabHost, because the cards are already filled when the first
 * assertions run. The helpers click a view, let the watch go idle so that queued work finishes,
 * and then read card texts, visibility, started intents and sticky events. The After method closes
 * the host.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.ble.query.WatchRule
import app.core.main.util.DateFormatter
import app.event.EventMessage
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.HeartRateActivity
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.MainTabHost
import com.dradanor.orunningplus.view.Progress.ProgressCircle
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import kotlinx.android.synthetic.main.fragment_today_specific.srl_main
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TodaySpecificFragmentTest {
    @get:Rule
    val watch = WatchRule()
    private lateinit var host: MainTabHost<TodaySpecificFragment>
    private lateinit var home: TodaySpecificFragment

    @Before
    fun openTheHomePage() {
        watch.connect()
        DeviceManager.getInstance().executeTask()
        // The first test's step circle reads 0.5 of this goal of 6800.
        DeviceManager2.getInstance().getUserInfo().apply { stepGoal = 6800 }.save()
        host = MainTabHost(TodaySpecificFragment::class.java)
        home = host.page
    }

    @After
    fun close() = host.close()

    /**
     * Reads a TextView's text from the fragment's view; the !! makes a missing id fail the test at
     * once.
     */
    private fun text(id: Int) = home.requireView().findViewById<TextView>(id)!!.text.toString()

    /**
     * Idles after the click so that work the click starts, such as loading another day, is done
     * before the caller asserts.
     */
    private fun click(id: Int) {
        home.requireView().findViewById<View>(id)!!.performClick()
        watch.idle()
    }

    @Test
    fun theDayOfTheBoundWatchShowsOnTheCards() {
        assertEquals(0.5f, home.requireView().findViewById<ProgressCircle>(R.id.pc_step)!!.percent)
        // The texts are listed in the same order as the ids below; the temperature text keeps its
        // leading space.
        assertEquals(
            listOf("72", "7", "5", " 36.7°C", "98%", "124", home.getString(R.string.sport_type_walk), "2.60", "30:00"),
            listOf(R.id.tv_hr_line, R.id.tv_specific_sleep_hour, R.id.tv_specific_sleep_min, R.id.tv_temp_line,
                R.id.tv_bo_line, R.id.tv_bp_line, R.id.tv_title_type, R.id.tv_sport_distance, R.id.tv_sport_time).map { text(it) }
        )
    }

    @Test
    fun eachChartFoldsByItsOwnArrow() {
        // Each arrow hides only its own chart; one click each leaves both charts GONE.
        click(R.id.iv_specific_sleep_switch)
        click(R.id.img_specific_bp_switch)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.lc_specific_sleep, R.id.av_specific_bp).map {
            home.requireView().findViewById<View>(it)!!.visibility
        })
    }

    @Test
    fun theDateSwitchAndTheCalendarShowAnotherDay() {
        val yesterday = DateFormatter.getPreviousDay(Date())
        // The reading is saved under the watch's address, with year, month and day taken from the
        // same date as the record's date.
        BOBean().apply {
            macAddress = SimulatedWatch.get().address; bloodOxygen = 86; date = yesterday
            year = DateFormatter.getYear(yesterday); month = DateFormatter.getMonth(yesterday); day = DateFormatter.getDay(yesterday)
        }.save()
        // One step back shows yesterday: heart rate 75 and the saved oxygen of 86 percent.
        click(R.id.img_date_previous)
        assertEquals(DateFormatter.format(yesterday, "yyyy-MM-dd"), text(R.id.tv_date_switch_time))
        assertEquals(listOf("75", "86%"), listOf(text(R.id.tv_hr_line), text(R.id.tv_bo_line)))
        // the bar chart of today's readings is reused: the reading under 90 % is yellow
        val bars = home.requireView().findViewById<BarChart>(R.id.bc_specific_bo)!!.data.getDataSetByIndex(0) as BarDataSet
        // The data set holds exactly one colour, for the single reading of that day.
        assertEquals(listOf(home.requireContext().getColor(R.color.colorLyellow)), bars.colors)
        click(R.id.img_date_next)
        assertEquals("72", text(R.id.tv_hr_line))

        // The calendar is started for a result. The test answers it with result code 2 and
        // yesterday's date in SELECT_DATE, and the page then shows yesterday's heart rate again.
        click(R.id.iv_candler)
        val calendar = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals("com.dradanor.orunningplus.function.calender.CalenderActivity", calendar.intent.component!!.className)
        shadowOf(host.activity).receiveResult(calendar.intent, 2, Intent().putExtra("SELECT_DATE", DateFormatter.format(yesterday, "yyyy-MM-dd")))
        watch.idle()
        assertEquals("75", text(R.id.tv_hr_line))
    }

    @Test
    fun aDayWithNoBloodPressureShowsNoneOnItsCard() {
        assertEquals("124", text(R.id.tv_bp_line))
        click(R.id.img_date_previous)
        // Yesterday has no pressure record, so the value reads 0 and the time reads 00:00.
        assertEquals(listOf("0", "00:00"), listOf(text(R.id.tv_bp_line), text(R.id.tv_last_bp_time)))
    }

    @Test
    fun aPullReloadsTheDayWhileTheWatchIsConnected() {
        HeartRateBean().apply {
            macAddress = SimulatedWatch.get().address; heartrate = 99; date = Date(); year = DateFormatter.getYear(date)
            month = DateFormatter.getMonth(date); day = DateFormatter.getDay(date)
        }.save()
        // autoRefresh starts the pull-to-refresh from code; the heart rate of 99 saved just above
        // appears only if the reload reads the stored records again.
        home.srl_main.autoRefresh()
        watch.idle()
        assertEquals("99", text(R.id.tv_hr_line))
    }

    @Test
    fun newRecordsOfTheShownDayUpdateTheirCard() {
        // The start of tomorrow minus 60 000 ms falls in the last minute of today.
        val now = Date(DateFormatter.getTomorrow(Date()).time - 60_000) // after the watch's own records of today
        BPBean().apply {
            macAddress = SimulatedWatch.get().address; sbp = 131; dbp = 85; date = now; isHistory = true
            year = DateFormatter.getYear(now); month = DateFormatter.getMonth(now); day = DateFormatter.getDay(now)
        }.save()
        // The event carries the record type and the start of the shown day. The assertion follows
        // with no idle, so the card is updated during the post itself.
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BP", DateFormatter.getStartOfDay(now)))
        assertEquals("131", text(R.id.tv_bp_line))
    }

    @Test
    fun theCardsOpenTheirScreensForTheShownDay() {
        // Clearing sticky events first ensures that the sticky event read below is the one this
        // click posted.
        EventBus.getDefault().removeAllStickyEvents()
        click(R.id.pc_step)
        val steps = shadowOf(host.activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name to 0, steps.component!!.className to steps.getIntExtra("TodayDataType", -1))
        // The step screen gets the shown day through a sticky TodayDate event, not through its
        // intent, which carries only TodayDataType 0.
        val day = EventBus.getDefault().getStickyEvent(EventMessage::class.java)
        assertEquals("TodayDate" to home.currentDate, day.type to day.data)

        // Each card passes the day in its own way: heart rate as a yyyy-MM-dd string, blood
        // pressure as epoch milliseconds, and sport through a sticky SPORT_DATE event.
        click(R.id.cv_heart)
        val heartRate = shadowOf(host.activity).nextStartedActivity
        assertEquals(HeartRateActivity::class.java.name to DateFormatter.format(home.currentDate, "yyyy-MM-dd"),
            heartRate.component!!.className to heartRate.getStringExtra("INTENT_DATE"))

        click(R.id.cv_specific_bp)
        val bp = shadowOf(host.activity).nextStartedActivity
        assertEquals(BPDetailsActivity::class.java.name to home.currentDate.time, bp.component!!.className to bp.getLongExtra("TodayDate", 0))

        click(R.id.cv_specific_sport)
        assertEquals(SportDetailsActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component!!.className)
        assertEquals("SPORT_DATE", EventBus.getDefault().getStickyEvent(EventMessage::class.java).type)

        click(R.id.cv_specific_manager)
        assertEquals(ManagerSpecificActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component!!.className)
    }
}

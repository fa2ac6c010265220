/*
 * Tests for the circle-style home page. Before each test, it stores TODAY_TYPE 1 and heart-rate
 * support, connects the simulated watch, opens TodayCircleFragment in MainTabHost, and idles the
 * watch rule. Helpers click views or pull to refresh and then idle again, so the watch sync and
 * data load finish before assertions read the ProgressCircle values. The tests cover the shown
 * day's figures, moving between days, live updates from saved records plus an EventBus event, and
 * the detail screens each circle opens. They pass the shown date as an extra or as a sticky event.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.view.View
import android.widget.TextView
import app.core.main.util.DateFormatter
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date
import app.ble.query.WatchRule
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.HeartRateActivity
import com.dradanor.orunningplus.function.main.MainTabHost
import com.dradanor.orunningplus.view.Progress.ProgressCircle
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TodayCircleFragmentTest {
    @get:Rule
    val watch = WatchRule()
    /**
     * Set in the Before method; close() in the After method depends on it.
     */
    private lateinit var host: MainTabHost<TodayCircleFragment>
    private lateinit var home: TodayCircleFragment

    @Before
    fun openTheCirclePage() {
        PreferenceHelper.put("TODAY_TYPE", 1)
        // Heart-rate support is stored before the page opens.
        PreferenceHelper.put("device_support_hr", true)
        watch.connect()
        host = MainTabHost(TodayCircleFragment::class.java)
        // Idling after opening lets the automatic refresh finish its sync and load before any test
        // reads the circles.
        watch.idle()
        home = host.page
    }

    @After
    fun close() = host.close()

    private fun circle(id: Int) = home.requireView().findViewById<ProgressCircle>(id)!!

    /**
     * Idles the watch rule after the click, so any sync or load the click starts has finished.
     */
    private fun click(id: Int) {
        home.requireView().findViewById<View>(id)!!.performClick()
        watch.idle()
    }

    /**
     * autoRefresh triggers the same refresh listener a pull gesture would; idling lets it finish.
     */
    private fun pull() {
        home.requireView().findViewById<SmartRefreshLayout>(R.id.srl_main)!!.autoRefresh()
        watch.idle()
    }

    @Test
    fun thePageSyncsTheWatchAsItPullsAndShowsTheDayOnTheCircles() {
        // opening the page pulls (autoRefresh): the refresh listener syncs the watch, then loads the day
        // shares of a fresh install's goals: 8000 steps, 300 kcal
        assertEquals(listOf(3400 / 8000f, 113.5f / 300f), listOf(R.id.pc_step, R.id.pc_calories).map { circle(it).percent })
        // Centre texts of the step, heart, sleep, blood oxygen, blood pressure and sport circles.
        assertEquals(
            listOf("3400", "72", "7", "98%", "124/80", "2.60"),
            listOf(R.id.pc_step, R.id.pc_heart, R.id.pc_sleep, R.id.pc_bo, R.id.pc_bp, R.id.pc_sport).map { circle(it).centerText }
        )
        // The sport circle's bottom text is a duration formatted as hours, minutes and seconds.
        assertEquals("00:30:00", circle(R.id.pc_sport).bottomText)
    }

    @Test
    fun theDateStripShowsAnotherDayAndNewRecordsOfTheDayShowAtOnce() {
        pull()
        click(R.id.img_date_previous)
        // The previous day shows its own step count, 6400, instead of today's 3400.
        assertEquals("6400", circle(R.id.pc_step).centerText)
        click(R.id.img_date_next)
        // A heart-rate record for today under the simulated watch's address, with year, month and
        // day fields filled from the same date.
        HeartRateBean().apply {
            val now = Date(DateFormatter.getTomorrow(Date()).time - 60_000) // after the watch's own records of today
            macAddress = SimulatedWatch.get().address; heartrate = 101; date = now
            year = DateFormatter.getYear(now); month = DateFormatter.getMonth(now); day = DateFormatter.getDay(now)
        }.save()
        // Posting the update event with today's start date makes the heart circle show the new 101
        // without another pull.
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_HR", DateFormatter.getStartOfDay(Date())))
        assertEquals("101", circle(R.id.pc_heart).centerText)
    }

    @Test
    fun theCirclesOpenTheirDetailsForTheShownDay() {
        // Clears sticky events left by the refresh, so the following getStickyEvent calls see only
        // what the clicks posted.
        EventBus.getDefault().removeAllStickyEvents()
        pull()
        click(R.id.pc_step)
        val steps = shadowOf(host.activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name to 0, steps.component!!.className to steps.getIntExtra("TodayDataType", -1))
        // The step circle posts the shown date as a sticky event, and its details screen gets data
        // type 0.
        assertEquals(home.selectedDate, EventBus.getDefault().getStickyEvent(EventMessage::class.java).data)

        click(R.id.pc_bo)
        val bo = shadowOf(host.activity).nextStartedActivity
        // The blood oxygen screen gets the shown date as epoch milliseconds in the TodayDate
        // extra, not as an event.
        assertEquals(BloodOxygenActivity::class.java.name to home.selectedDate.time, bo.component!!.className to bo.getLongExtra("TodayDate", 0))

        click(R.id.pc_sport)
        assertEquals(SportDetailsActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component!!.className)
        // The sport circle posts the fragment's lastSport as the sticky event.
        assertEquals(home.lastSport, EventBus.getDefault().getStickyEvent(EventMessage::class.java).data)
    }

    @Test
    fun theHeartAndSleepCirclesOpenTheirDetailsOnTheShownDay() {
        pull()
        click(R.id.img_date_previous)
        // Yesterday as a yyyy-MM-dd string, the form the heart screen receives in INTENT_DATE.
        val yesterday = DateFormatter.format(DateFormatter.getPreviousDay(Date()), "yyyy-MM-dd")
        click(R.id.pc_heart)
        val heart = shadowOf(host.activity).nextStartedActivity
        assertEquals(HeartRateActivity::class.java.name to yesterday, heart.component!!.className to heart.getStringExtra("INTENT_DATE"))
        // Opening the heart-rate screen with that intent shows yesterday's highest rate, 75 bpm.
        val heartRate = Robolectric.buildActivity(HeartRateActivity::class.java, heart).setup().get()
        assertEquals("75 bpm", heartRate.requireViewById<TextView>(R.id.tv_hr_highest).text.toString())

        click(R.id.pc_sleep)
        val sleep = shadowOf(host.activity).nextStartedActivity
        // The sleep circle opens the details screen with data type 2 and posts yesterday's date as
        // the sticky event.
        assertEquals(DetailsActivity::class.java.name to 2, sleep.component!!.className to sleep.getIntExtra("TodayDataType", -1))
        assertEquals(yesterday, DateFormatter.format(EventBus.getDefault().getStickyEvent(EventMessage::class.java).data as Date, "yyyy-MM-dd"))
    }
}

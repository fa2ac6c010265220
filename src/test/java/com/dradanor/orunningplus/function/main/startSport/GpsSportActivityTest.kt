/*
 * Robolectric tests of the GPS workout screen. The tests drive it with simulated location fixes on
 * a shadow LocationManager, a TestScheduler installed as RxJava's computation scheduler, and the
 * main looper. pass() advances the scheduler and the looper together one second at a time, so the
 * workout's Rx timers and main-thread work move in step. The workout is ended by a long press,
 * simulated in holdEnd. The tests then check the saved SportBean and GpsBean rows, the commands
 * the simulated watch received, and the screens that show the result. reset() clears the RxJava
 * plugin hooks and EventBus sticky events after each test, so one test's scheduler and events
 * never reach the next.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.MainTabHost
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryAll
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GpsSportActivityTest {
    @get:Rule
    val watch = WatchRule()
    /**
     * Only takes effect once a test installs it with setComputationSchedulerHandler; a test that
     * skips this keeps the real scheduler.
     */
    private val clock = TestScheduler()
    private val app = RuntimeEnvironment.getApplication()
    private val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @After
    fun reset() {
        RxJavaPlugins.reset()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Builds a fix the given metres north of a base point, at 111195 m per degree of latitude. For
     * example, 100 m adds about 0.000899°.
     */
    private fun at(metresNorth: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        // The speed is 3 m/s, and both timestamps are taken from the current clocks, so each fix
        // looks fresh.
        latitude = 48.85 + metresNorth / 111_195.0; longitude = 2.35; speed = 3f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Seconds pass on the workout's clock and on the main thread. */
    private fun pass(seconds: Long) = repeat(seconds.toInt()) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Sends only ACTION_DOWN and no ACTION_UP, then idles the main looper for 2 s, so the
     * long-press-to-end view sees a press held that long.
     */
    private fun holdEnd(activity: GpsSportActivity) {
        val now = SystemClock.uptimeMillis()
        activity.requireViewById<View>(R.id.lpv_long_click_end).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun aRunFromTheStartTabIsPausedWalkedResumedSavedWithItsRouteAndShownOnTheHomePage() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(at(0.0))
        val oplayer = watch.of("DEVICE_OPLAYER")
        watch.connect(oplayer)
        // Stores sport model 2 as the current sport, so the start tab launches a model-2 workout.
        PreferenceHelper.putInt("SPORT_CURR_MODEL", 2)
        val tab = MainTabHost(StartSportFragment::class.java)
        tab.page.requireView().requireViewById<View>(R.id.cd_go).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.positive).performClick()
        // Builds the workout screen from the intent the start tab launched, so it receives the
        // same extras.
        val activity = Robolectric.buildActivity(GpsSportActivity::class.java, shadowOf(tab.activity).nextStartedActivity).setup().get()
        tab.close()
        pass(1)
        // Three fixes 100 m apart, each followed by 60 s, cover 300 m before the pause.
        for (i in 1..3) {
            locations.simulateLocation(at(100.0 * i))
            pass(60)
        }
        activity.requireViewById<View>(R.id.iv_pause).performClick()
        pass(1)
        // Pausing makes the simulated watch report a sportState of 2.
        assertEquals(2, oplayer.received("sportState"))
        // Fixes while paused, at 500 m and after resuming at 500 m again and at 600 m, must not
        // raise the saved distance above 0.3 km.
        locations.simulateLocation(at(500.0))
        pass(30)
        activity.requireViewById<View>(R.id.iv_restart).performClick()
        pass(1)
        locations.simulateLocation(at(500.0))
        pass(30)
        locations.simulateLocation(at(600.0))
        pass(29)

        holdEnd(activity)

        val run = SportBean().queryAll().single()
        assertEquals(2, run.model)
        assertEquals(0.3f, run.distance, 0.005f)
        // Seconds passed with the workout running: 1 + 180 before the pause, then 1 + 30 + 29
        // after resuming, giving 241. A small range is accepted.
        assertTrue("time ${run.sportTime}", run.sportTime in 240L..245L)
        // Five route points, each with pace 333, which is 1000 m divided by the 3 m/s speed the
        // fixes carry.
        assertEquals(List(5) { 333 }, GpsBean().queryAll().filter { it.gpsIndex == run.id }.map { it.pace })
        // After the workout is saved, the watch's last sportState is 1, and more than 200 commands
        // reached it during the workout.
        assertEquals(1, oplayer.received("sportState"))
        assertTrue((oplayer.received("commands") as List<*>).size > 200)
        assertEquals(SportDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val home = MainTabHost(TodaySpecificFragment::class.java)
        // The home tab shows the saved 0.3 km with two decimals.
        assertEquals("0.30", home.page.requireView().requireViewById<TextView>(R.id.tv_sport_distance).text.toString())
        home.close()
    }

    @Test
    fun twoWorkoutsOfTheSameSportAndLengthAreBothKeptAndListedOnTheSportTabShownAgain() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tab = MainTabHost(SportFragment::class.java)
        // Pausing and stopping the sport tab first means its list is only expected to show both
        // workouts after it resumes.
        tab.controller.pause().stop()
        repeat(2) {
            // Each workout gets sport model 2 through the intent extra, not the stored preference.
            val activity = Robolectric.buildActivity(GpsSportActivity::class.java, Intent().putExtra("model", 2)).setup().get()
            pass(200)
            activity.requireViewById<View>(R.id.iv_pause).performClick()
            holdEnd(activity)
        }
        // Two workouts of equal sport and length are both kept as separate rows.
        assertEquals(listOf(200L, 200L), SportBean().queryAll().map { it.sportTime })
        tab.controller.start().resume()
        assertEquals(2, tab.page.requireView().requireViewById<RecyclerView>(R.id.rv_sport).adapter!!.itemCount)
        tab.close()
    }

    @Test
    fun withoutLocationAllowedTheScreenStillPausesAndCloses() {
        // Without the location permission, the screen must go through its whole lifecycle without
        // throwing.
        Robolectric.buildActivity(GpsSportActivity::class.java).setup().pause().stop().destroy()
    }

    @Test
    fun aWorkoutTooShortToKeepAsksFirstAndEndsUnsavedEvenWithoutAWatch() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(GpsSportActivity::class.java).setup().get()
        // Only 2 s have passed before the pause, so ending prompts with a dialog.
        pass(2)
        activity.requireViewById<View>(R.id.iv_pause).performClick()
        pass(1)
        holdEnd(activity)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<TextView>(R.id.positive).performClick()
        // Confirming the dialog finishes the screen and dismisses the dialog, with no SportBean
        // saved.
        assertTrue(activity.isFinishing && !dialog.isShowing)
        assertEquals(0, SportBean().queryAll().size)
    }
}

/*
 * Opens the sport report the way the home page does: a SportBean is posted as a sticky SPORT_DATE
 * event, its GpsBean route is saved under the same id 7, and then the screen is built. The tests
 * check the figures, heart-rate zones, map line, kilometre markers and splits. They also follow
 * the Strava flow through the local server: sign-in, trading the code for tokens, then renewing
 * the token and sharing. The test instance registers on EventBus only around the share, to collect
 * the event types posted during it.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.net.Uri
import android.view.View
import android.widget.TextView
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.function.strava.StravaResponeActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localserver.LocalServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.Date

/** The sport report, opened as the home page opens it: the record posted (sticky) as SPORT_DATE, then the screen. */
@RunWith(RobolectricTestRunner::class)
class SportDetailsActivityTest {
    /**
     * Receives the event types posted while this test object is registered on EventBus.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onEvent(message: EventMessage) {
        events += message.type
    }

    /**
     * Drops the sticky report event and any scheduler override so neither carries into the next
     * test.
     */
    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents()
        RxJavaPlugins.reset()
    }

    /** A 30-minute run of 5 km with three heart-rate samples, and a route of 1.2 km (12 points 111 m apart, unless fewer are given), or a record of another model. */
    private fun openRun(points: Int = 12, model: Int = 2): SportDetailsActivity {
        // Turns on heart-rate support so the zones and heart chart appear.
        PreferenceHelper.put("device_support_hr", true)
        // The run starts an hour ago, and each route point is 10 s after the previous one.
        val start = Date(System.currentTimeMillis() - 3_600_000)
        val run = SportBean().apply {
            id = 7; this.model = model; date = start; sportTime = 1800; distance = 5f; calories = 300f; step = 6000
            heartArray = "100:150:180:"; avgHeart = 140; maxHeart = 180; avgPace = 360
        }
        (0 until points).forEach { GpsBean(7, Date(start.time + it * 10_000L), 2.35, 48.85 + it * 0.001, 0, 0, 300).save() }
        // The screen reads this sticky event when it is created, so it must be posted before the
        // activity is built.
        EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", run))
        val activity = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        // Runs the work the screen posted to the main looper, such as drawing the map and splits.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun SportDetailsActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun theReportShowsTheRecordItsHeartRateZonesAndItsRouteWithKilometreMarkers() {
        val activity = openRun()
        assertEquals("5.00", activity.text(R.id.tv_distance))
        assertEquals("00:30:00", activity.text(R.id.tv_sport_details_time))
        assertEquals("140 bpm", activity.text(R.id.tv_sport_hr))
        // The three samples 100, 150 and 180 fall in zones 1, 3 and 5. The 1800 s run is split
        // evenly across them, so each gets 10 minutes.
        assertEquals(listOf("00:10:00 min", "00:10:00 min", "00:10:00 min"),
            listOf(R.id.tv_heart_1, R.id.tv_heart_3, R.id.tv_heart_5).map { activity.text(it) })
        assertEquals(3, activity.bc_heart_chart().data.getEntryCount())

        val map = activity.googleMap!!
        assertEquals(12, map.polylines.single().points.size)
        // Only one of the three markers carries a title, "1 km".
        assertEquals(listOf("1 km", null, null), map.markers.map { it.title })
        // the first kilometre's 11 points and the last point, 150 s each
        assertEquals(listOf("00:27:30", "00:02:30"), activity.splits())
        // The share icon is shown for this record.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.iv_strava).visibility)
    }

    @Test
    fun withoutATokenStravaSignInOpensAndWithOneTheTokenIsRenewedAndTheRouteShared() {
        val activity = openRun()
        activity.requireViewById<View>(R.id.iv_strava).performClick()
        // With no stored token, the click opens the sign-in page in the web screen instead of
        // sharing.
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, signIn.component!!.className)
        assertTrue(signIn.getStringExtra(Constants.WEB_URL)!!.startsWith(Constants.BASE_URL + "/oauth/mobile/authorize?client_id="))

        LocalServer.start()
        // IO work runs on the calling thread so the token exchange completes within the looper
        // idles.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the sign-in page's Authorize link leads back to the app's redirect, whose code is traded for a token
        val web = Robolectric.buildActivity(WebViewActivity::class.java, signIn).setup().get()
        // Follows the first link on the sign-in page the local server returned, the Authorize
        // link.
        web.open(Uri.parse(Regex("href=\"([^\"]+)\"").find(URL(shadowOf(web.webView).lastLoadedUrl).readText())!!.groupValues[1]))
        val back = shadowOf(web).nextStartedActivity
        // The redirect intent resolves to the screen that trades the code for tokens.
        assertEquals(StravaResponeActivity::class.java.name, activity.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        Robolectric.buildActivity(StravaResponeActivity::class.java, back).setup()
        ShadowLooper.idleMainLooper()
        // After the exchange, the refresh token from the local server is stored.
        assertEquals("local-refresh-token", PreferenceHelper.getString("REFRESH_TOKEN", ""))

        EventBus.getDefault().register(this)
        // Stale tokens are stored, so the next click has to renew them before sharing.
        PreferenceHelper.put("STRAVA_TOKEN", "Bearer old")
        PreferenceHelper.put("REFRESH_TOKEN", "old-refresh")
        activity.requireViewById<View>(R.id.iv_strava).performClick()
        // The first idle is expected to run the renewal and the second the share that follows it.
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper()
        EventBus.getDefault().unregister(this)
        assertEquals("Bearer local-access-token", PreferenceHelper.getString("STRAVA_TOKEN", ""))
        assertEquals("local-refresh-token", PreferenceHelper.getString("REFRESH_TOKEN", ""))
        // Only the share success is posted while this object is registered.
        assertEquals(listOf<Any>("STRAVA_SHARE_SUCCESS"), events)
    }

    @Test
    fun aRouteEndingOnAKilometreHasNoEmptyLastSplit() {
        // 11 points: the last one passes the first kilometre, and no point is left after it
        assertEquals(listOf("00:30:00"), openRun(points = 11).splits())
    }

    @Test
    fun aTennisRecordIsTitledTennis() {
        // Without route points, model 16 still sets the sport title to Tennis.
        assertEquals("Tennis", openRun(points = 0, model = 16).text(R.id.tv_sport_type))
    }

    /**
     * Reads the time label of each split row in display order.
     */
    private fun SportDetailsActivity.splits() = requireViewById<android.view.ViewGroup>(R.id.ll_pace_line_view).run {
        (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.tv_pace_1).text.toString() }
    }

    private fun SportDetailsActivity.bc_heart_chart() = requireViewById<com.github.mikephil.charting.charts.LineChart>(R.id.bc_heart_chart)
}

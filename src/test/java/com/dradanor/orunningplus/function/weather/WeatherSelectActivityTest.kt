/*
 * Follows the weather city screen from a name search to the watch. With the local server answering
 * and io work run inline, a query is submitted, its single result tapped and the confirm dialog
 * accepted. The chosen city is then expected to be stored once in Realm with its current
 * temperature and sent to the connected watch, and the screen to finish. A second instance lists
 * the stored city.
 */
package com.dradanor.orunningplus.function.weather

import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryAll
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WeatherSelectActivityTest {
    @get:Rule
    val watch = WatchRule()

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun aCityFoundByNameIsKeptAndItsWeatherSentToTheWatchOnceConfirmed() {
        LocalServer.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        watch.connect()
        val activity = Robolectric.buildActivity(WeatherSelectActivity::class.java).setup().get()

        // The query has leading spaces and is submitted at once (true), yet it is still expected
        // to match Santiago.
        activity.requireViewById<SearchView>(R.id.sv_city).setQuery("  san", true)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Santiago"), activity.adapter!!.data.map { it.cityName })

        val list = activity.requireViewById<RecyclerView>(R.id.rv_weather)
        // A RecyclerView creates no rows until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().requireViewById<android.view.View>(R.id.positive).performClick()

        assertEquals(listOf("Santiago" to 9), LocalWeatherBean().queryAll().map { it.cityName to it.currTemp })
        // The watch is expected to receive the city name followed by four numbers in this order.
        // Only the 9 is also checked, against the stored current temperature.
        assertEquals(listOf("Santiago", 9, 3, 16, 2), SimulatedWatch.get().received("weather"))
        assertTrue(activity.isFinishing)
        // opened again, the screen lists the city kept
        val again = Robolectric.buildActivity(WeatherSelectActivity::class.java).setup().get()
        assertEquals(listOf("Santiago"), again.adapter!!.data.map { it.cityName })
    }
}

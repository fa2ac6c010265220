/*
 * Adds StartSportFragment to a bare FragmentActivity with the sport list and current sport set in
 * preferences. The tests check the sport tabs, the monthly distance shown for the chosen sport,
 * and the start flow through the confirmation dialog and location permission request. They also
 * check the right-hand icon that a GPS-count event adds, and that the tabs are reloaded from the
 * stored list whenever the management screen returns a result.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.SportBean
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StartSportFragmentTest {

    /**
     * Saves a workout dated the given number of months back, with its year and a 1-based month
     * taken from that date.
     */
    private fun sport(model: Int, km: Float, deviceType: Int, monthsAgo: Int) = SportBean().apply {
        val day = Calendar.getInstance().apply { add(Calendar.MONTH, -monthsAgo) }
        this.model = model; distance = km; this.deviceType = deviceType; date = day.time
        year = day.get(Calendar.YEAR); month = day.get(Calendar.MONTH) + 1
    }.save()

    @Test
    fun theChosenSportsMonthShowsAndGoStartsItsWorkoutOnceLocationIsAllowed() {
        PreferenceHelper.putString("SPORT_MODEL", "1:2:3:6")
        PreferenceHelper.putInt("SPORT_CURR_MODEL", 2)
        // Three model-2 workouts: 5 km last month, and this month 10 km with deviceType 2 and 3 km
        // with deviceType 1. The expected total is 03.00, made up of the 3 km record alone.
        sport(2, 5f, 1, 1)
        sport(2, 10f, 2, 0)
        sport(2, 3f, 1, 0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StartSportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        fun text(id: Int) = view.requireViewById<TextView>(id).text.toString()
        val tabs = view.requireViewById<RecyclerView>(R.id.rv_sport_model).apply { measure(0, 0); layout(0, 0, 1080, 200) }
        // Four sports are stored in SPORT_MODEL, yet three tabs are expected.
        assertEquals(3, tabs.adapter!!.itemCount)
        assertEquals("03.00", text(R.id.ttv_center_text))
        assertEquals("This month ${activity.getString(R.string.sport_type_run)} 03.00 km", text(R.id.ttv_total))

        // Tapping the third tab stores 6 as the current sport, and the centre text drops to 00.00
        // because no model-6 workouts exist.
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(6, PreferenceHelper.getInt("SPORT_CURR_MODEL", 0))
        assertEquals("00.00", text(R.id.ttv_center_text))

        fun go() {
            view.requireViewById<View>(R.id.cd_go).performClick()
            ShadowDialog.getLatestDialog().requireViewById<View>(R.id.positive).performClick()
        }
        go()
        // Without the location permission, GO asks for fine location instead of starting a
        // workout.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        go()
        val workout = shadowOf(activity).nextStartedActivity
        // Once the permission is granted, GO starts the GPS workout screen with the current sport,
        // 6, as the model extra.
        assertEquals(GpsSportActivity::class.java.name to 6, workout.component!!.className to workout.getIntExtra("model", 0))

        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_GPS_COUNT", 35))
        // After a GPS count event carrying 35, the GPS count label has a right-hand compound
        // drawable.
        assertNotNull(view.requireViewById<TextView>(R.id.ttv_gps_count).compoundDrawables[2])
    }

    @Test
    fun theManagedSportsComeBackAsTheTabs() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StartSportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().requireViewById<View>(R.id.iv_add_sport).performClick()
        // The management screen is started for a result, so the fragment reacts in its result
        // callback.
        val manage = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ManagerSportActivity::class.java.name, manage.intent.component!!.className)

        // The preference is changed before the result is delivered, and the tabs are expected to
        // follow it, so the fragment reads the stored list when the result arrives.
        PreferenceHelper.putString("SPORT_MODEL", "2:5")
        shadowOf(activity).receiveResult(manage.intent, 1, Intent())
        assertEquals(listOf(2, 5), fragment.sportAdapter!!.data.map { it.getType() })
        fragment.requireView().requireViewById<View>(R.id.iv_add_sport).performClick()
        // An empty stored list leaves no tabs.
        PreferenceHelper.putString("SPORT_MODEL", "")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, 1, Intent())
        assertEquals(emptyList<Int>(), fragment.sportAdapter!!.data.map { it.getType() })
    }
}

/*
 * Walks a fresh install from the launcher through the splash and the first goal page of the setup
 * guide to the tab screen, then checks that a second start skips the guide. startTheApp runs the
 * splash with the local server up and io work inline. It asserts that nothing starts until the
 * main looper's clock has moved by SPLASH_MILLIS, and then returns the screen the splash opened.
 * The first start is expected to store three themes and open InitUserInfoActivity. Once a goal is
 * picked, MainActivity shows its battery and privacy dialogs and then requests permissions.
 */
package com.dradanor.orunningplus.function.welcome

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.WheelView.view.WheelView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryAll
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Test
    fun aFreshInstallGoesThroughTheGuideToTheTabScreenAndASecondStartStraightThere() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launcher.component!!.className)
        val guide = Robolectric.buildActivity(InitUserInfoActivity::class.java, startTheApp()).setup().get()
        assertEquals(listOf("blue", "green", "gray"), DataColorBean().queryAll().map { it.themeName })

        val page = guide.supportFragmentManager.fragments.single()
        // The goal wheel runs from 1.0 to 30.0 in steps of 0.5, so eight items on is 5.0, kept as
        // 5 km because the unit was left alone.
        page.requireView().findViewById<WheelView>(R.id.wv_one)!!.scrollBy(8)
        page.requireView().findViewById<View>(R.id.btn_goals_next)!!.performClick()
        assertEquals(5f, DataManager.getInstance().getUserInfo().distanceGoal)
        assertTrue(guide.isFinishing)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val tabs = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // Dialogs that were already dismissed are dropped, and the titles are compared in list
        // order.
        val titles = ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().filter { it.isShowing }
            .map { it.findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals(listOf(app.getString(R.string.stability_battery_title), app.getString(R.string.settings_privacy_policy)), titles)
        // After the dialogs, the next activity started is the system permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)

        // A second run of the splash now goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, startTheApp().component!!.className)
        tabs.pause().stop().destroy()
    }

    companion object {
        /**
         * Starts the app from its launcher as a phone would, with the local server up (the start's requests answered
         * at once), until the splash's time is up; returns the screen the splash opens.
         */
        fun startTheApp(): Intent {
            LocalServer.start()
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
            // Animations off, as in a phone's developer options: the clock moves only as the test moves it.
            ValueAnimator::class.java.getMethod("setDurationScale", Float::class.java).invoke(null, 0f)
            val splash = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
            // The plugins are reset right after setup, so only work scheduled while the splash was
            // being created runs inline.
            RxJavaPlugins.reset()
            val app = RuntimeEnvironment.getApplication()
            assertNull(shadowOf(app).nextStartedActivity)
            // Moves the looper clock by the splash time and runs whatever became due, which is
            // expected to finish the splash and start the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.SPLASH_MILLIS))
            assertTrue(splash.isFinishing)
            return shadowOf(app).nextStartedActivity
        }
    }
}

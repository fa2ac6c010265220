package com.dradanor.orunningplus.function.strava

import android.content.Intent
import android.net.Uri
import android.widget.Button
import app.main.core.util.PreferenceHelper
import com.stflatam.stfkronos.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Strava's sign-in page sends the browser back to xs://<package>/stravaRespone with a code or an error. */
@RunWith(RobolectricTestRunner::class)
class StravaResponeActivityTest {
    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun redirect(query: String): Button {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xs://com.stflatam.stfkronos/stravaRespone?$query"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals(StravaResponeActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(StravaResponeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.findViewById(R.id.btn_check)
    }

    @Test
    fun theCodeIsTradedForAToken() {
        LocalServer.start()
        // Runs io-scheduled work on the test thread, so the token exchange has finished by the
        // time redirect returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val button = redirect("state=&code=abc&scope=read,activity:write")
        assertEquals("Bearer local-access-token", PreferenceHelper.getString("STRAVA_TOKEN", ""))
        assertEquals("local-refresh-token", PreferenceHelper.getString("REFRESH_TOKEN", ""))
        assertTrue(button.isEnabled)
    }

    @Test
    fun aRefusalKeepsNoToken() {
        val button = redirect("state=&error=access_denied")
        // The same default is passed, so a match means the token key holds no other value.
        assertEquals("", PreferenceHelper.getString("STRAVA_TOKEN", ""))
        assertTrue(button.isEnabled)
    }
}

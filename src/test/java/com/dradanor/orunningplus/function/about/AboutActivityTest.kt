/*
 * Starts AboutActivity and checks the version label against the installed package's versionName,
 * then taps the logo: five taps 300 ms apart start nothing, while five taps with no time between
 * them start KeyCheckActivity.
 */
package com.dradanor.orunningplus.function.about

import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun fiveQuickTapsOnTheLogoOpenTheKeyCheckAndSlowOnesDoNot() {
        // The clock moves one minute forward before the activity starts and before any tap.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals("Version : $version", activity.requireViewById<TextView>(R.id.tv_about_version).text.toString())
        val logo = activity.requireViewById<View>(R.id.rl_logo)

        // Each tap is followed by 300 ms, so the five taps span 1200 ms.
        repeat(5) { logo.performClick(); ShadowSystemClock.advanceBy(Duration.ofMillis(300)) }
        assertNull(shadowOf(activity).nextStartedActivity)

        repeat(5) { logo.performClick() }
        assertEquals(KeyCheckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

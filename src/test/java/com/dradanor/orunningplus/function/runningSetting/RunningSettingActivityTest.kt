/*
 * Checks the background-running guide screen. The steps and the button target it shows depend on
 * Build.BRAND, and its battery button asks for an exemption from battery optimisation until
 * PowerManager reports that the app has one. The brand is changed by reflection inside try/finally
 * so that it is restored even when an assertion fails.
 */
package com.dradanor.orunningplus.function.runningSetting

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class RunningSettingActivityTest {

    @Test
    fun theGuideGivesThePhoneMakersStepsAndOpensItsAutostartScreen() {
        val brand = Build.BRAND
        // The brand is set before buildActivity, so the screen is created with the swapped value.
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "Xiaomi")
        try {
            val activity = Robolectric.buildActivity(RunningSettingActivity::class.java).setup().get()
            val steps = activity.requireViewById<TextView>(R.id.ttv_settingMethod).text.toString()
            assertTrue(steps.endsWith(activity.getString(R.string.stability_xiaomi_tip14) + "\n" + activity.getString(R.string.stability_xiaomi_tip15)))
            activity.requireViewById<View>(R.id.ttv_set_back).performClick()
            // The button opens that maker's autostart management screen through an explicit
            // component.
            assertEquals(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                shadowOf(activity).nextStartedActivity.component)
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "BRAND", brand)
        }
    }

    @Test
    fun theBatteryExemptionIsAskedForUntilTheAppHasIt() {
        val controller = Robolectric.buildActivity(RunningSettingActivity::class.java).setup()
        val activity = controller.get()
        val allow = activity.requireViewById<TextView>(R.id.ttv_set_whitelist)
        // Before the exemption exists, the button shows the stability_fast_setting text.
        assertEquals(activity.getString(R.string.stability_fast_setting), allow.text)
        allow.performClick()
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:" + activity.packageName, request.dataString)

        // Grants the exemption through the PowerManager shadow.
        shadowOf(activity.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(activity.packageName, true)
        // Pausing and resuming the same activity makes it check again, and the label changes
        // without a new activity.
        controller.pause().resume()
        assertEquals(activity.getString(R.string.stability_have_open), allow.text)
        allow.performClick()
        // With the exemption held, the click starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/*
 * Calls loadAppStatus for several URLs against the local server and reads the latest toast to see
 * whether the app switched itself off. status runs the suspend call to completion with
 * runBlocking, then idles the main looper so that any toast or finish posted there takes effect.
 * The app's own status file, a missing file, a malformed URL and a page that is not a status file
 * all leave no toast and keep the About and key-check screens open. Only off.xml shows the off
 * message and finishes both screens.
 */
package com.dradanor.orunningplus.utils

import android.os.Looper
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.stflatam.stfkronos.R
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStatusTest {

    private fun status(url: String): String? {
        runBlocking { loadAppStatus(url) }
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun onlyAStatusOfZeroSwitchesTheAppOffClosingItsScreens() {
        LocalServer.start()
        val screens = listOf(AboutActivity::class.java, KeyCheckActivity::class.java).map { Robolectric.buildActivity(it).setup().get() }
        // The base comes from Firebase Remote Config under appstatus_url, and each file name is
        // appended to it directly.
        val statusUrl = OSportApplciation.getFirebaseRemoteConfig().getString("appstatus_url")
        assertNull(status(statusUrl + "com.stflatam.stfkronos.xml"))
        assertNull(status(Constants.BASE_URL + "/appstatus/none.xml"))
        assertNull(status("not a url"))
        assertNull(status(Constants.BASE_URL + "/privacy/policy.html"))
        assertFalse(screens.any { it.isFinishing })
        assertEquals(OSportApplciation.getContext().getString(R.string.app_status_off), status(statusUrl + "off.xml"))
        assertTrue(screens.all { it.isFinishing })
    }
}

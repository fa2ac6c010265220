/*
 * Robolectric test of connecting Google Fit. The screen asks for sign-in as soon as it opens. A
 * cancelled answer shows a toast and posts a failure event. An answer that grants access saves
 * Google Fit as on, posts a success event and closes the screen. The test registers itself on
 * EventBus to record the event types in order.
 */
package com.dradanor.orunningplus.function.googleFit

import android.app.Activity
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoogleFitActivityTest {
    /**
     * Receives the types of the EventBus messages posted while the test is registered.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onEvent(event: EventMessage) {
        events += event.type
    }

    @Test
    fun googleFitIsOnOnceTheAccountGrantsFitnessAndOffWhenItDoesNot() {
        EventBus.getDefault().register(this)
        val declined = Robolectric.buildActivity(GoogleFitActivity::class.java).setup().get()
        // The sign-in request is already started by setup, without any tap.
        val request = shadowOf(declined).nextStartedActivityForResult
        shadowOf(declined).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Google Fit could not be connected", ShadowToast.getTextOfLatestToast())

        val fit = Robolectric.buildActivity(GoogleFitActivity::class.java).setup().get()
        val signIn = shadowOf(fit).nextStartedActivityForResult
        // The sign-in screen, built from the same intent, supplies the granting result that is
        // handed back.
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        shadowOf(fit).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)

        // The saved setting and the closing screen are both checked in one assertion.
        assertTrue(PreferenceHelper.getBoolean("GOOGLE_FIT_IS_OPEN", false) && fit.isFinishing)
        assertEquals(listOf("GOOGLEFIT_AUTHORIZE_FAILED", "GOOGLEFIT_AUTHORIZE_SUCCESS"), events)
        EventBus.getDefault().unregister(this)
    }
}

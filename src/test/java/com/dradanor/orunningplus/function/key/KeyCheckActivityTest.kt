/*
 * Checks the key screen's two refusals: a click with an empty field shows an empty-field toast,
 * and the word keys is refused with nothing saved under TEST_KEY_VALUE. The local server is
 * started first, and the io scheduler is swapped for trampoline so that io work runs on the test
 * thread. The @After reset keeps that swap from leaking into other tests.
 */
package com.dradanor.orunningplus.function.key

import android.widget.EditText
import android.view.View
import app.main.core.util.PreferenceHelper
import com.stflatam.stfkronos.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KeyCheckActivityTest {
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun everyKeyIsRefusedAndNotKeptTheWordKeysIncluded() {
        LocalServer.start()
        // Set before the activity is built, so any io work it schedules already runs inline.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(KeyCheckActivity::class.java).setup().get()

        activity.requireViewById<View>(R.id.btn_check).performClick()
        assertEquals("Cannot be empty", ShadowToast.getTextOfLatestToast())

        activity.requireViewById<EditText>(R.id.et_key).setText("keys")
        activity.requireViewById<View>(R.id.btn_check).performClick()
        // Runs results posted back to the main looper, so the refusal toast exists before it is
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals("The key is not valid", ShadowToast.getTextOfLatestToast())
        assertEquals("", PreferenceHelper.getString("TEST_KEY_VALUE", ""))
    }
}

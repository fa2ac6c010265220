/*
 * Robolectric tests of the feedback form. With a watch connected, the form is pre-filled from it.
 * Submitting opens a chooser around a mail intent addressed to the default support address. Its
 * body holds the brand, the message and the watch name with its firmware, rebuilt from the fields
 * on each submit. Without a message nothing is started and a toast asks for one.
 */
package com.dradanor.orunningplus.function.help

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.stflatam.stfkronos.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {
    @get:Rule
    val watch = WatchRule()

    /**
     * Granted before every test, so both tests start with the phone-state permission held.
     */
    @Before
    fun grantPhoneState() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)

    @Test
    fun reportGoesToAMailAppWithTheMessageThePhoneAndTheWatch() {
        watch.connect()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // The model field is pre-filled with the watch firmware, and the header text names the
        // watch.
        assertEquals(SimulatedWatch.get().firmware, activity.requireViewById<EditText>(R.id.et_model).text.toString())
        assertTrue(activity.requireViewById<TextView>(R.id.ttv_text).text.contains(SimulatedWatch.get().name))
        activity.requireViewById<EditText>(R.id.et_brand).setText("Acme")
        activity.requireViewById<EditText>(R.id.et_message).setText("Steps are missing after a sync")

        activity.requireViewById<View>(R.id.cd_submit).performClick()

        // The mail intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertArrayEquals(arrayOf(Constants.DEFAULT_EMAIL), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The watch appears in the body as its name, then "V" and the firmware.
        assertTrue(body, body.contains("Acme") && body.contains("Steps are missing after a sync") &&
            body.contains("${SimulatedWatch.get().name} V${SimulatedWatch.get().firmware}"))

        // A second submit rebuilds the body from the changed brand field.
        activity.requireViewById<EditText>(R.id.et_brand).setText("Zeta")
        activity.requireViewById<View>(R.id.cd_submit).performClick()
        val again = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(again.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Zeta"))
    }

    @Test
    fun reportWithoutAMessageIsNotSent() {
        // No watch is connected here, and the message field is left empty.
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.et_brand).setText("Acme")

        activity.requireViewById<View>(R.id.cd_submit).performClick()

        assertTrue(ShadowToast.showedToast("Please describe your suggestion"))
        // A null here means no mail chooser was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

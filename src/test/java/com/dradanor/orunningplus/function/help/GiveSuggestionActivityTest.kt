/*
 * Drives the suggestion screen under Robolectric through its submit button in two cases. An empty
 * message must show a toast and start no activity. A filled message must start an activity that
 * carries, under Intent.EXTRA_INTENT, a mailto intent to Constants.SUPPORT_EMAIL with the message
 * as EXTRA_TEXT. The second test first registers a mail app in the shadow package manager so that
 * the nested intent has a handler to resolve to.
 */
package com.dradanor.orunningplus.function.help

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.dradanor.orunningplus.config.Constants
import android.widget.EditText
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiveSuggestionActivityTest {

    @Test
    fun emptySuggestionShowsAToastAndSendsNothing() {
        val activity = Robolectric.buildActivity(GiveSuggestionActivity::class.java).setup().get()

        activity.requireViewById<android.view.View>(R.id.cd_submit).performClick()

        assertEquals("Please describe your suggestion", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when nothing was started, so this proves the empty case
        // stops before any intent is sent.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun suggestionGoesToAMailApp() {
        val activity = Robolectric.buildActivity(GiveSuggestionActivity::class.java).setup().get()
        // a phone's mail app: it writes to mailto: addresses
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Both the activity and a SENDTO filter with the mailto scheme are registered; without the
        // filter, the resolveActivity check at the end would find no match and return null.
        shadowOf(activity.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        activity.requireViewById<EditText>(R.id.et_message).setText("More watch faces")

        activity.requireViewById<android.view.View>(R.id.cd_submit).performClick()

        // The !! fails the test if the started intent has no nested intent under EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("More watch faces", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("mailto:" + Constants.SUPPORT_EMAIL, mail.dataString)
        // Resolving the nested intent against the shadow package manager shows it is shaped so
        // that the registered mail component can handle it.
        assertEquals(mailApp.className, activity.packageManager.resolveActivity(mail, 0)!!.activityInfo.name)
    }
}

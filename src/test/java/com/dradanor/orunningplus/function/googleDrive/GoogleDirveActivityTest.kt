/*
 * Robolectric test of Google Drive backup through sign-in, backup, deleting the backup and signing
 * out. Each action goes through a confirm dialog. The Drive calls run off the main thread and end
 * with a toast, so the test polls for that toast. A cancelled sign-in comes before the successful
 * one.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import com.dradanor.orunningplus.bean.StepBean
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.stflatam.stfkronos.R
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GoogleDirveActivityTest {

    /**
     * Taps the button, then confirms the dialog it opens.
     */
    private fun GoogleDirveActivity.confirm(id: Int) {
        requireViewById<View>(id).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.positive).performClick()
    }

    /** Waits for the toast that ends a Drive call (the Drive is read and written off the main thread). */
    private fun toastAfterDrive(): String {
        // Gives the call about 200 rounds of 10 ms each, running main-looper work every round.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The toast record is reset once read, so the next call only sees a new toast.
            ShadowToast.getTextOfLatestToast()?.let { ShadowToast.reset(); return it }
            Thread.sleep(10)
        }
        // An empty result makes the expected-text assertion fail rather than hang.
        return ""
    }

    @Test
    fun signedInTheRecordsAreBackedUpTheBackupDeletedAndSigningOutForgetsTheSettings() {
        // A step record, so that the backup has data to upload.
        StepBean().apply { macAddress = "AA"; step = 900; date = Date() }.save()
        val activity = Robolectric.buildActivity(GoogleDirveActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.bt_google_dirve_authorize).visibility)

        activity.confirm(R.id.bt_google_dirve_authorize)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // Result code 0 is a cancelled sign-in, which must end in the failure toast.
        shadowOf(activity).receiveResult(signIn.intent, 0, null)
        assertEquals("Google sign-in failed", toastAfterDrive())
        // The sign-in screen, built from the same intent, produces the result of a signed-in test
        // account.
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.ll_google_dirve_logged).visibility)
        assertEquals(SignInHubActivity.TEST_ACCOUNT_EMAIL, activity.requireViewById<TextView>(R.id.tv_google_dirve_gmail).text)

        // Auto-sync is turned on before the backup so that the saved settings record it.
        activity.requireViewById<SwitchButton>(R.id.sb_google_dirve_every_syn).toggle()
        activity.confirm(R.id.bt_google_dirve_start_syn)
        assertEquals("Synced with Google Drive", toastAfterDrive())
        assertTrue(activity.requireViewById<TextView>(R.id.tv_google_dirve_last_time).text.startsWith("Last synced"))
        assertTrue(GoogleDirveSynBean().queryAll().single().isSync_enable)

        activity.confirm(R.id.bt_google_dirve_delete)
        assertEquals("The backup is deleted", toastAfterDrive())
        activity.confirm(R.id.bt_google_dirve_sign_out)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.bt_google_dirve_authorize).visibility)
        // Signing out also deletes the saved sync settings.
        assertEquals(0, GoogleDirveSynBean().queryAll().size)
    }
}

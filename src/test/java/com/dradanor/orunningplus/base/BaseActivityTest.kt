/*
 * Starts AlarmActivity, opens its notification dialog and clicks one button, then checks that the
 * dialog closes and which activity, if any, the click started.
 */
package com.dradanor.orunningplus.base

import android.provider.Settings
import android.view.View
import com.dradanor.orunningplus.function.alarm.AlarmActivity
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * Every click is checked to close the dialog; the activity is returned so the caller can read
     * the next started intent.
     */
    private fun notificationDialog(button: Int): AlarmActivity {
        val activity = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        activity.showNotificationDialog()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(button).performClick()
        assertFalse(dialog.isShowing)
        return activity
    }

    @Test
    fun notificationDialogOkOpensTheAppsNotificationSettings() {
        val settings = shadowOf(notificationDialog(R.id.positive)).nextStartedActivity

        // The positive button opens the app notification settings and names this app's package in
        // EXTRA_APP_PACKAGE.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals("com.stflatam.stfkronos", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun notificationDialogCancelOpensNothing() {
        // The negative button, R.id.negtive, starts no activity.
        assertNull(shadowOf(notificationDialog(R.id.negtive)).nextStartedActivity)
    }
}

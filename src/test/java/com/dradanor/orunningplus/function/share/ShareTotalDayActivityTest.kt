/*
 * Checks with Robolectric that the day-totals share screen, opened for today's date, shows the
 * date, the step count and the sleep time, and that its share button starts a chooser for an
 * image. The watch is connected and the device manager's task is run before the activity is built,
 * so the screen is created after that step.
 */
package com.dradanor.orunningplus.function.share

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ble.query.DeviceManager
import app.ble.query.WatchRule
import app.core.main.util.DateFormatter
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ShareTotalDayActivityTest {
    @get:Rule
    val watch = WatchRule()

    @Test
    fun theDaysTotalsAreShownAndSharedAsAPicture() {
        watch.connect()
        DeviceManager.getInstance().executeTask()
        val day = DateFormatter.format(Date(), "yyyy-MM-dd")
        // The date goes in as yyyy-MM-dd text under INTENT_DATE, and the same text is expected
        // back in the date view.
        val intent = Intent().putExtra("INTENT_DATE", day)
        val activity = Robolectric.buildActivity(ShareTotalDayActivity::class.java, intent).setup().get()
        assertEquals(listOf(day, "3400", "7 h 5 min"), listOf(R.id.tv_share_date, R.id.tv_share_step, R.id.tv_share_sleep).map {
            activity.findViewById<TextView>(it)!!.text.toString()
        })
        activity.findViewById<View>(R.id.btn_share)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }
}

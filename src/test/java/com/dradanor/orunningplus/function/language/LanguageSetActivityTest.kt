/*
 * Tests the language screen in two ways. The first connects a watch through WatchRule and picks
 * the first row of the list. It then expects APP_LANGUAGE to be saved, the DeviceManager to be
 * disconnected, and a restart intent with FLAG_ACTIVITY_CLEAR_TASK. The second saves a Realm theme
 * record with blank icon and text colours and expects white on the back arrow and on the row text.
 */
package com.dradanor.orunningplus.function.language

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ble.query.DeviceManager
import app.ble.query.WatchRule
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.DataColorBean
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSetActivityTest {
    @get:Rule
    val watch = WatchRule()

    @Test
    fun chosenLanguageIsStoredTheWatchLetGoAndTheAppRestarted() {
        val app = RuntimeEnvironment.getApplication()
        // A MAIN/LAUNCHER entry for the app's own package is registered so that a query for the
        // app's launch activity resolves instead of finding nothing.
        val launcher = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app.packageName; name = "Start" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), launcher)
        watch.connect()
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.iv_ok).visibility)

        val list = activity.requireViewById<RecyclerView>(R.id.rv_language)
        // RecyclerView creates no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("English", row.requireViewById<TextView>(R.id.tv_language).text)
        row.performClick()
        watch.idle()

        assertEquals("en", PreferenceHelper.getString("APP_LANGUAGE", "auto"))
        assertFalse(DeviceManager.getInstance().isConnected())
        val restart = shadowOf(activity).nextStartedActivity
        // The and-mask is non-zero only when the clear-task flag is among the restart intent's
        // flags.
        assertNotEquals(0, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun aThemeWithEmptyIconAndTextColoursLeavesTheBackArrowAndTheRowsWhite() {
        DataColorBean().apply {
            themeName = "blue"; globalTextColor = ""; navImageColor = ""; backGroundColorLists = y.d.c0_2<String>().apply { add("#2060a0") }
        }.save()
        // THEME is stored before the activity is built, so the screen reads it while setting
        // itself up.
        PreferenceHelper.put("THEME", 0)
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        // PorterDuffColorFilter equality compares colour and mode, so this matches a white
        // SRC_ATOP tint set on the back arrow.
        assertEquals(PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), activity.requireViewById<ImageView>(R.id.iv_back).colorFilter)

        val list = activity.requireViewById<RecyclerView>(R.id.rv_language)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(Color.WHITE, list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_language).currentTextColor)
    }
}

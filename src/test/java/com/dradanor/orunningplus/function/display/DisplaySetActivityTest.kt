/*
 * Robolectric tests of the display settings screen. The first test picks a home layout in a popup
 * and checks that it is saved to preferences, announced on EventBus and read back by a fresh
 * screen. The second test relies on themes fetched during simulated app start-up. It picks one in
 * the theme screen and checks the saved index, the moved selection and a fresh screen's toolbar
 * colour.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.welcome.WelcomeActivityTest
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DisplaySetActivityTest {
    /**
     * Holds the types of the EventBus messages received while this test object is registered.
     */
    private val events = mutableListOf<Any>()

    /**
     * Needs to be public and annotated so that EventBus finds it when the test registers itself.
     */
    @Subscribe
    fun onEvent(message: EventMessage) {
        events += message.type
    }

    @Test
    fun pickedHomeLayoutIsStoredAnnouncedAndShownWhenTheScreenOpensAgain() {
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(DisplaySetActivity::class.java).setup().get()

        activity.requireViewById<View>(R.id.ll_row).performClick()
        // The layout choice is made inside the screen's popup, not in a new activity.
        val popup = activity.popupWindow.contentView
        popup.requireViewById<View>(R.id.iv_circle).performClick()
        popup.requireViewById<View>(R.id.tv_pop_display_positive).performClick()

        assertFalse(activity.popupWindow.isShowing)
        // The circle option is stored as 1. The default of 3 passed here only applies when nothing
        // was saved.
        assertEquals(1, PreferenceHelper.getInt("TODAY_TYPE", 3))
        assertEquals(listOf("MAIN_REFRESH_VIEW"), events)
        // A second instance reads the saved layout on creation.
        assertEquals(1, Robolectric.buildActivity(DisplaySetActivity::class.java).setup().get().todayType)
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun theThemesFetchedAtStartAreListedAndTheChosenOneRecoloursTheScreens() {
        // Runs the app's start-up so that the theme list is fetched before this screen opens.
        WelcomeActivityTest.startTheApp()
        val activity = Robolectric.buildActivity(DisplaySetActivity::class.java).setup().get()

        activity.requireViewById<View>(R.id.ll_display_them).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val picker = Robolectric.buildActivity(DisplaySetThemeActivity::class.java, intent).setup().get()
        // Three themes, with the third selected before any choice.
        assertEquals(listOf(false, false, true), picker.adapter.data.map { it.isSelete })
        val list = picker.requireViewById<RecyclerView>(R.id.rv_theme_color)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.rl_clocks).performClick()
        // Runs work that the tap posted to the main looper before the preference and selection are
        // checked.
        ShadowLooper.idleMainLooper()

        assertEquals(0, PreferenceHelper.getInt("THEME", 2))
        assertEquals(listOf(true, false, false), picker.adapter.data.map { it.isSelete })
        val again = Robolectric.buildActivity(DisplaySetActivity::class.java).setup().get()
        // A newly opened screen takes the chosen theme's colour for its toolbar.
        assertEquals(Color.parseColor("#1f5f99"), (again.requireViewById<View>(R.id.toolbar).background as ColorDrawable).color)
    }
}

/*
 * Opens the motion settings screen with a SETTINGS_TYPE extra: 0 for the voice prompts and 1 for
 * the goals. Switch taps are stored at once, while edited goal fields are only stored when the
 * screen pauses.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.main.core.util.PreferenceHelper
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotionSettingsActivityTest {

    /**
     * Returns the activity controller, not the activity, so a test can drive its lifecycle later.
     */
    private fun open(type: Int) = Robolectric.buildActivity(MotionSettingsActivity::class.java,
        Intent().putExtra("SETTINGS_TYPE", type)).setup()

    @Test
    fun voicePromptsAreStoredWhenTappedAndTheGoalsWhenLeft() {
        val voice = open(0).get()
        voice.requireViewById<View>(R.id.sw_show_heart).performClick()
        // One tap on the heart switch stores false, even though the read default here is true.
        assertFalse(PreferenceHelper.getBoolean("IS_SHOW_HEART", true))
        // The goal section is hidden on the voice-prompt screen.
        assertEquals(View.GONE, voice.requireViewById<View>(R.id.ll_goal_settings).visibility)

        // Stored before the goal screen opens, so this value should still be stored after the
        // calories field is cleared.
        PreferenceHelper.putInt("VOICE_CALORIES", 700)
        val goals = open(1)
        // Without a stored goal time, the field shows 40.
        assertEquals("40", goals.get().requireViewById<EditText>(R.id.et_goal_time).text.toString())
        goals.get().requireViewById<EditText>(R.id.et_goal_time).setText("30")
        goals.get().requireViewById<EditText>(R.id.et_goal_calories).setText("")
        goals.pause()
        // The time field is in minutes and stored in seconds: 30 × 60 = 1800. The cleared calories
        // field leaves the stored 700 unchanged.
        assertEquals(1800, PreferenceHelper.getInt("VOICE_TIME", 0))
        assertEquals(700, PreferenceHelper.getInt("VOICE_CALORIES", 0))
    }
}

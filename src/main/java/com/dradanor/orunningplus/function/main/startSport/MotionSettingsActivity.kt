package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import android.widget.EditText
import android.widget.Switch
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.base.BaseActivity
import com.stflatam.stfkronos.R

/**
 * The settings of a GPS workout, as GpsSportActivity reads them. SETTINGS_TYPE 0: the voice prompts (IS_VOICE_OPEN),
 * what they tell and the screen shows (IS_SHOW_DISTANCE / TIME / HEART / CALORIES) and how often the distance is
 * told (REPEAT_VOICE_DISTANCE, km). SETTINGS_TYPE 1: the goals whose reaching is told: distance (VOICE_DISTANCE, km),
 * time (VOICE_TIME, kept in seconds, shown in minutes) and calories (VOICE_CALORIES). A switch is stored when
 * tapped; the numbers when the screen is left.
 */
class MotionSettingsActivity : BaseActivity() {

    private var goals = false

    override fun getLayoutId(): Int = R.layout.activity_motion_settings

    override fun initInfo() {
        goals = intent.getIntExtra("SETTINGS_TYPE", 0) == 1
    }

    override fun initView() {
        initToolbar(getString(if (goals) R.string.motion_goal_title else R.string.motion_voice_title), true)
        findViewById<View>(R.id.ll_goal_settings)!!.visibility = if (goals) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ll_voice_settings)!!.visibility = if (goals) View.GONE else View.VISIBLE
        SWITCHES.forEach { (id, key) ->
            findViewById<Switch>(id)!!.apply {
                isChecked = PreferenceHelper.getBoolean(key, true)
                setOnCheckedChangeListener { _, on -> PreferenceHelper.putBoolean(key, on) }
            }
        }
        field(R.id.et_repeat_distance).setText(PreferenceHelper.getInt("REPEAT_VOICE_DISTANCE", 1).toString())
        field(R.id.et_goal_distance).setText(PreferenceHelper.getFloat("VOICE_DISTANCE", 6.0f).toString())
        field(R.id.et_goal_time).setText((PreferenceHelper.getInt("VOICE_TIME", 2400) / 60).toString())
        field(R.id.et_goal_calories).setText(PreferenceHelper.getInt("VOICE_CALORIES", 600).toString())
    }

    override fun initData() {}

    /** A field left empty or not a number keeps the stored value. */
    override fun onPause() {
        super.onPause()
        field(R.id.et_repeat_distance).text.toString().toIntOrNull()?.let { PreferenceHelper.putInt("REPEAT_VOICE_DISTANCE", it) }
        field(R.id.et_goal_distance).text.toString().toFloatOrNull()?.let { PreferenceHelper.put("VOICE_DISTANCE", it) }
        field(R.id.et_goal_time).text.toString().toIntOrNull()?.let { PreferenceHelper.putInt("VOICE_TIME", it * 60) }
        field(R.id.et_goal_calories).text.toString().toIntOrNull()?.let { PreferenceHelper.putInt("VOICE_CALORIES", it) }
    }

    private fun field(id: Int): EditText = findViewById(id)!!

    override fun onClick(v: View) {}

    companion object {
        private val SWITCHES = listOf(
            R.id.sw_voice_open to "IS_VOICE_OPEN",
            R.id.sw_show_distance to "IS_SHOW_DISTANCE",
            R.id.sw_show_time to "IS_SHOW_TIME",
            R.id.sw_show_heart to "IS_SHOW_HEART",
            R.id.sw_show_calories to "IS_SHOW_CALORIES"
        )
    }
}

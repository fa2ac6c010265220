/*
 * Reads the stored step total and sleep of one day for the bound watch and writes them into the
 * layout's text views. The share button hands the activity to ResourceHelper.shareFile.
 */
package com.dradanor.orunningplus.function.share

import android.view.View
import android.widget.TextView
import app.core.main.util.DateFormatter
import app.main.core.util.ResourceHelper
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery
import com.dradanor.orunningplus.manager.HealthDataManager
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryFirst
import java.util.Date
import java.util.Locale

/**
 * The summary of one day (INTENT_DATE, "yyyy-MM-dd"; today when absent) of the bound watch: steps,
 * distance, calories and sleep; Share sends the screen as a picture.
 */
class ShareTotalDayActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_share_total_day

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.today_str_share), true)
        // A null result from parse falls back to now.
        val day = DateFormatter.parse(intent.getStringExtra("INTENT_DATE"), "yyyy-MM-dd") ?: Date()
        // Takes the day's non-history record matched by MacDateQuery(day); when none exists, an
        // empty StepBean fills the fields.
        val total = StepBean().queryFirst { MacDateQuery(day)(this); equalTo("isHistory", false) } ?: StepBean()
        val sleep = HealthDataManager.getTotalSleep(day)
        // Light plus deep minutes; a day with no sleep record counts as 0.
        val sleepMinutes = if (sleep == null) 0 else sleep.light + sleep.getDeep()
        text(R.id.tv_share_date, DateFormatter.format(day, "yyyy-MM-dd"))
        text(R.id.tv_share_step, total.step.toString())
        // Locale.US keeps a dot as the decimal mark.
        text(R.id.tv_share_distance, String.format(Locale.US, "%.2f %s", total.distance, getString(R.string.kmdistanceunit)))
        text(R.id.tv_share_calories, String.format(Locale.US, "%.0f %s", total.calorie, getString(R.string.caloriesunit)))
        // For example, 455 minutes shows as 7 and 35.
        text(R.id.tv_share_sleep, getString(R.string.share_sleep_time, sleepMinutes / 60, sleepMinutes % 60))
        findViewById<View>(R.id.btn_share)!!.setOnClickListener(this)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        if (v.id == R.id.btn_share) ResourceHelper.shareFile(this, this)
    }

    private fun text(id: Int, value: String) {
        findViewById<TextView>(id)!!.text = value
    }
}

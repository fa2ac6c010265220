package com.dradanor.orunningplus.function.calender

import android.content.Intent
import android.view.View
import android.widget.CalendarView
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.base.BaseActivity
import com.stflatam.stfkronos.R
import java.util.Calendar

/**
 * Picks the day the home page shows: a month calendar up to today, opened on the day given as
 * SELECT_DATE ("yyyy-MM-dd", today when absent). A tap on a day returns it as SELECT_DATE with
 * result code RESULT_DATE.
 */
class CalenderActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_calender

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.calender_title), true)
        val calendar = findViewById<CalendarView>(R.id.cv_calender)!!
        calendar.maxDate = System.currentTimeMillis()
        DateFormatter.parse(intent.getStringExtra(SELECT_DATE), "yyyy-MM-dd")?.let { calendar.date = it.time }
        calendar.setOnDateChangeListener { _, year, month, day ->
            val chosen = Calendar.getInstance().apply { set(year, month, day) }.time
            setResult(RESULT_DATE, Intent().putExtra(SELECT_DATE, DateFormatter.format(chosen, "yyyy-MM-dd")))
            finish()
        }
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    companion object {
        const val SELECT_DATE = "SELECT_DATE"
        const val RESULT_DATE = 2
    }
}

/*
 * Shows one day of heart-rate readings. initInfo sets selectedDate from the INTENT_DATE extra.
 * initView sets up the date switch, the fixed chart axes and the optional theme colours. initData
 * queries that day's readings and fills the chart and the highest, lowest and average texts.
 * Changing the day in the date switch stores the new date and calls initData again, which replaces
 * the chart data rather than adding to it.
 */
package com.dradanor.orunningplus.function.details

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.main.util.DateFormatter
import app.main.core.util.ThemeColorHelper
import com.app.chart.axis.formatter.HourAxisFormatter
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import java.util.Date

/**
 * One day of the bound watch's heart-rate readings: their chart, the highest and the lowest with their
 * times, and the average. The home page's heart-rate card opens it on the day it shows ("yyyy-MM-dd" under
 * INTENT_DATE; today without it); the date switch shows another day.
 */
class HeartRateActivity : BaseActivity() {
    var selectedDate = Date()

    override fun getLayoutId() = R.layout.activity_heart_rate

    override fun initInfo() {
        // When the parse yields null, the screen falls back to today.
        selectedDate = DateFormatter.parse(intent.getStringExtra("INTENT_DATE"), "yyyy-MM-dd") ?: Date()
    }

    override fun initView() {
        initToolbar(getString(R.string.manage_hr), true)
        val dateView = findViewById<DateSelectView>(R.id.dsv_day)
        dateView.setDayTime(selectedDate)
        dateView.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                initData()
            }
        })
        findViewById<LineChart>(R.id.lc_heart_rate).apply {
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false
            // x is the time of day in tens of minutes, as on the home page's card
            xAxis.apply { position = XAxis.XAxisPosition.BOTTOM; axisMinimum = 0f; axisMaximum = 144f; labelCount = 5; valueFormatter = HourAxisFormatter() }
            // The y range stays 50 to 200 whatever the day's readings are, so every day is drawn
            // on the same scale.
            axisLeft.apply { axisMinimum = 50f; axisMaximum = 200f }
        }
        // With a theme chosen, the screen takes its colours, as the other day screens do.
        getThemeColor()?.takeIf { it.navBackColor != null }?.let { theme ->
            val textColor = ThemeColorHelper.toColor(theme.globalTextColor)
            findViewById<View>(R.id.toolbar).setBackgroundColor(ThemeColorHelper.toColor(theme.navBackColor))
            findViewById<View>(R.id.ll_heart_rate_bgk).setBackgroundColor(ThemeColorHelper.toColor(getBackGroundColorLists()?.get(0)))
            for (id in listOf(R.id.toolbar_title, R.id.tv_date_switch_today, R.id.tv_date_switch_time, R.id.tv_hr_highest, R.id.tv_hr_lowest, R.id.tv_hr_avg)) {
                findViewById<TextView>(id).setTextColor(textColor)
            }
            findViewById<LineChart>(R.id.lc_heart_rate).apply { xAxis.textColor = textColor; axisLeft.textColor = textColor }
        }
    }

    /** Shows the readings of selectedDate. */
    override fun initData() {
        // Sorted by date ascending, so the chart entries come in rising x order as the line chart
        // expects, and the first of several equal readings is the earliest.
        val readings = HeartRateBean().querySorted("date", Sort.ASCENDING, MacDateQuery(selectedDate))
        // Each reading's time of day becomes tens of minutes: 14:35 gives (14 × 60 + 35) / 10 =
        // 87.5, inside the x axis range of 0 to 144.
        val entries = readings.map { Entry((DateFormatter.getHour(it.date) * 60 + DateFormatter.getMinute(it.date)) / 10f, it.heartrate.toFloat()) }
        val color = ContextCompat.getColor(this, R.color.red_heart_color)
        findViewById<LineChart>(R.id.lc_heart_rate).apply {
            data = LineData(LineDataSet(entries, "").apply { setColor(color); setCircleColor(color); setDrawValues(false) })
            invalidate()
        }
        // maxByOrNull and minByOrNull keep the first of equal values, so a repeated highest or
        // lowest shows its earliest time; with no readings, both give null.
        show(readings.maxByOrNull { it.heartrate }, R.id.tv_hr_highest, R.id.tv_hr_highest_time)
        show(readings.minByOrNull { it.heartrate }, R.id.tv_hr_lowest, R.id.tv_hr_lowest_time)
        // Integer division truncates the average: readings of 70 and 71 sum to 141 and show as 70.
        findViewById<TextView>(R.id.tv_hr_avg).text = if (readings.isEmpty()) "--" else bpm(readings.sumOf { it.heartrate } / readings.size)
    }

    private fun show(reading: HeartRateBean?, valueId: Int, timeId: Int) {
        // A null reading shows dashes in place of the value and the time, so an empty day clears
        // the previous day's texts.
        findViewById<TextView>(valueId).text = if (reading == null) "--" else bpm(reading.heartrate)
        findViewById<TextView>(timeId).text = if (reading == null) "--:--" else DateFormatter.formatTime(reading.date)
    }

    private fun bpm(value: Int) = "$value ${getString(R.string.today_bpm)}"

    override fun onClick(v: View) {
    }
}

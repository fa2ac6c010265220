/*
 * Keeps the attached view between attachView and detachView, and getHeadPortrait hands it the
 * stored user's icon path. The three chart methods differ only in the colour they pass to draw.
 * draw styles the chart and then replaces its data with the entries under "map".
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import androidx.core.content.ContextCompat
import app.ble.query.DeviceManager2
import app.util.AppLogger
import com.dradanor.orunningplus.function.details.chart.formatter.WeekAxisValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.stflatam.stfkronos.R

/** Draws the weekly report's charts: one bar a day, Sunday to Saturday, in the colour of steps, distance or calories. */
class WeeklyNewspaperPresenter : WeeklyNewspaperContract.Presenter {
    private var view: WeeklyNewspaperContract.View? = null

    override fun attachView(view: WeeklyNewspaperContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun getHeadPortrait(tag: String) {
        AppLogger.log("weekly report picture $tag")
        // With no view attached the lookup still runs but nothing is shown; a null iconPath is
        // sent as "".
        view?.showHeadPortrait(DeviceManager2.getInstance().getUserInfo().iconPath ?: "")
    }

    override fun showBarChart(data: Map<String, List<BarEntry>>, chart: BarChart?) = draw(data, chart, R.color.yellow_progress_color)

    override fun showBarChart2(data: Map<String, List<BarEntry>>, chart: BarChart?) = draw(data, chart, R.color.green_heart_color)

    override fun showBarChart3(data: Map<String, List<BarEntry>>, chart: BarChart?) = draw(data, chart, R.color.red_heart_color)

    private fun draw(data: Map<String, List<BarEntry>>, chart: BarChart?, color: Int) {
        // A null chart is skipped, so a caller may pass a chart that is not there yet without
        // failing.
        if (chart == null) return
        val context = chart.context
        val days = listOf(R.string.reminders_repeat_sun, R.string.reminders_repeat_mon, R.string.reminders_repeat_tue,
            R.string.reminders_repeat_wed, R.string.reminders_repeat_thu, R.string.reminders_repeat_fri, R.string.reminders_repeat_sat)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.setScaleEnabled(false)
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f
            // The axis runs from 0.5 to 7.5 with a step of 1, so the bars at x 1 to 7 each get one
            // label and a half-step margin at each end.
            axisMinimum = 0.5f
            axisMaximum = 7.5f
            // Index 0 holds null so that the seven day names sit at indices 1 to 7, the same x
            // values the bars use.
            valueFormatter = WeekAxisValueFormatter(arrayOf<String?>(null) + days.map { context.getString(it) })
        }
        chart.axisLeft.axisMinimum = 0f
        // A missing "map" key gives an empty set, which clears the chart instead of failing.
        val set = BarDataSet(data["map"].orEmpty().toMutableList(), "")
        set.setColors(ContextCompat.getColor(context, color))
        set.setDrawValues(false)
        // Bars half a step wide leave a gap of 0.5 between neighbours; invalidate then redraws
        // with the new data.
        chart.data = BarData(listOf(set)).apply { barWidth = 0.5f }
        chart.invalidate()
    }
}

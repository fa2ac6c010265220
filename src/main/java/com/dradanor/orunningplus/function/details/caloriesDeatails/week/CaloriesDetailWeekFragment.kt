/*
 * Shows one week of calorie records for the connected device as a seven-bar chart, with the week's
 * total, a per-record average and the user's calorie goal. When the fragment starts, and again
 * each time the date selector changes, loadWeekData rebuilds the shared barEntries, weekLabels and
 * totalCalories for the chosen week. updateChart then reads those fields to draw the chart and
 * fill the text views, so it must run after loadWeekData. initView applies the theme colours from
 * the base class to the text, the background and the date navigation arrows.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R as AppR
import com.vicpin.krealmextensions.query

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DecimalFormat
import java.util.Date

import app.core.main.util.DateFormatter as DateHelper
import com.dradanor.orunningplus.function.details.chart.formatter.WeekAxisValueFormatter
import app.ble.query.DeviceManager2
import app.ble.query.StepDataQuery
import app.main.core.util.ColorUtils
import app.core.main.util.DateFormatter

import kotlinx.android.synthetic.main.fragment_calories_deatail_week.*

/**
 *
 * 卡路里-周
 *
 */
class CaloriesDetailWeekFragment : BaseFragment(), OnChartValueSelectedListener {

    // Reused across week changes: loadWeekData clears it and refills it with one bar per stored
    // record before updateChart hands it to the chart.
    private val barEntries = ArrayList<BarEntry>()
    private var selectedDate = Date()
    // Seven month/day axis labels, one per weekday, read by WeekAxisValueFormatter through index
    // 0..6.
    private val weekLabels = arrayOfNulls<String>(7)
    private var totalCalories = 0F
    // Read once when the fragment is created, so a goal changed later is not picked up by this
    // instance.
    private val caloriesGoal: Float = DeviceManager2.getInstance().getUserInfo().caloriesGoal

    override fun getLayoutId(): Int {
        return AppR.layout.fragment_calories_deatail_week
    }

    override fun initView() {
        // Changing the week reloads the data first and redraws afterwards, because updateChart
        // only reads the fields that loadWeekData fills.
        dsv_week.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                loadWeekData(selectedDate)
                updateChart()
            }
        })
        // Theme colours are applied only when a global text colour is set; the labels for weeks
        // use the gray colour and the date switch text uses the nav colour.
        if (globalTextColor !=""){
            tv_dail_goal_calories.setTextColor(ColorUtils.getColor(globalTextColor))
            tv_calories.setTextColor(ColorUtils.getColor(globalTextColor))
            tv_calories_week.setTextColor(ColorUtils.getColor(globalTextColor))
            tv_calories_goal_proportion.setTextColor(ColorUtils.getColor(globalTextColor))
            tv_total_calories.setTextColor(ColorUtils.getColor(globalTextColor))
            tv_calories_weeks2.setTextColor(ColorUtils.getColor(grayTextColor))
            tv_calories_weeks.setTextColor(ColorUtils.getColor(grayTextColor))
            dsv_week.findViewById<ThemeTextView>(AppR.id.tv_date_switch_today)!!.setTextColor(ColorUtils.getColor(navTextColor))
            dsv_week.findViewById<ThemeTextView>(AppR.id.tv_date_switch_time)!!.setTextColor(ColorUtils.getColor(navTextColor))
            // The gray theme paints a left-to-right gradient from the first two background
            // colours; other themes use only the first colour as a flat fill.
            if(colorBean?.themeName=="gray"){
                var gd_background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.getColor(backgroundColorList?.get(0)),
                        ColorUtils.getColor(backgroundColorList?.get(1)),
                    )
                )
                ll_calories_weeks.background = gd_background
            }else{
                ll_calories_weeks.setBackgroundColor(ColorUtils.getColor(backgroundColorList?.get(0)))
            }

        }
        // The arrow tint is skipped for the white theme and when no nav image colour is set.
        if (navImageColor !="" && colorBean?.themeName !="white"){
            dsv_week.findViewById<CircleImageView>(AppR.id.img_date_previous)!!.setColorFilter(if (navImageColor =="" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(navImageColor))
            dsv_week.findViewById<CircleImageView>(AppR.id.img_date_next)!!.setColorFilter(if (navImageColor =="" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(navImageColor))
        }
    }

    // Resets the total and entries, builds labels from the first day of the week, then sums and
    // plots the records returned by the query.
    private fun loadWeekData(selectedDate: Date) {
        totalCalories = 0F
        // 清空旧数据
        barEntries.clear()

        // Labels start at the first day of the week that holds the selectedDate field, and each
        // following day is reached by stepping one day forward.
        var currentDate = DateFormatter.getFirstDayOfWeek(this.selectedDate)
        for (i in 0..6) {
            weekLabels[i] = "${DateFormatter.getMonth(currentDate)}/${DateFormatter.getDay(currentDate)}"
            currentDate = DateFormatter.getNextDay(currentDate)
        }

        // 从数据库获取近7天的数据
        val bleAddress = DeviceManager2.getInstance().getDevice().bleAddress
        val weekData = StepBean().query(StepDataQuery(bleAddress, false, selectedDate))

        // Summed as a Double and converted once at the end; for example records of 120.5 and 80
        // give a total of 200.5.
        var sum = 0.0
        weekData.forEach {
            sum += it.calorie
        }
        totalCalories = sum.toFloat()

        // Map each record's date to its x position and create BarEntry
        weekData.forEach {
            // The x position is the record's day-of-week index, so the bars sit at 0..6 and line
            // up with weekLabels; two records on the same day give two entries at the same x.
            val day = DateHelper.getDayOfWeekIndex(it.date).toFloat()
            barEntries.add(BarEntry(day, it.calorie))
        }
    }

    override fun initData() {}

    override fun onFragmentVisible() {

    }

    // The first draw uses today's week; later draws come from the date selector listener.
    override fun initListener() {
        loadWeekData(Date())
        updateChart()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    private fun updateChart() {
        val barChart = bc_calories_week_detail
        val labels = weekLabels
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)

        barChart.description.isEnabled = false

        // Values are drawn above the bars and no pinch or horizontal zoom is allowed, so all seven
        // days stay in view.
        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis.apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setDrawGridLines(false)
            granularity = 1f
            setLabelCount(7)
            // The half-unit margins centre the bars at x 0..6 inside the axis, with one label per
            // whole step.
            axisMinimum = -0.5f
            axisMaximum = 6.5f
        }

        val formatters = WeekAxisValueFormatter(labels)
        xAxis.valueFormatter = formatters
        if (globalTextColor !="") {
            xAxis.textColor = if (globalTextColor =="" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                globalTextColor
            )
            xAxis.axisLineColor = if (globalTextColor =="" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                globalTextColor
            )
        }
        val leftAxis = barChart.axisLeft.apply {
            setLabelCount(10, false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            spaceTop = 10f
            axisMinimum = 0f
            // The y range is fixed at 0..400 and does not change with the data.
            axisMaximum = 400f

            // 网格线使用虚线
            enableGridDashedLine(5f, 5f, 0f)
        }
        if (globalTextColor != "") {
            leftAxis.textColor = if (globalTextColor =="" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                globalTextColor
            )
            val gridTextColor = colorBean?.globalTextColor
            barChart.axisLeft.gridColor = if (gridTextColor =="" && TextUtils.isEmpty(gridTextColor)) R.color.white else Color.parseColor(
                gridTextColor
            )
            val lineTextColor = colorBean?.globalTextColor
            leftAxis.axisLineColor = if (lineTextColor =="" && TextUtils.isEmpty(lineTextColor)) R.color.white else Color.parseColor(
                lineTextColor
            )
        }
        // 隐藏右侧 Y 轴
        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false

        val l = barChart.legend
        l.isEnabled = false

        barChart.let {
            val entries = barEntries
            val color =
                ContextCompat.getColor(OSportApplciation.getContext(), AppR.color.red_heart_color)

            // On later redraws the existing data set gets the new entries and the chart is
            // notified; a data set is only created the first time, with a single red colour and
            // bars half a unit wide.
            if (barChart.data != null && barChart.data.dataSetCount > 0) {
                (barChart.data.getDataSetByIndex(0) as BarDataSet).apply {
                    values = entries
                }
                barChart.data!!.notifyDataChanged()
                barChart.notifyDataSetChanged()
            } else {
                val barSet = BarDataSet(entries, "").apply {
                    setColors(*intArrayOf(color))
                }
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(barSet)
                val barData = BarData(dataSets).apply {
                    setValueTextSize(10f)
                    barWidth = 0.5f
                }

                barChart.data = barData
            }
            barChart.apply {
                // Highlighting is turned off on every data set, so taps do not mark bars.
                data.dataSets.forEach { dataSet ->
                    dataSet.isHighlightEnabled = false
                }

                animateXY(1000, 1000)

                invalidate()
            }
        }
        // The separator is forced to '.' whatever the device locale is, so 1234.5 is shown as
        // "1234.50".
        val df = DecimalFormat("0.00")
        // 小数点固定使用 '.'
        val symbols = df.decimalFormatSymbols
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols = symbols
        tv_calories.text = df.format(totalCalories)
        // Total divided by the number of records: three records totalling 300 give 100. With no
        // records the division is 0/0, which gives NaN, and toInt turns that into 0.
        tv_calories_goal_proportion.text = (totalCalories /barEntries.size).toInt().toString()
        tv_goal_calories.text =caloriesGoal.toString()
    }
}

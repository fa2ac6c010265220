/*
 * Shows calorie records for the current device as a bar chart, with the total, the average per
 * record and the calorie goal beneath it. On first setup, initListener loads records for the
 * current date and draws them. After that, choosing a date in the date selector reloads and
 * redraws for that date. loadStepData fills the shared barEntries list and totalDistance, and
 * refreshChart reads both, so loading must always come before drawing. initView applies theme
 * colours from the base fragment's colour strings, but only when those strings are non-empty.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ble.query.DeviceManager2
import app.ble.query.StepQuery2
import app.main.core.util.ThemeColorHelper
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
import com.vicpin.krealmextensions.query
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_calories_deatail_month.*
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

class CaloriesDetailMonthFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * Read once when the fragment is constructed, so a goal changed later is not shown until a new
     * fragment instance is created.
     */
    private val caloriesGoal = DeviceManager2.currentDevice().getGoalSettings().caloriesGoal.toFloat()

    /**
     * The chart data set is given this same list object, so clearing and refilling it in
     * loadStepData changes what the existing BarDataSet holds.
     */
    val barEntries:MutableList<BarEntry> = ArrayList()

    /**
     * Holds the summed calorie values of the loaded records, not a distance, and is the figure
     * shown in tv_calories.
     */
    var totalDistance = 0f
    var selectedDate = Date()
    override fun getLayoutId(): Int {
       return com.stflatam.stfkronos.R.layout.fragment_calories_deatail_month
    }

    override fun initData() {

    }

    override fun initView() {
        dsv_month.setListener(object :
            DateSelectView.onDateChageListener{
            override fun OnChage(date: Date) {
                // The date is stored before loading, and loading runs before drawing, because
                // refreshChart only reads barEntries and totalDistance as loadStepData last left
                // them.
                this@CaloriesDetailMonthFragment.selectedDate = date
                loadStepData(selectedDate)
                refreshChart()
            }

        })

        // Main labels use globalTextColor, the two secondary month labels use grayTextColor and
        // the date selector's labels use navTextColor.
        if (globalTextColor != "") {
            tv_total_calories.setTextColor(ThemeColorHelper.CardColorHelper.getColor(globalTextColor))
            tv_calories.setTextColor(ThemeColorHelper.CardColorHelper.getColor(globalTextColor))
            tv_dail_goal_calories.setTextColor(ThemeColorHelper.CardColorHelper.getColor(globalTextColor))
            tv_calories_months.setTextColor(ThemeColorHelper.CardColorHelper.getColor(globalTextColor))
            tv_calories_goal_proportion.setTextColor(ThemeColorHelper.CardColorHelper.getColor(globalTextColor))
            tv_calories_month2.setTextColor(ThemeColorHelper.CardColorHelper.getColor(grayTextColor))
            tv_calories_month.setTextColor(ThemeColorHelper.CardColorHelper.getColor(grayTextColor))
            dsv_month.findViewById<ThemeTextView>(com.stflatam.stfkronos.R.id.tv_date_switch_today)!!.setTextColor(ThemeColorHelper.CardColorHelper.getColor(navTextColor))
            dsv_month.findViewById<ThemeTextView>(com.stflatam.stfkronos.R.id.tv_date_switch_time)!!.setTextColor(ThemeColorHelper.CardColorHelper.getColor(navTextColor))

            // The "gray" theme gets a left-to-right gradient built from the first two background
            // colours, so backgroundColorList needs at least two entries. Other themes get a solid
            // fill from the first entry.
            if (colorBean?.themeName == "gray") {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ThemeColorHelper.CardColorHelper.getColor(backgroundColorList?.get(0)),
                        ThemeColorHelper.CardColorHelper.getColor(backgroundColorList?.get(1))
                    )
                )
                ll_calories_month.background = drawable
            } else {
                ll_calories_month.setBackgroundColor(
                    ThemeColorHelper.CardColorHelper.getColor(
                        backgroundColorList?.get(
                            0
                        )
                    )
                )
            }
        }


        // The previous and next arrows are tinted only when navImageColor is set and the theme is
        // not "white". Inside this check the string is non-empty, so the parsed colour is the one
        // applied.
        if (navImageColor != "") {
            if (colorBean?.themeName != "white") {
                dsv_month.findViewById<CircleImageView>(com.stflatam.stfkronos.R.id.img_date_previous)!!.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(
                        navImageColor
                    )
                )
                dsv_month.findViewById<CircleImageView>(com.stflatam.stfkronos.R.id.img_date_next)!!.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(
                        navImageColor
                    )
                )
            }
        }



    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Initial load and draw for the current date; later loads come from the date selector
     * listener.
     */
    override fun initListener() {
        loadStepData(Date())
        refreshChart()
    }

    override fun onFragmentVisible() {
    }

    /**
     * Reconfigures the chart on every call, then either swaps new values into the existing data
     * set or builds a new one, and finally updates the three text summaries.
     */
    private fun refreshChart() {

        val barChart = bc_calories_month_detail
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)
        val description = barChart.description
        description.isEnabled = false

        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.labelCount = 7
        // The x range is fixed from -0.5 to 31 whatever the number of records, and each bar sits
        // at the record's day value.
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = xAxis.valueFormatter

        if (globalTextColor != "") {
            xAxis.textColor = if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                globalTextColor
            )

            xAxis.axisLineColor = if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                globalTextColor
            )
        }


        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(10, false)

        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.spaceTop = 10f
        leftAxis.axisMinimum = 0f
        // The y range is fixed at 0 to 350 rather than scaled to the loaded calories.
        leftAxis.axisMaximum = 350f
        leftAxis.enableGridDashedLine(5f, 5f, 0f)



        if (globalTextColor != "") {
            leftAxis.textColor =  if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(
                globalTextColor
            )

            // Grid and axis-line colours are parsed from colorBean's globalTextColor, not from the
            // globalTextColor field checked above.
            leftAxis.gridColor = if (colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(colorBean?.globalTextColor)
            leftAxis.axisLineColor = if (colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(colorBean?.globalTextColor)
        }
        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false
        val legend = barChart.legend
        legend.isEnabled = false

        val color = ContextCompat.getColor(
            OSportApplciation.getContext(),
            com.stflatam.stfkronos.R.color.red_heart_color
        )

        // Reuse the existing data set if the chart already holds data, otherwise build a new one
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            // notifyDataChanged recomputes the data set's bounds from the refilled list, and
            // notifyDataSetChanged makes the chart recalculate its axes and layout from them.
            set1.values = barEntries
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(barEntries, "")
            set1.setColors(color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // The width is in x units, so each bar covers half a day slot.
            data.barWidth = 0.5f
            barChart.data = data
        }

        // Highlighting is turned off for every data set, so tapping a bar selects nothing and the
        // empty selection callbacks at the end are not exercised by taps.
        barChart.data.dataSets.forEach {
            it.isHighlightEnabled = false
        }
        barChart.animateXY(1000, 1000)
        barChart.invalidate()



        // The comma replacement gives a dot decimal separator even in locales whose default
        // separator is a comma. For example, 1234.5 formatted as "1234,50" becomes "1234.50".
        val df = DecimalFormat("0.00")
        tv_calories.text = df.format(totalDistance).replace(',', '.')

        // This averages over the records loaded, not over calendar days. For example, 900 over 3
        // records gives 300. With no records, 0f/0 is NaN, and toInt turns that into 0.
        val averange = totalDistance/barEntries.size
        tv_calories_goal_proportion.text = averange.toInt().toString()
        // Float.toString shows the goal with a decimal part, for example "300.0".
        tv_goal_calories.text = caloriesGoal.toString()
    }


    /**
     * Resets the shared total and entry list, queries StepBean records for the current device's
     * BLE address and the given date, then rebuilds both from the result.
     */
    private fun loadStepData(date: Date) {
        totalDistance = 0F
        barEntries.clear()
        val bleAddress = DeviceManager2.currentDevice().getDeviceInfo().bleAddress
        val stepData = StepBean().query(StepQuery2(bleAddress, false, date))
        // The values are summed as Double and then narrowed to Float for storage in totalDistance.
        val d = stepData.sumByDouble { it.calorie.toDouble() }
        val totalD = d.toFloat()
        stepData.forEach {
            // Each record becomes one bar, with x as its day and y as its calories.
            val entry = BarEntry(it.day.toFloat(), it.calorie)
            barEntries.add(entry)
        }
        totalDistance = totalD
    }

    override fun onNothingSelected() {
    }

    /**
     * Left empty because highlighting is disabled in refreshChart.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }
}

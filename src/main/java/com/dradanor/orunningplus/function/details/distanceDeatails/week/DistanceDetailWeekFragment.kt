/*
 * Shows one week of distance for the paired device as a seven-bar chart, with a total, a goal and
 * the share of the goal reached. On start, initListener loads today's week. After that, each date
 * picked in the selector sets selectedDate and loads that week. loadWeekData rebuilds the day
 * labels, the bar entries and the total from stored step records, and refreshChart pushes them
 * into the chart and the text views. The two methods share barEntries, totalDistance and
 * weekLabels, so loadWeekData must run before each refreshChart. Theme colors are applied to views
 * in initView and to the axes on every refresh.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.week

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.main.core.ViewIds
import app.ble.query.DeviceManager2
import app.ble.query.StepDataQuery
import com.dradanor.orunningplus.function.details.chart.formatter.WeekAxisValueFormatter as WeekAxisFormatter
import app.main.core.util.ColorUtils
import app.core.main.util.DateFormatter as DateUtil
import app.main.core.util.PreferenceHelper
import app.core.main.util.DateFormatter as DateHelper
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.vicpin.krealmextensions.query
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_distance_deatail_week.*
import java.text.DecimalFormat
import java.util.Date

class DistanceDetailWeekFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * Cleared and refilled on every load; after the first draw, the chart's data set is pointed at
     * this same list again on each refresh.
     */
    val barEntries = mutableListOf<BarEntry>()
    var totalDistance = 0f
    /**
     * Read once when the fragment is built and never reassigned here, so a goal changed elsewhere
     * only shows in a new instance.
     */
    var distanceGoal = DeviceManager2.getInstance().getUserInfo().distanceGoal
    /**
     * Month/day text for the seven days of the shown week, filled by loadWeekData and read by the
     * x-axis formatter.
     */
    private val weekLabels = arrayOfNulls<String>(7)

    var selectedDate: Date = Date()

    override fun getLayoutId(): Int =
        com.stflatam.stfkronos.R.layout.fragment_distance_deatail_week

    override fun onFragmentVisible() {

    }

    override fun initView() {
        dsv_week.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                // The date is stored before loading because loadWeekData builds its labels from
                // selectedDate but queries records by its argument.
                selectedDate = date
                loadWeekData(selectedDate)
                refreshChart()
            }
        })

        // Theme colors apply only when a global text color is set: value texts use it, the unit
        // texts use the gray color and the date switcher texts use the nav color.
        if (globalTextColor != "")
        {
            tv_distance.setTextColor(ColorUtils.parseColor(globalTextColor))
            tv_dail_goal_distance.setTextColor(ColorUtils.parseColor(globalTextColor))
            tv_distance_goal_proportion.setTextColor(ColorUtils.parseColor(globalTextColor))
            tv_distance_week.setTextColor(ColorUtils.parseColor(globalTextColor))
            tv_distance_unit.setTextColor(ColorUtils.parseColor(grayTextColor))
            tv_distance_unit_goal.setTextColor(ColorUtils.parseColor(grayTextColor))

            dsv_week.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)!!.setTextColor(ColorUtils.parseColor(navTextColor))
            dsv_week.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)!!.setTextColor(ColorUtils.parseColor(navTextColor))



            // The gray theme paints a left-to-right gradient from the first two background colors;
            // every other theme uses the first color flat.
            if (colorBean?.themeName == "gray"){
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(backgroundColorList?.get(0))
                colors[1] = ColorUtils.parseColor(backgroundColorList?.get(1))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                ll_distance_week.background = gradientDrawable
            }else{
                ll_distance_week.setBackgroundColor(ColorUtils.parseColor(backgroundColorList?.get(0)))
            }
        }

        if (navImageColor != ""){
            // Inside this block navImageColor is non-empty, so each arrow's filter takes the
            // parsed color; Color.parseColor throws IllegalArgumentException on an unknown color
            // string.
            dsv_week.findViewById<CircleImageView>(ViewIds.img_date_previous)!!.setColorFilter(if(navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor( navImageColor))
            dsv_week.findViewById<CircleImageView>(ViewIds.img_date_next)!!.setColorFilter(if(navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(navImageColor))
        }
    }

    override fun initListener() {
        // selectedDate also starts as today, so on first load the labels and the query cover the
        // same week.
        loadWeekData(Date())
        refreshChart()
    }

    override fun initData() {

    }

    fun loadWeekData(date: Date) {
        // Shared state is reset first, so repeated loads do not stack bars or add to the previous
        // total.
        totalDistance = 0f
        barEntries.clear()

        // firstDay moves forward one day per label, giving seven month/day labels in week order
        // from the week start of selectedDate.
        var firstDay = DateUtil.getWeekStart(selectedDate)
        for(i in 0..6) {
            weekLabels[i] = "${DateUtil.getMonth(firstDay)}/${DateUtil.getDay(firstDay)}"
            firstDay = DateUtil.getNextDay(firstDay)
        }

        val bleAddress = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        // Records come from the Realm store through the query extension, filtered by the paired
        // device's BLE address and the given date.
        val fullList = StepBean().query(StepDataQuery(bleAddress, false, date))

        // An empty list sums to 0, while a null result or any record with a null distance throws
        // NullPointerException through the !! operators.
        totalDistance = fullList?.sumOf { it.distance?.toDouble()!! }?.toFloat()!!
        fullList.forEach {
            // Each record becomes one bar at x equal to its weekday index, so two records on the
            // same day give two overlapping bars at that x.
            val hour = DateHelper.getWeekDayIndex(it.date)
            barEntries.add(BarEntry(hour, it.distance))
        }
    }

    fun refreshChart(){
        bc_distance_week_detail.run {
            setOnChartValueSelectedListener(this@DistanceDetailWeekFragment)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            isScaleXEnabled = false
            description.isEnabled = false
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)

            // legend
            legend.apply {
                isEnabled = false
            }

            //x轴
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                // Granularity 1 with seven labels keeps one label per bar position, and the
                // formatter turns each index into its weekLabels text.
                granularity = 1f
                setLabelCount(7)
                f(6.5f)
                g(-0.5f)
                valueFormatter = WeekAxisFormatter(weekLabels)

                // Inside this block globalTextColor is non-empty, so labels and the axis line take
                // its parsed color.
                if (unitColorNotEmpty()) {
                    textColor = if(globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(globalTextColor)
                    axisLineColor = if(globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(globalTextColor)
                }
            }
            //右边轴
            axisRight.apply {
                isEnabled = false
            }
            //左边轴
            axisLeft.run {
                // Up to ten left-axis labels, without forcing that exact count.
                setLabelCount(10, false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 10f
                g(0.0f)
                f(6.0f)
                b(5.0f, 5.0f, 0.0f)

                if (unitColorNotEmpty()) {
                    textColor = if(globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) R.color.white else Color.parseColor(globalTextColor)
                    // Grid and axis line take colorBean's globalTextColor rather than the
                    // fragment's own field.
                    gridColor = if(colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(colorBean?.globalTextColor)
                    axisLineColor = if(colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(colorBean?.globalTextColor)
                }
            }
            val chartData = data
            // An existing data set is reused: its entries are swapped, then the set, the data and
            // the chart are notified in that order so each recomputes its bounds from the new
            // bars.
            if (chartData != null && chartData.dataSetCount > 0) {
                (chartData.getDataSetByIndex(0) as BarDataSet).entries = barEntries
                (chartData.getDataSetByIndex(0) as BarDataSet).notifyDataSetChanged()
                chartData.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                // The first draw builds a single green data set with bars half a slot wide.
                val colors = mutableListOf(ContextCompat.getColor(OSportApplciation.getContext(), com.stflatam.stfkronos.R.color.green_heart_color))
                val dataSet = BarDataSet(barEntries, "")
                dataSet.setColors(*colors.toIntArray())
                val d1 = BarData(arrayListOf(dataSet)).apply {
                    setValueTextSize(10f)
                    barWidth = 0.5f
                }
                data = d1

            }

            // Value text is turned off for every set, so the above-bar placement, the text size
            // and the visible-value limit set earlier never show.
            for (set in data.dataSets) {
                set.setDrawValues(false)
            }

            animateXY(1000, 1000)
            invalidate()
        }

        // The percentage is truncated, not rounded: 7.59 km against a 10 km goal shows 75. A zero goal
        // gives Infinity, which converts to Int.MAX_VALUE, or NaN when the total is also zero,
        // which converts to 0.
        val proportion = (totalDistance * 100 / distanceGoal).toInt()
        tv_distance_goal_proportion.text = proportion.toString()

        val kmUnit = OSportApplciation.getContext().resources.getString(com.stflatam.stfkronos.R.string.kmdistanceunit)
        val imperialUnit = OSportApplciation.getContext().resources.getString(com.stflatam.stfkronos.R.string.imdistanceunit)
        val units = arrayOf<String?>(kmUnit, imperialUnit)
        // CURR_UNIT is also the label index: 0 for kilometres, 1 for the imperial unit; any other
        // stored value makes units[currentUnit] throw ArrayIndexOutOfBoundsException.
        val currentUnit = PreferenceHelper.getInt("CURR_UNIT", 0)
        var realDistanceGoal = distanceGoal
        var realDistance = totalDistance
        val df = DecimalFormat("0.0")

        // convert km to miles
        if (currentUnit == 1){
            realDistanceGoal = distanceGoal * 0.6213712f
            realDistance = totalDistance * 0.6213712f
        }

        tv_goal_distance.run {
            // Commas are replaced by dots so locales with a comma decimal separator still show a
            // dot.
            text = df.format(realDistanceGoal).replace(',', '.')
        }

        tv_distance_unit.text = units[currentUnit]

        tv_distance_unit_goal.text = units[currentUnit]

        // Distance keeps two decimals: 12.34 km shown in miles is about 7.668 and displays as
        // 7.67.
        val df2 = DecimalFormat("0.00")
        tv_distance.run {
            text = df2.format(realDistance).replace(',', '.')
        }


    }

    /**
     * Checks the global text color, not any unit setting; both axes use it to decide whether to
     * recolor.
     */
    private fun unitColorNotEmpty() : Boolean{
        return globalTextColor != ""

    }

    /**
     * Selecting a bar or clearing the selection runs no code here beyond the chart's own
     * highlight.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }
}

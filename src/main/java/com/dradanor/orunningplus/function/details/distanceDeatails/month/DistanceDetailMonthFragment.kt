/*
 * Shows one month of distance records for the current device as a bar chart, with a total, a
 * per-record average and the user's goal; all three are converted to miles when the unit
 * preference is 1. loadDistanceData queries the records for a date and fills the shared barEntries
 * list and totalDistance field. refreshChart then configures the chart, pushes barEntries into it
 * and writes the text views. Because refreshChart only reads that shared state, each load must run
 * before its refresh. The first pair runs from initListener for today, each date picked in the
 * month selector repeats the pair, and initView recolours texts, backgrounds and selector arrows
 * from the active theme.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.month

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ble.query.DeviceManager2
import app.ble.query.StepQuery2
import app.main.core.util.PreferenceHelper
import app.main.core.util.ThemeColorHelper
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
import java.text.DecimalFormat
import java.util.Date
import kotlinx.android.synthetic.main.fragment_distance_deatail_month.*

class DistanceDetailMonthFragment : BaseFragment(), OnChartValueSelectedListener {

    // Read once when the fragment is built; refreshChart converts it with the same factor as
    // totalDistance, so it is held in the same unit as the records.
    var distanceGoal = DeviceManager2.getInstance().getUserInfo().distanceGoal
    var selectedDate = Date()
    // One bar per returned record, rebuilt on each load and handed to the chart's data set as its
    // values list.
    private val barEntries = ArrayList<BarEntry>()
    private var totalDistance: Float = 0f

    override fun getLayoutId(): Int {
        return com.stflatam.stfkronos.R.layout.fragment_distance_deatail_month
    }

    override fun initData() {

    }

    // Loads today's records and then draws them; refreshChart depends on the state that
    // loadDistanceData leaves behind.
    override fun initListener() {
        loadDistanceData(Date())
        refreshChart()
    }

    override fun initView() {
        // Picking another date keeps it in selectedDate and reruns the same load-then-refresh pair
        // for that date.
        dsv_month.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                loadDistanceData(selectedDate)
                refreshChart()
            }

        })
        // Theme colours are applied only when a global text colour is configured; otherwise the
        // layout's own colours stay.
        if (getGlobalTextColor() != "") {
            tv_distance.setTextColor(ThemeColorHelper.getColor(getGlobalTextColor()))
            tv_distance_goal_proportion.setTextColor(ThemeColorHelper.getColor(getGlobalTextColor()))
            tv_dail_goal_distance.setTextColor(ThemeColorHelper.getColor(getGlobalTextColor()))
            tv_months.setTextColor(ThemeColorHelper.getColor(getGlobalTextColor()))
            tv_goal_distance.setTextColor(ThemeColorHelper.getColor(getGlobalTextColor()))
            tv_distance_unit.setTextColor(ThemeColorHelper.getColor(getGrayTextColor()))
            tv_distance_unit_goal.setTextColor(ThemeColorHelper.getColor(getGrayTextColor()))
            dsv_month.findViewById<ThemeTextView>(com.stflatam.stfkronos.R.id.tv_date_switch_today)
                ?.setTextColor(ThemeColorHelper.getColor(getNavTextColor()))
            dsv_month.findViewById<ThemeTextView>(com.stflatam.stfkronos.R.id.tv_date_switch_time)
                ?.setTextColor(ThemeColorHelper.getColor(getNavTextColor()))
            // The gray theme gets a left-to-right gradient built from the first two background
            // colours; every other theme uses the first colour as a solid fill.
            if (colorBean?.themeName?.equals("gray") == true) {
                var oddGradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ThemeColorHelper.getColor(getBackgroundColorList()?.get(0)),
                        ThemeColorHelper.getColor(getBackgroundColorList()?.get(1))
                    )
                )
                ll_display_months.background = oddGradient
            } else {
                ll_display_months.setBackgroundColor(ThemeColorHelper.getColor(getBackgroundColorList()?.get(0)))
            }
        }
        if (getNavImageColor() != "") {
            // The previous and next arrows of the selector are tinted with the parsed nav image
            // colour, except under the white theme.
            if (colorBean?.themeName?.equals("white") != true) {
                dsv_month.findViewById<CircleImageView>(com.stflatam.stfkronos.R.id.img_date_previous)
                    ?.setColorFilter(if (getNavImageColor() == "" && TextUtils.isEmpty(getNavImageColor())) R.color.white else Color.parseColor(getNavImageColor()))
                dsv_month.findViewById<CircleImageView>(com.stflatam.stfkronos.R.id.img_date_next)
                    ?.setColorFilter(if (getNavImageColor() == "" && TextUtils.isEmpty(getNavImageColor())) R.color.white else Color.parseColor(getNavImageColor()))
            }
        }
    }

    private fun loadDistanceData(date: Date) {
        // Both shared fields are cleared first, so switching months replaces the previous month's
        // bars and sum instead of adding to them.
        totalDistance = 0f
        barEntries.clear()
        // Fetches the StepBean records that match the connected device's BLE address and the given
        // date.
        val list = StepBean().query(
                StepQuery2(DeviceManager2.getInstance().getDevice().bleAddress, false, date)
        )
        // The local sum shadows the field and accumulates in Double; only the final result is
        // narrowed into the Float field.
        var totalDistance: Double = 0.0
        for (steps in list) {
            totalDistance += steps.distance
        }
        this.totalDistance = totalDistance.toFloat()
        for (step in list)
            // Each record's day becomes the bar's x value and its distance the bar's height; an x
            // range of -0.5 to 31 leaves room for every day of a month.
            barEntries.add(BarEntry(step.day.toFloat(), step.distance.toFloat()))


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun releaseData() {

    }

    override fun onNothingSelected() {

    }

    private fun refreshChart() {
        var barChart = bc_distance_month_detail
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)
        barChart.setDrawValueAboveBar(true)

        barChart.description.isEnabled = false
        // In this chart library, value labels are drawn only while fewer than this many entries
        // are visible, so a fully shown month of up to 31 bars hides them.
        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis = barChart.xAxis
        xAxis.I = 2

        xAxis.s = false
        xAxis.h(1f)

        xAxis.setLabelCount(7)
        xAxis.axisMaximum = 31f
        xAxis.axisMinimum = -0.5f
        xAxis.j(xAxis.e())
        if (getGlobalTextColor() != "") {
            xAxis.e = if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(
                getGlobalTextColor()
            )
            xAxis.i = if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(
                getGlobalTextColor()
            )
        }
        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(10, false)
        leftAxis.r = false
        leftAxis.N = 1
        leftAxis.L = 10f
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 6f
        leftAxis.b(5f, 5f, 0f)
        if (getGlobalTextColor() != "") {
            leftAxis.e = if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(
                getGlobalTextColor()
            )
            leftAxis.g =
                if (colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(
                    colorBean?.globalTextColor
                )
            leftAxis.i =
                if (colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(
                    colorBean?.globalTextColor
                )
        }

        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false
        var legend = barChart.legend
        legend.isEnabled = false

        val values = barEntries
        val color = ContextCompat.getColor(OSportApplciation.getContext(), com.stflatam.stfkronos.R.color.green_heart_color)

        // After the first draw, the existing data set is pointed at the refilled list and both the
        // data and the chart are notified. Without these calls the chart would keep its cached
        // bounds from the previous month.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            barChart.data.notifyDataChanged()

            barChart.notifyDataSetChanged()

        } else {
            var set1: BarDataSet

            set1 = BarDataSet(values, "")
            set1.setColors(color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Bar width is in x-axis units, so each bar covers half a day's slot.
            data.barWidth = 0.5f
            barChart.setData(data)
        }
        for (set in barChart.data.dataSets) {
            set.E0(false)
        }
        barChart.animateXY(1000, 1000)
        barChart.invalidate()
        var df = DecimalFormat("0.00")
        // DecimalFormat follows the default locale, so a comma separator is swapped for a dot; for
        // example, 3.456 formats as "3,46" in a German locale and is shown as "3.46".
        tv_distance.text = df.format(totalDistance).replace(',', '.')
        // Shows the whole-number average per record, for example 12.5 km over 5 records gives 2.5,
        // shown as "2". With no records the sum is 0, 0f/0 gives NaN, and toInt turns that into 0.
        tv_distance_goal_proportion.text = ((if (PreferenceHelper.getInt("CURR_UNIT", 0) == 1) totalDistance * 0.6213712f else totalDistance) / barEntries.size).toInt().toString()
        tv_goal_distance.text = distanceGoal.toString()
        // Unit labels indexed by the CURR_UNIT preference: index 0 holds the metric label and
        // index 1 the imperial one.
        var TEMPERATURE_UNIT = arrayOfNulls<String>(2)
        TEMPERATURE_UNIT[0] =
            OSportApplciation.getContext().resources.getString(com.stflatam.stfkronos.R.string.kmdistanceunit)
        TEMPERATURE_UNIT[1] =
            OSportApplciation.getContext().resources.getString(com.stflatam.stfkronos.R.string.imdistanceunit)
        var currUnit = PreferenceHelper.getInt("CURR_UNIT", 0)
        var distanceValue = totalDistance
        var goalDistance = distanceGoal
        // imperial units: kilometres to miles
        if (currUnit == 1) {
            distanceValue = totalDistance * 0.6213712f
            goalDistance = distanceGoal * 0.6213712f
        }
        tv_distance_unit.text = TEMPERATURE_UNIT[currUnit]
        tv_distance_unit_goal.text = TEMPERATURE_UNIT[currUnit]
        df = DecimalFormat("0.0")
        // These later writes replace the texts set at the start of the text-view updates, so the
        // goal and the total end up in the chosen unit with one and two decimals.
        tv_goal_distance.text = df.format(goalDistance).replace(',', '.')
        df = DecimalFormat("0.00")
        tv_distance.text = df.format(distanceValue).replace(',', '.')

    }
}

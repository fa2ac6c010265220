/*
 * Shows one week of step counts from the current device as a seven-slot bar chart, plus a total, a
 * per-day average and the step goal. loadWeekData fills the shared weekLabels, barEntries and
 * totalSteps fields from a stored step query. updateChart then reads those fields to configure the
 * BarChart and the text views, and both shown callers run the two in that order. initData draws
 * the current week once, and the DateSelectView listener set in initListener repeats the
 * load-then-draw pair whenever the user picks another date. initListener also applies the theme
 * colours from BaseFragment to the date selector, the captions and the card background.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.week

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import app.ble.query.DeviceManager2
import app.ble.query.StepDataQuery
import app.util.AppLogger
import app.core.main.util.DateFormatter as DateUtil
import app.main.core.util.ThemeColorHelper
import app.core.main.util.DateFormatter as DateHelper
import com.dradanor.orunningplus.function.details.chart.formatter.WeekAxisValueFormatter as WeekLabelFormatter

class StepDetailWeekFragment : BaseFragment(),   OnChartValueSelectedListener{
    // 数据固定为 周一~周日的步数
    private val barEntries: MutableList<BarEntry> = ArrayList()

    /**
     * This is initialised once, when the fragment object is constructed, so a goal changed later
     * on the device appears only in a new fragment instance.
     */
    private val stepGoal :Int = DeviceManager2.currentDevice().goalSettings().stepGoal
    private var   totalSteps: Int = 0
    /**
     * loadWeekData fills this array, and the x-axis formatter in updateChart reads it, with one
     * label for each bar slot 0 to 6.
     */
    private val weekLabels = arrayOfNulls<String>(7)
    /**
     * The week to show is taken from this date. It starts as the construction time and is replaced
     * by the date selector before each reload.
     */
    var  selectedDate: Date =  Date()

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_deatail_week
    }

    override fun onFragmentVisible() {
    }
    override fun initView() {
    }

    override fun initListener() {
        requireView().findViewById<DateSelectView>(R.id.dsv_week)!!.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                // The field must be assigned before loadWeekData runs, because the labels are
                // built from selectedDate rather than from the argument.
                selectedDate = date
                loadWeekData(selectedDate)
                updateChart()
            }
        })
        // Theme colours are applied only when the theme supplies a global text colour; otherwise
        // the layout's own colours stay. The selector texts use the nav colour, the headline
        // values use the global colour and the week captions use the gray colour.
        if(getGlobalTextColor()!="" ) {
            requireView().findViewById<DateSelectView>(R.id.dsv_week)!!.findViewById<ThemeTextView>(R.id.tv_date_switch_today)
                ?.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getNavTextColor()))
            requireView().findViewById<DateSelectView>(R.id.dsv_week)!!.findViewById<ThemeTextView>(R.id.tv_date_switch_time)
                ?.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getNavTextColor()))
            requireView().findViewById<ThemeTextView>(R.id.tv_dail_goal_step)!!.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getGlobalTextColor()))
            requireView().findViewById<ThemeTextView>(R.id.tv_step)!!.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getGlobalTextColor()))
            requireView().findViewById<ThemeTextView>(R.id.tv_step_goal_proportion)!!.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getGlobalTextColor()))
            requireView().findViewById<ThemeTextView>(R.id.tv_steps_week)!!.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getGrayTextColor()))
            requireView().findViewById<ThemeTextView>(R.id.tv_steps_week2)!!.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getGrayTextColor()))
            requireView().findViewById<ThemeTextView>(R.id.tv_step_week)!!.setTextColor(ThemeColorHelper.cardColorHelper.resolve(getGrayTextColor()))

            // The gray theme gets a left-to-right gradient from the first two background colours;
            // every other theme gets a solid fill of the first one.
            if (colorBean?.themeName == "gray") {
                val drawables = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ThemeColorHelper.cardColorHelper.resolve(getBackgroundColorList()?.get(0)), ThemeColorHelper.cardColorHelper.resolve(getBackgroundColorList()?.get(1))
                    )
                )

                requireView().findViewById<LinearLayout>(R.id.ll_step_weeks)!!.background = drawables
            }
            else {
                requireView().findViewById<LinearLayout>(R.id.ll_step_weeks)!!.setBackgroundColor(ThemeColorHelper.cardColorHelper.resolve(getBackgroundColorList()?.get(0)))
            }
        }
        if(getNavImageColor()!="") {
            // The previous and next arrows are tinted with the nav image colour parsed by
            // Color.parseColor (for example "#FF8800"), except in the white theme, where they keep
            // their default look.
            if(colorBean?.themeName!="white") {
                requireView().findViewById<DateSelectView>(R.id.dsv_week)!!.findViewById<CircleImageView>(R.id.img_date_previous)!!.setColorFilter(
                    if (getNavImageColor() == "" && TextUtils.isEmpty(getNavImageColor())) R.color.white else Color.parseColor(
                        getNavImageColor()
                    )
                )
                requireView().findViewById<DateSelectView>(R.id.dsv_week)!!.findViewById<CircleImageView>(R.id.img_date_next)!!.setColorFilter(
                    if (getNavImageColor() == "" && TextUtils.isEmpty(getNavImageColor())) R.color.white else Color.parseColor(
                        getNavImageColor()
                    )
                )
            }
        }
    }

    override fun initData() {
        // The query uses the current time, and selectedDate also starts at construction time, so
        // the first load shows the current week.
        loadWeekData(Date())
        updateChart()
    }

    // 在Fragment中加载数据
    fun  loadWeekData(date :Date) {
        // Labels start from the week start of selectedDate, and each pass advances one day, giving
        // seven month/day strings for slots 0 to 6.
        var  even = DateUtil.getWeekStart(selectedDate)
        for (i in 0..6){
            weekLabels[i] = DateUtil.formatMonth(even)+"/"+ DateUtil.formatDay(even)
            even = DateUtil.addDay(even)
        }

        // Fetches the stored step records for the current device's BLE address and the given date
        // through the Realm query extension. The number of records returned sets how many bars
        // exist.
        val steps= StepBean().query(StepDataQuery(DeviceManager2.currentDevice().deviceInfo().bleAddress,false,date))
        // Both the total and the entries are reset first, so a reload never adds to the previous
        // week's sum or keeps its old bars.
        totalSteps=0
        barEntries.clear()
        steps.forEach({
            AppLogger.i("周数据查询  "+it)
            val date =  it.date
            totalSteps+=it.step.toInt()
            // DateHelper is the same DateFormatter as DateUtil under another alias. The weekday
            // index becomes the bar's x position, and it lands inside the x range of -0.5 to 6.5
            // only for values 0 to 6.
            val weekOfDate = DateHelper.weekOfDate(date)
            AppLogger.i("视图数据 week "+weekOfDate+"  it.step "+ it.step+" ")
            barEntries.add(BarEntry(weekOfDate.toFloat(), it.step.toFloat()))
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    @SuppressLint("SetTextI18n")
    fun updateChart() {

        val lables = weekLabels
        // The first block sets styling and axes, and the second supplies the data. Both are re-run
        // on every call.
        with(requireView().findViewById<BarChart>(R.id.bc_step_week_detail)!!) {
            setOnChartValueSelectedListener(this@StepDetailWeekFragment)

            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setScaleXEnabled(false)
            description.isEnabled = false
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)
            val xAxis = getXAxis()
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.labelCount = 7
            // With granularity 1 and a range of -0.5 to 6.5, each integer x from 0 to 6 sits at
            // the centre of its own one-unit slot. The bar width of 0.5 therefore leaves half a
            // slot between bars.
            xAxis.axisMaximum = 6.5f
            xAxis.axisMinimum = -0.5f
            // The formatter receives the same weekLabels array that loadWeekData refills.
            xAxis.valueFormatter = WeekLabelFormatter(lables)

            if(getGlobalTextColor()!="" ) {
                // The axis text and line take the parsed global text colour, for example
                // "#333333".
                xAxis.textColor =
                    if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(
                        getGlobalTextColor()
                    )
                xAxis.axisLineColor =
                    if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(
                        getGlobalTextColor()
                    )
            }

            val yAxis = getAxisLeft()
            yAxis.setLabelCount(10, false)
            yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            yAxis.spaceTop = 10f
            yAxis.axisMinimum = -0.5f
            // The y range is fixed at -0.5 to 10000 steps rather than following the data.
            yAxis.axisMaximum = 10000F
            yAxis.enableGridDashedLine(5f, 5f, 0f)
            if(getGlobalTextColor()!="") {
                yAxis.textColor =
                    if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(
                        getGlobalTextColor()
                    )
                yAxis.gridColor =
                    if (colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(
                        colorBean?.globalTextColor
                    )
                yAxis.axisLineColor =
                    if (colorBean?.globalTextColor == "" && TextUtils.isEmpty(colorBean?.globalTextColor)) R.color.white else Color.parseColor(
                        colorBean?.globalTextColor
                    )
            }

            val mAxisRight = getAxisRight()
            mAxisRight.isEnabled = false

            val mLegend = getLegend()
            mLegend.isEnabled = false
        }

        with(requireView().findViewById<BarChart>(R.id.bc_step_week_detail)!!) {
            val yVals1 = barEntries
            val color = ContextCompat.getColor(
                OSportApplciation.instance.getAppContext(),
                R.color.yellow_progress_color
            )
            // If the chart already holds a data set, its entries are swapped in place and both the
            // data and the chart are notified, so the bounds are recomputed. Only the first call
            // builds the set, with the yellow colour and the 0.5 bar width.
            if (data != null && data.dataSetCount > 0) {
                val set = data.getDataSetByIndex(0) as BarDataSet
                set.values = yVals1
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                val set1 = BarDataSet(yVals1, "")
                set1.setColors(color)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)
                val barData = BarData(dataSets)
                barData.setValueTextSize(10f)
                barData.barWidth = 0.5f
                data = barData
            }
            val set = data.dataSets
            // Value labels are switched off for every set, so the bars carry no numbers.
            for (iSet in set) {
                iSet.setDrawValues(false)
            }
            animateXY(1000,1000)
            invalidate()
        }
        requireView().findViewById<ThemeTextView>(R.id.tv_step)!!.text = totalSteps.toString()
        // This is the average per recorded day, not per seven days: records of 3000 and 5000 steps
        // give 8000 / 2 = 4000. With no records it is 0f / 0 = NaN, which toInt() turns into 0.
        val stepProficiency: Float = totalSteps.toFloat() / barEntries.size
        requireView().findViewById<ThemeTextView>(R.id.tv_step_goal_proportion)!!.text = "" +
        stepProficiency.toInt()
        // Shows the goal read once at construction.
        requireView().findViewById<ThemeTextView>(R.id.tv_goal_step)!!.text = "" +stepGoal
    }

    /**
     * The chart sends selections here, but both callbacks are empty, so tapping a bar changes
     * nothing.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

}

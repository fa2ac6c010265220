/*
 * Shows one day's blood-oxygen readings as a bar chart, with that day's highest and lowest values,
 * and lets the user step from day to day. The starting day comes from the launching intent.
 * initData builds the presenter, attaches this activity as its view and requests that day, and
 * each date change from the selector stores the new date and requests again. The view callbacks
 * showBloodOxygenList and showMaxMinBloodOxygen turn the results into bars and two percentage
 * labels. initView also colours the axes, toolbar, date selector and background from the current
 * theme, and onDestroy detaches the presenter.
 */
package com.dradanor.osportplus.function.bloodoxygen

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.app.chart.axis.formatter.HourAxisFormatter
import com.app.chart.axis.formatter.OxygenAxisFormatter
import com.app.core.function.health.bloodoxygen.BloodOxygenPresenter
import com.app.core.function.health.bloodoxygen.BloodOxygenPresenterImpl
import com.app.core.function.health.bloodoxygen.BloodOxygenView
import app.util.AppLogger
import app.core.main.util.DateFormatter
import app.main.core.util.ThemeColorHelper
import app.util.TextHelpers
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Date

import kotlinx.android.synthetic.main.activity_blood_oxygen.*

class BloodOxygenActivity : BaseActivity() ,  BloodOxygenView{

    // Set only in initData, so onDestroy checks isInitialized before detaching in case initData
    // never ran.
    lateinit var mPresenter : BloodOxygenPresenter

    override fun getLayoutId() = R.layout.activity_blood_oxygen
    // Shared by initView, initData and the date listener, so every load request uses the latest
    // day picked.
    var selectedDate = Date()

    // Loads whatever selectedDate holds when this runs, so the day from the intent is used only if
    // initView has already stored it.
    override fun initData() {
        mPresenter = BloodOxygenPresenterImpl().also {
            it.attachView(this)
            it.loadData(selectedDate)
        }
    }

    override fun initInfo() {



    }


    override fun initView() {
        // The extra is read as epoch milliseconds, and today is the fallback when the intent does
        // not carry it.
        selectedDate = Date(intent.getLongExtra("TodayDate",Date().time))

        dsv_day.setDayTime(selectedDate)
        initToolbar(getString(R.string.str_main_sp02),true)

        // Each date picked replaces selectedDate and triggers a new load; the chart and labels
        // change only when the view callbacks run.
        dsv_day.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                mPresenter.loadData(selectedDate)
            }
        })

        // The whole chart setup is skipped if the synthetic view is null.
        chart_data_details?.apply {

            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            description.isEnabled = false
            val xAxis = TextHelpers.configureXAxis(this, 24, false, false, "it.xAxis")
            xAxis.apply {
                position =  XAxis.XAxisPosition.BOTTOM
                s = false
                granularity = 1f         // 设置 最小间隔
                axisMinimum = -0.5f      // 设置 X最小值 这里需要调整间隔 大小是车身的宽度
                // 24 × 6 = 144 ten-minute slots in a day, which matches the x value built in
                // showBloodOxygenList, where minutes of the day are divided by 10.
                axisMaximum = 24f * 6f    // 设置 X最大值
                labelCount = 5  // 设置 间隔 默认 5 根据实际运行效果
                valueFormatter = HourAxisFormatter()
                //设置字体颜色跟全局颜色一致
                if(getThemeColor()?.globalTextColor != null){
                    // Only an empty string falls back to white; any other value is parsed as a
                    // colour string. The same check is repeated for each coloured axis part below.
                    textColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) {
                        getColor(R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                    axisLineColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) {
                        getColor(R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                }

            }


            val leftAxis = TextHelpers.configureLeftAxis(this, "barChart.axisLeft", 10)
            leftAxis.apply {
                r = false
                N = 1
                L = 10.0f
                // Bars hang downward from 0 by (100 − saturation), so the range −30 to 0 covers
                // readings from 70 % to 100 %.
                axisMinimum = -30f          // 这里 y轴 最小值 减30  是为了设置负值
                setLabelCount(5,false)
                axisMaximum = 0f          // 设置 y轴 最大值
                b(5.0f, 5.0f, 0.0f)
                valueFormatter = OxygenAxisFormatter()
                //设置字体颜色跟全局颜色一致
                if(getThemeColor()?.globalTextColor != null){
                    textColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) {
                        getColor(R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                    axisLineColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) {
                        getColor(R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                    gridColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) {
                        getColor(R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.globalTextColor)
                    }
                }

            }

            axisRight.isEnabled = false
            legend.isEnabled = false
        }

        //设置引用主题背景色
        if(getThemeColor()?.navBackColor != null) {
            // These theme colours are applied only when the theme defines a navigation background
            // colour.
            toolbar_title.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.globalTextColor))
            toolbar.setBackgroundColor(ThemeColorHelper.toColor(getThemeColor()?.navBackColor))
            dsv_day.findViewById<ThemeTextView>(R.id.tv_date_switch_today)!!.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.navTextColor))
            dsv_day.findViewById<ThemeTextView>(R.id.tv_date_switch_time)!!.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.navTextColor))
            str_lowest.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.grayTextColor))
            tv_bo_max.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.grayTextColor))
            ttv_bo_min.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.globalTextColor))
            str_highest.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.grayTextColor))
            tv_bo_min.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.grayTextColor))
            ttv_bo_max.setTextColor(ThemeColorHelper.toColor(getThemeColor()?.globalTextColor))

            // The "gray" theme gets a left-to-right gradient of the first two background colours;
            // every other theme uses only the first colour as a solid fill.
            if(getThemeColor()?.themeName == "gray"){
                val bgColorList = getBackGroundColorLists()

                ll_blood_bak.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    ThemeColorHelper.toColor(bgColorList?.get(0)),
                    ThemeColorHelper.toColor(bgColorList?.get(1))
                ))
            }else{
                val bgColorList = getBackGroundColorLists()
                ll_blood_bak.setBackgroundColor(ThemeColorHelper.toColor(bgColorList?.get(0)))

            }
        }

        //设置引用主题图标
        if(getThemeColor()?.navImageColor != null){
            // The "white" theme leaves the back and date arrow icons untinted; other themes tint
            // them with navImageColor, or white when it is an empty string.
            if(getThemeColor()?.themeName != "white"){
                iv_back.setColorFilter(if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(getThemeColor()?.navImageColor)) {
                    getColor(R.color.white)
                } else {
                    Color.parseColor(getThemeColor()?.navImageColor)
                })
                dsv_day.findViewById<CircleImageView>(R.id.img_date_previous)!!.setColorFilter(if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(getThemeColor()?.navImageColor)) {
                    getColor(R.color.white)
                } else {
                    Color.parseColor(getThemeColor()?.navImageColor)
                })

                dsv_day.findViewById<CircleImageView>(R.id.img_date_next)!!.setColorFilter(if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(getThemeColor()?.navImageColor)) {
                    getColor(R.color.white)
                } else {
                    Color.parseColor(getThemeColor()?.navImageColor)
                })
            }
        }

    }


    override fun onClick(v: View) {

    }

    // Builds one bar per reading. yVals holds the positions, and yVals3 holds a colour per bar in
    // the same order.
    override fun showBloodOxygenList(list: List<BOBean>) {

        val yVals = ArrayList<BarEntry>()
        val yVals3 = ArrayList<Int>()

        list.forEach {
            AppLogger.log("Bo  "+it)
            // x is the time of day in ten-minute steps, y is the distance below 100 %
            val x  = DateFormatter.DateUtil.hourOf(it.date) * 60 + DateFormatter.DateUtil.minuteOf(it.date) + 0F
            // Example: a reading at 13:25 with 95 % gives x = 13·60 + 25 = 805, which becomes 80.5
            // after the division below. It also gives y = −(100 − 95) = −5, and its bar is green.
            // An 88 % reading gives y = −12 and a yellow bar.
            val y = (-(100-it.bloodOxygen).toFloat())
            yVals.add(BarEntry(x/10,  y))
            // Readings of 90 % or more are drawn green; anything lower is drawn yellow.
            yVals3.add(getColor(if(it.bloodOxygen >= 90) R.color.distance_deep_green else R.color.colorLyellow))
        }

        val  chartView = findViewById<BarChart>(R.id.chart_data_details)
        if (chartView != null) {
            val data = chartView.getData()
            // If the chart already holds data, that data is reused and given the new entries and
            // colours. On a first load, yVals and yVals3 are wrapped in a new unlabelled
            // BarDataSet, which is installed as the chart data.
            if (data != null && data.e() > 0) {
                val set = data.d(0) as BarDataSet
                set.o = yVals
                set.a_4 = yVals3
                set.V0()
                data.b()
                chartView.r()
            }else {

                val set = BarDataSet(yVals, "")
                set.a_4 =  yVals3;
                val dataSets = ArrayList<BarDataSet>()
                dataSets.add(set)
                val data: BarData = TextHelpers.createDataSetWithValue(dataSets,10f)
                data.j = 0.5f
                chartView.data = data
            }
            val barData = chartView.data
            // Runs over the chart data after either branch above, so it covers both freshly built
            // and reused sets.
            for (set in barData.i_2) {
                set.E0(false)
            }
            chartView.f(1000,1000)
            // Forces a redraw so the updated bars appear right away.
            chartView.invalidate()
        }

    }

    // Values are shown as whole percentages, so max 98 and min 91 appear as "98%" and "91%".
    override fun showMaxMinBloodOxygen(max: Int, min: Int) {
        ttv_bo_max.setText("$max%")
        ttv_bo_min.setText("$min%")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here, after the base teardown, stops the presenter from holding or calling
        // back into a destroyed activity.
        if (this::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
    }


}

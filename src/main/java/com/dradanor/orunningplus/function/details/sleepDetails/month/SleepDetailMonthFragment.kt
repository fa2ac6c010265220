/*
 * Builds the month view of sleep for the current device and shows it as a chart and a summary.
 * loadSleepData fills chartData with one entry per day of the month and sets totalSleepMinutes to
 * the average light-plus-deep minutes over the days that have data. updateSummary turns that
 * number into an hours-and-minutes text and a percentage of the user's sleep goal, then gives
 * chartData and the screen width to the chart. initView runs these two calls in that order for the
 * first selectedDate and again after each date picked in the selector. It also tints texts,
 * background and arrows when theme colors are set.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.LinChart.SleepData
import com.dradanor.orunningplus.view.LinChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import kotlinx.android.synthetic.main.fragment_sleep_deatail_month.*
import app.util.AppLogger
import app.core.main.util.DateFormatter as DateUtil
import app.main.core.util.ThemeColorHelper
import app.core.main.util.DateFormatter as DateHelper
import app.ble.query.DeviceManager2
import app.ble.query.SleepByAddressQuery
import app.ble.query.SleepQuery

class SleepDetailMonthFragment : BaseFragment() {
    /**
     * Holds the running sum while a month loads. After loadSleepData finishes, it holds the
     * per-day average that updateSummary reads.
     */
    private var totalSleepMinutes = 0
    var selectedDate: Date = Date()
    /**
     * Rebuilt on each load, with one entry per calendar day in day order, so the chart index
     * matches the day of the month.
     */
    private var chartData: MutableList<SleepLineChartData> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_deatail_month
    }

    override fun onFragmentVisible() {}
    override fun initData() {}
    override fun initView() {
        loadSleepData(selectedDate)
        updateSummary()
        // Each date change reloads the data before updating the summary, because updateSummary
        // only reads what loadSleepData left in the fields.
        dsv_month.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                loadSleepData(selectedDate)
                updateSummary()
            }

        })
        // Theme colors are applied only when a global text color is set. The gray theme gets a
        // left-to-right gradient from the first two background colors; every other theme gets a
        // flat first color.
        if (globalTextColor != "") {
            val colorHelper = ThemeColorHelper
            tv_sleep_details_time.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_details_goal.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_month_avg.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_month_deep.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_month_light.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_month_avgs.setTextColor(colorHelper.parseColor(grayTextColor))
            dsv_month.findViewById<ThemeTextView>(R.id.tv_date_switch_today)
                ?.setTextColor(colorHelper.parseColor(navTextColor))
            dsv_month.findViewById<ThemeTextView>(R.id.tv_date_switch_time)
                ?.setTextColor(colorHelper.parseColor(navTextColor))

            if (colorBean?.themeName == "gray") {
                val colors = IntArray(2)
                colors[0] = colorHelper.parseColor(backgroundColorList?.get(0))
                colors[1] = colorHelper.parseColor(backgroundColorList?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                ) //创建drawable
                ll_sleep_month.background = gradientDrawable
            } else {
                ll_sleep_month.setBackgroundColor(colorHelper.parseColor(backgroundColorList?.get(0)));
            }
        }
        // The arrow images are tinted with the navigation image color unless the theme is white,
        // where they keep their own color.
        if (navImageColor != "") {
            if (colorBean?.themeName != "white") {
                dsv_month.findViewById<CircleImageView>(R.id.img_date_previous)!!.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) com.just.agentweb.R.color.white else Color.parseColor(
                        navImageColor
                    )
                )
                dsv_month.findViewById<CircleImageView>(R.id.img_date_next)!!.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) com.just.agentweb.R.color.white else Color.parseColor(
                        navImageColor
                    )
                )
            }
        }

    }

    override fun initListener() {

    }

    /**
     * Resets both fields first, so a reload never mixes months. Then it fills exactly
     * getDaysInMonth(date) entries whichever branch runs.
     */
    fun loadSleepData(date: Date) {
        chartData.clear()
        val address: String = DeviceManager2.getCurrentDevice().getDeviceInfo().bleAddress
        totalSleepMinutes = 0
        // Looks for records from the first day of the month to the end of its last day. If none
        // are found, the month is filled with placeholders and no single day is queried.
        val monthStart = DateUtil.getToday(DateUtil.getFirstDayOfMonth(date))
        val count =
            SleepBean().query(SleepByAddressQuery(address, monthStart, DateUtil.getToday(DateUtil.addDays(monthStart, DateUtil.getDaysInMonth(date)))))
        if (count.isEmpty()) {
            // Clears the old chart views before the placeholder entries go in.
            linChartLayout_sleep_details.removeAllViews();
            val daysInMonth = DateUtil.getDaysInMonth(date)
            for (i in 1..daysInMonth) {
                chartData.add(SleepLineChartData(null, 0f, null))
            }
            totalSleepMinutes = 0
            return
        }
        // Despite its name, this walks one day at a time from the first day of the month.
        var weekIndex = DateUtil.getFirstDayOfMonth(date)
        var totalSleepByWeek = 0
        val daysInMonth = DateUtil.getDaysInMonth(date)
        for (i in 1..daysInMonth) {
            val totalSleeps = SleepQuery.querySleepList(DateUtil.getStartOfDay(weekIndex))
            AppLogger.log("查询总睡眠 $totalSleeps")
            val sleep = SleepQuery.querySleepBean(DateUtil.getStartOfDay(weekIndex))
            val sleepDataList: MutableList<SleepData> = ArrayList<SleepData>()
            // A day counts only if both its segment list and its summary bean exist. Otherwise it
            // gets a zero placeholder.
            if (totalSleeps.isNotEmpty() && sleep != null) {
                totalSleepByWeek++
                var o = 0
                val abSleepList: MutableList<SleepBean> = ArrayList<SleepBean>()
                val morningSleepList: MutableList<SleepBean> = ArrayList<SleepBean>()
                // Leading and trailing segments with sleepMode 0 are dropped. For modes 0,2,1,0,
                // only the middle two reach the chart. Each kept segment is sorted by hour: 12 or
                // earlier, or later.
                for (it in totalSleeps) {
                    if (o == 0 && it.sleepMode == 0){ }
                   else if (o == totalSleeps.size - 1 && it.sleepMode == 0){}
                    else {
                        sleepDataList.add(SleepData(it.sleepMode, it.subTime))
                        if (it.hour  <= 12){
                            //12以前
                            morningSleepList.add(it)
                        }else{
                            abSleepList.add(it)
                        }
                    }
                    o++
                }
               // The label time comes from the last segment after 12 o'clock if there is one, else
               // from the last one at or before 12. With no kept segments, the date passed to
               // format is null.
               var startSleep : SleepBean? = null
                if(morningSleepList.isNotEmpty()){
                    startSleep = morningSleepList.last()
                }
                if (abSleepList.isNotEmpty()){
                    startSleep = abSleepList.last()
                }

              var  bean = startSleep
                // Daily total is light plus deep minutes from the summary bean.
                val totalSleepMinutesByDay = sleep.light + sleep.deep
                totalSleepMinutes += totalSleepMinutesByDay

                chartData.add(
                    SleepLineChartData(
                        sleepDataList,
                        totalSleepMinutesByDay.toFloat(),
                        DateHelper.format(bean?.date, "yyyy-MM-dd HH:mm:ss")
                    )
                )
            } else {
                chartData.add(SleepLineChartData(null, 0f, null))
            }
            weekIndex = DateUtil.getNextDay(weekIndex)
        }

        // Integer average over days with data only. For example, 1300 minutes over 3 days gives
        // 433.
        if (totalSleepByWeek != 0) {
            totalSleepMinutes /= totalSleepByWeek
        }
    }

    fun updateSummary() {
        // Zero, meaning no data or an average of 0, shows fixed zero texts without reading the
        // goal.
        if (totalSleepMinutes == 0) {
            tv_sleep_details_time.setText("0h0min")
            tv_sleep_details_goal.setText("0%")
        } else {
            // For example, 433 minutes shows "7h13min". With a goal of 480, the goal text is
            // 433/480*100 = 90.2, truncated to "90%".
            tv_sleep_details_time.setText("" + totalSleepMinutes / 60 + "h" + totalSleepMinutes % 60 + "min")
            tv_sleep_details_goal.setText("" + (totalSleepMinutes.toFloat() / DeviceManager2.getCurrentDevice()
                .userConfig().sleepGoal * 100).toInt() + "%")
        }
        // The chart gets the default display's full pixel width, with 1 as the last argument where
        // the week view passes 0.
        linChartLayout_sleep_details.setData(chartData, OSportApplciation.instance
            .getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }.run {
                DisplayMetrics().also {
                    val size = it
                    defaultDisplay.getMetrics(size)
                }.widthPixels

            }, 1)
        linChartLayout_sleep_details.buildCharts()
    }


}

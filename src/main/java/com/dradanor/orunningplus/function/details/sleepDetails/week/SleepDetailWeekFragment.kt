/*
 * Builds the week view of sleep for the current device as a seven-day chart and a summary.
 * loadSleepData walks seven days from DateUtil.getLastWeek(date). It first checks whether any
 * record exists for the window, then fills chartData with one entry per day and sets
 * totalSleepMinutes to the average light-plus-deep minutes over days with data. updateSummary
 * formats that average with localized hour and minute units, works out the share of the sleep
 * goal, and passes the chart data and screen width to the chart. initView calls load then summary
 * for the first selectedDate and after each date change, and applies theme colors when they are
 * set.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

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
import kotlinx.android.synthetic.main.fragment_sleep_deatail_week.*
import app.util.AppLogger
import app.core.main.util.DateFormatter as DateUtil
import app.main.core.util.ThemeColorHelper
import app.core.main.util.DateFormatter as DateHelper
import app.ble.query.DeviceManager2
import app.ble.query.SleepByWeekQuery
import app.ble.query.SleepQuery

class SleepDetailWeekFragment : BaseFragment() {
    /**
     * The sum during loading, then the per-day average that updateSummary shows.
     */
    private var totalSleepMinutes = 0
    var selectedDate: Date = Date()
    /**
     * Always seven entries after a load, one per day of the window, in order.
     */
    private var chartData: MutableList<SleepLineChartData> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_deatail_week
    }

    override fun onFragmentVisible() {}
    override fun initData() {}
    override fun initView() {
        loadSleepData(selectedDate)
        updateSummary()
        // Reloading before updating is required, since updateSummary only reads the fields that
        // loadSleepData sets.
        dsv_week.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                loadSleepData(selectedDate)
                updateSummary()
            }

        })
        if (globalTextColor != "") {
            val colorHelper = ThemeColorHelper
            tv_sleep_details_time.setTextColor(colorHelper.parseColor((globalTextColor)))
            tv_sleep_details_goal.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_week_awake.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_week_deep.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_week_light.setTextColor(colorHelper.parseColor(globalTextColor))
            tv_sleep_avg.setTextColor(colorHelper.parseColor(grayTextColor))
            dsv_week.findViewById<ThemeTextView>(R.id.tv_date_switch_today)
                ?.setTextColor(colorHelper.parseColor(navTextColor))
            dsv_week.findViewById<ThemeTextView>(R.id.tv_date_switch_time)
                ?.setTextColor(colorHelper.parseColor(navTextColor))
            // The gray theme uses a left-to-right gradient of the first two background colors. The
            // other themes get the first color flat.
            if (colorBean?.themeName == "gray") {
                val colors = IntArray(2)
                colors[0] = colorHelper.parseColor(backgroundColorList?.get(0))
                colors[1] = colorHelper.parseColor(backgroundColorList?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                ) //创建drawable
                ll_sleep_week.background = gradientDrawable
            } else {
                ll_sleep_week.setBackgroundColor(colorHelper.parseColor(backgroundColorList?.get(0)));
            }

        }
        if (navImageColor != "") {
            // The arrows take the navigation image color except in the white theme.
            if (colorBean?.themeName != "white") {
                dsv_week.findViewById<CircleImageView>(R.id.img_date_previous)!!.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) com.just.agentweb.R.color.white else Color.parseColor(
                        navImageColor
                    )
                )
                dsv_week.findViewById<CircleImageView>(R.id.img_date_next)!!.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) com.just.agentweb.R.color.white else Color.parseColor(
                        navImageColor
                    )
                )
            }
        }

    }

    override fun initListener() {

    }

     fun loadSleepData(date: Date) {
        // The seven-day window starts at the date returned by getLastWeek. Both loops below step
        // forward from it with getNextDay.
        val weekStart = DateUtil.getLastWeek(date)
        chartData.clear()
        totalSleepMinutes = 0
        val address: String = DeviceManager2.getCurrentDevice().getDeviceInfo().bleAddress
        // The existence check filters by address, each window day's range and that day's
        // year-week. If it is empty, seven placeholders are added and no single day is queried.
        val queryList = ArrayList<SleepBean>()
        var checkDay = weekStart
        // Each day is queried by address, its today-to-tomorrow range and its year-week, and the
        // results are gathered. Only whether the list is empty is used; its size is just logged.
        for (i in 1..7) {
            queryList.addAll(
                SleepBean().query(
                    SleepByWeekQuery(
                        address,
                        DateUtil.getToday(checkDay),
                        DateUtil.getTomorrow(checkDay), DateUtil.getYearToWeek(checkDay)
                    )
                )
            )
            checkDay = DateUtil.getNextDay(checkDay)
        }
        AppLogger.log("getSleepData  totalSleepByWeek  ${queryList.size}   DateUtil.getYearToWeek(date)  ${DateUtil.getYearToWeek(date)}")
        // With no records, seven zero placeholders are added and the chart views are kept, unlike
        // the month view.
        if (queryList.isEmpty()) {
            for (i in 1..7) {
                chartData.add(SleepLineChartData(null, 0f, null))
            }
            totalSleepMinutes = 0
            return
        }

        AppLogger.log("getSleepData  weekStart  ${DateUtil.getStartOfDay(weekStart)} ")
        var weekIndex = weekStart
        var totalSleepByWeek = 0
        for (i in 1..7) {
            val totalSleeps = SleepQuery.querySleepList(DateUtil.getStartOfDay(weekIndex))
            val sleep = SleepQuery.querySleepBean(DateUtil.getStartOfDay(weekIndex))
            val sleepDataList: MutableList<SleepData> = ArrayList<SleepData>()
            // A day needs both its segment list and its summary bean. Otherwise it becomes a zero
            // placeholder, so indexes stay aligned with days.
            if (totalSleeps.isNotEmpty() && sleep != null) {
                var o = 0
                val abSleepList: MutableList<SleepBean> = ArrayList<SleepBean>()
                val morningSleepList: MutableList<SleepBean> = ArrayList<SleepBean>()
                // Leading and trailing sleepMode-0 segments are skipped. For modes 0,1,2,0, only 1
                // and 2 are charted and sorted into at-or-before-12 and after-12 lists by hour.
                for (it in totalSleeps) {
                    if (o == 0 && it.sleepMode == 0){ }
                    else if (o == totalSleeps.size - 1 && it.sleepMode == 0){}
                    else {
                        sleepDataList.add(SleepData(it.sleepMode, it.subTime))
                        if (it.hour  <= 12){
                            //12以内
                            morningSleepList.add(it)
                        }else{
                            abSleepList.add(it)
                        }
                    }
                    o ++
                }
                // Takes the last after-12 segment if any, else the last at-or-before-12 one, else
                // null. Its date becomes the day's label text.
                var startSleep: SleepBean? = morningSleepList.lastOrNull()
                if(abSleepList.isNotEmpty()){
                    startSleep = abSleepList.last()
                }
                // Counts days with data, which is the divisor for the average below.
                totalSleepByWeek++
                val totalSleepMinutesByDay = sleep.light + sleep.deep
                totalSleepMinutes += totalSleepMinutesByDay

                chartData.add(
                    SleepLineChartData(
                        sleepDataList,
                        totalSleepMinutesByDay.toFloat(),
                        DateHelper.format(startSleep?.date, "yyyy-MM-dd HH:mm:ss")
                    )
                )
            } else {
                chartData.add(SleepLineChartData(null, 0f, null))
            }
            weekIndex = DateUtil.getNextDay(weekIndex)
        }

        // Integer division. For example, 2100 minutes over 5 days gives 420. With no days of data,
        // the sum stays 0.
        if (totalSleepByWeek != 0) {
            totalSleepMinutes /= totalSleepByWeek
        }
    }

    fun updateSummary() {
        // The hour and minute units come from string resources, so the time text follows the app's
        // language.
        val tvh = getString(R.string.time_unit_h)
        val tvmin = getString(R.string.minuteshort)
        if (totalSleepMinutes == 0) {
            tv_sleep_details_time.setText("0 $tvh 0 $tvmin")
            tv_sleep_details_goal.setText("0%")
        } else {
            // For example, 420 minutes shows "7 <h> 0 <min>" with the localized units. With a goal
            // of 480, the goal text is 420/480*100 = 87.5, truncated to "87%".
            tv_sleep_details_time.setText("" + totalSleepMinutes / 60 + " $tvh " + totalSleepMinutes % 60 + " $tvmin")
            tv_sleep_details_goal.setText("" + (totalSleepMinutes.toFloat() / DeviceManager2.getCurrentDevice()
                .userConfig().sleepGoal * 100).toInt() + "%")
        }
        // Full pixel width of the default display, read through the application's window service.
        val width = OSportApplciation.instance
            .getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }.run {
                DisplayMetrics().also {
                    val size = it
                    defaultDisplay.getMetrics(size)
                }.widthPixels

            }

        // The last argument is 0 here and 1 in the month view.
        linChartLayout_sleep_details.setData(
            chartData,
            width,
            0
        )
        linChartLayout_sleep_details.buildCharts()
    }


}

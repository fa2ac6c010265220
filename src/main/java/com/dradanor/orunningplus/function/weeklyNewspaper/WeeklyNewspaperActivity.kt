/*
 * Shows a weekly activity and sleep report: step, distance and calorie totals for one week, how
 * each differs from the week before, sleep averages, three swipeable bar-chart pages, and a share
 * button that sends a picture of the screen. Device records are read through StepBean queries and
 * ColorRepository sleep queries, keyed by the connected device's BLE address, and summed into
 * activity fields. Later methods turn those fields into text and chart entries. Chart drawing is
 * handed to the presenter, which receives per-day BarEntry lists. The calls in initView run in a
 * fixed order because later steps read fields and views that earlier steps fill.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import app.core.main.util.DateFormatter as DateHelper
import com.dradanor.orunningplus.config.Constants
import app.ble.query.ColorRepository
import app.ble.query.DeviceManager2
import app.ble.query.StepDataQuery
import app.ble.query.StepQuery
import app.util.AppLogger
import app.main.core.util.ThemeColorHelper.CardColorHelper
import app.core.main.util.DateFormatter
import app.main.core.util.ResourceHelper
import app.tools.format.number.keepDecimals
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.view.LinChart.SleepData
import com.dradanor.orunningplus.view.LinChart.SleepLineChartData
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import kotlinx.android.synthetic.main.activity_weekly_newspaper.*
import kotlinx.android.synthetic.main.view_weekly_calorie.view.*
import kotlinx.android.synthetic.main.view_weekly_distance.view.*
import kotlinx.android.synthetic.main.view_weekly_pedometer.view.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class WeeklyNewspaperActivity : BaseActivity(), WeeklyNewspaperContract.View {

    /**
     * Assigned at the start of initView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: WeeklyNewspaperContract.Presenter
    var viewPager: ViewPager? = null
    var tabLyout: TabLayout? = null
    var myViewList: MutableList<View>? = ArrayList()
    /**
     * Filled by getChartSet and getLastWeekChartSet, then read by getWeeksMore, layoutValue and
     * layoutInflaterView, so those must run after getWeeklyDataQuery.
     */
    var totalCalories:Float = 0.0f
    var totalStep:Int = 0
    var totalDistance:Float = 0.0f
    var totalCaloriesLastWeek:Float = 0.0f
    var totalStepLastWeek:Int = 0
    var totalDistanceLastWeek:Float = 0.0f
    var totalDistanced: Double? = null
    var currDate:Date = Date()
    /**
     * Shared by both chart-set methods, and each clears it first, so after getWeeklyDataQuery it
     * holds only the entries for the older of the two dates.
     */
    val caloriesSet: MutableList<BarEntry> = ArrayList()
    /**
     * Weekday labels in Sunday-first order, filled by dateAdd.
     */
    val date = ArrayList<String>()
    /**
     * Scratch per-day sums for getDate and getDate3; each loop pass overwrites them, so afterwards
     * they hold the last day's value only.
     */
    var totalStepd = 0
    var totalCaloriesd = 0F
    var userInfo: UserInfo = DeviceManager2.getInstance().getUserInfo()
    val cLastWeek: Calendar = GregorianCalendar()
    /**
     * Evaluated once when the activity is constructed, from the current time; every weekly lookup
     * in getDate*, layoutValue and the sleep summary derives its week from this date.
     */
    val dateLastWeek: Date =DateFormatter.getLastWeek(cLastWeek.time)
    /**
     * These sleep fields hold running sums while getSleepData loops and are divided in place by
     * the night count at its end; nothing resets them, so a second call would add to the earlier
     * result.
     */
    var avgSleep =0 //总睡眠分钟
    var avgSleepdeeepWeek = 0//深睡的总分钟
    var avgSleepWake =0//醒来时间(分钟)
    var avgSleepAverage=0//入睡时间(分钟)
    /**
     * Holds the wake time of the last night getSleepData processes, as an HH:mm string; later
     * nights overwrite earlier ones.
     */
    var sleepWake = ""//最后一天的醒来时间

    override fun getLayoutId(): Int {
        return R.layout.activity_weekly_newspaper
    }

    override fun initInfo() {
    }

    override fun showHeadPortrait(ss: String) {
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // Creates the presenter and attaches this activity as its view before anything asks it for
        // work.
        mPresenter=WeeklyNewspaperPresenter().apply { attachView(this@WeeklyNewspaperActivity) }
        mPresenter.getHeadPortrait("输出")
        // getWeeklyDataQuery must come before getWeeksMore, layoutValue and layoutInflaterView
        // because they read the totals it fills. layoutValue must come before layoutInflaterView
        // because it finds viewPager; if it ran later, the null-safe calls there would skip
        // attaching the adapter.
        dateAdd()
        submergedNavigationBar()
        getWeeklyDataQuery()
        getWeeksMore()
        gender()
        HeadPortrait()
        share()
        layoutValue()
        themeColor()
        layoutInflaterView()
    }

    /**
     * Sums all step records for the given date into the current totals and adds one bar per
     * record, with the record's hour as x and its calories as y. For example, records at hours 8
     * and 9 with 30.5 and 12 kcal give totalCalories 42.5 and entries (8, 30.5) and (9, 12).
     */
    private fun getChartSet(date: Date) {
        caloriesSet.clear()
        //分割日期数据
        val todayStart: Date = DateFormatter.getDayStart(date)
        // The query is keyed by the connected device's BLE address, so records from another device
        // are not counted.
        val stepList = StepBean().query(StepDataQuery(DeviceManager2.getInstance().getDevice().bleAddress,false,date))
        stepList.forEach { }
        totalCalories = stepList.sumByDouble { it.calorie.toDouble() }.toFloat()
        totalDistance = stepList.sumByDouble { it.distance.toDouble() }.toFloat()
        totalStep = stepList.sumByDouble { it.step.toDouble() }.toInt()
        stepList.forEach {
            val hour =  DateHelper.getHour(it.date)
            caloriesSet.add(BarEntry(hour.toFloat(), it.calorie))
        }
    }

    //显示当日上周项目
    private fun getLastWeekChartSet(date: Date) {
        caloriesSet.clear()
        val stepList = StepBean().query(StepDataQuery(DeviceManager2.getInstance().getDevice().bleAddress,false,date))
        Locale.getDefault()
        stepList.forEach { }
        totalCaloriesLastWeek = stepList.sumByDouble { it.calorie.toDouble() }.toFloat()
        totalDistanceLastWeek = stepList.sumByDouble { it.distance.toDouble() }.toFloat()
        totalStepLastWeek = stepList.sumByDouble { it.step.toDouble() }.toInt()
        stepList.forEach {
            val hour =  DateHelper.getHour(it.date)
            caloriesSet.add(BarEntry(hour.toFloat(), it.calorie))
        }
    }

    //用户头像
    fun HeadPortrait(){
        val iconPath = DeviceManager2.getInstance().getUserInfo().iconPath
        if(iconPath !=null){
            Glide.with(this)
                    .load(iconPath)
                    .into(iv_image)
        }
    }



    //上周每日步数
    fun getDate(): Map<String, List<BarEntry>> {
        val map: MutableMap<String, List<BarEntry>> = HashMap()
        // Starts one day before the week start because the getNextDay at the top of the loop runs
        // before the first query, so pass 0 lands on the week start itself.
        var cLast = DateFormatter.getPreviousDay(DateFormatter.getWeekStart(dateLastWeek))
        val list: MutableList<BarEntry> = ArrayList()
        for (i in 0..6) {
             cLast = DateFormatter.getNextDay(cLast)
            val stepList=StepBean().querySorted("date", Sort.DESCENDING, StepQuery(DeviceManager2.getInstance().getDevice().bleAddress,false,cLast))
            totalStepd = stepList.sumByDouble { it.step.toDouble() }.toFloat().toInt()
            list.add(BarEntry((i+1).toFloat(),(totalStepd).toFloat()))
        }
        map["map"] = list
        return map
    }

    //上周每日距离
    fun getDate2(): Map<String, List<BarEntry>> {
        val map: MutableMap<String, List<BarEntry>> = HashMap()
        var cLast = DateFormatter.getPreviousDay(DateFormatter.getWeekStart(dateLastWeek))
        val list: MutableList<BarEntry> = ArrayList()
        for (i in 0..6) {
            cLast = DateFormatter.getNextDay(cLast)
            val stepList=StepBean().querySorted("date", Sort.DESCENDING, StepQuery(DeviceManager2.getInstance().getDevice().bleAddress,false,cLast))
            totalDistanced = stepList.sumByDouble { it.distance.toDouble() }
            list.add(BarEntry((i+1).toFloat(),(totalDistanced!!.keepDecimals(2)).toFloat()))
        }
        map["map"] = list
        return map
    }

    //上周每日卡路里
    fun getDate3(): Map<String, List<BarEntry>> {
        val map: MutableMap<String, List<BarEntry>> = HashMap()
        var cLast = DateFormatter.getPreviousDay(DateFormatter.getWeekStart(dateLastWeek))
        val list: MutableList<BarEntry> = ArrayList()
        for (i in 0..6) {
            cLast = DateFormatter.getNextDay(cLast)
            val stepList=StepBean().querySorted("date", Sort.DESCENDING, StepQuery(DeviceManager2.getInstance().getDevice().bleAddress,false,cLast))
            totalCaloriesd = stepList.sumByDouble { it.calorie.toDouble() }.toFloat()
            list.add(BarEntry((i+1).toFloat(),(totalCaloriesd.toDouble().keepDecimals(2)).toFloat()))
        }
        map["map"] = list
        return map
    }

    //显示本周上周数据
    fun getWeeklyDataQuery() {
        val weekDate = DateFormatter.getLastWeek(Date())
        val lastWeekDate = DateFormatter.getLastWeek(weekDate)
        getChartSet(weekDate)
        getLastWeekChartSet(lastWeekDate)
    }

    //对比上周数据
    fun getWeeksMore(){
        if (totalCaloriesLastWeek>totalCalories){
            tv_weekly_calories_up.text = ""+(totalCaloriesLastWeek-totalCalories).toDouble().keepDecimals(2)
            iv_weekly_calories_up.isSelected = false }
        else{
            tv_weekly_calories_up.text = ""+(totalCalories-totalCaloriesLastWeek).toDouble().keepDecimals(2)
            iv_weekly_calories_up.isSelected=true
        }
        if (totalStepLastWeek>totalStep){
            tv_weekly_step_up.text = ""+(totalStepLastWeek-totalStep)
            iv_weekly_step_up.isSelected = false }
        else{
            tv_weekly_step_up.text= ""+(totalStep-totalStepLastWeek)
            iv_weekly_step_up.isSelected=true
        }
        if (totalDistanceLastWeek>totalDistance){
            tv_weekly_distance_up.text = ""+(totalDistanceLastWeek-totalDistance).toDouble().keepDecimals(2)
            iv_weekly_distance_up.isSelected = false }
        else{
            tv_weekly_distance_up.text= ""+(totalDistance-totalDistanceLastWeek).toDouble().keepDecimals(2)
            iv_weekly_distance_up.isSelected=true
        }

    }

    /**
     * Only changes the status bar when the theme is named "white"; every other theme keeps the
     * window defaults.
     */
    fun submergedNavigationBar(){
        val color=getThemeColor()
        if (color?.themeName == "white") {
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            val decorView = window.decorView
            decorView.systemUiVisibility = option
            val window = window
            //清除Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Keeps the light-status-bar flag and adds the layout flags, so content can draw
            // beneath the status bar.
            window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            //需要设置这个才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility and 0xfefefb1f.toInt()
            }
            // This assignment replaces the transparent color set a few lines above, so the status
            // bar ends up with toolbarTabSelected.
            window.statusBarColor = resources.getColor(R.color.toolbarTabSelected)
        }
    }



    /**
     * Walks the seven days of the week containing date and reads each day's sleep records and
     * totals from ColorRepository. Days with records, totals and a morning part add to the sleep,
     * deep, bedtime and wake sums and raise beanNum. At the end, each sum is divided by that
     * count, giving per-night integer averages in minutes.
     */
    fun getSleepData(date: Date) {//查询一周的睡眠记录
        // cLast starts one day after the week start, and every query uses getPreviousDay(cLast),
        // so the first pass reads the week start itself.
        var cLast = DateFormatter.getNextDay(DateFormatter.getWeekStart(date))
        var beanNum=0
        for (i in 1..7) {
            val sleepList = ColorRepository.querySleepList(DateFormatter.getPreviousDay(cLast))//睡眠记录
            val sleepData = ColorRepository.querySleepTotal(DateFormatter.getPreviousDay(cLast))//睡眠统计
            val colorSleepData = ColorRepository.querySleepTotal(DateFormatter.getPreviousDay(cLast))//睡眠统计
            if (sleepList.isNotEmpty() && sleepData != null) {
                val sleepLineChartData = mutableListOf<SleepData>()
                val sleepMainList = mutableListOf<SleepBean>()
                val sleepLastList = mutableListOf<SleepBean>()
                // Drops a leading or trailing record with sleepMode 0, then splits the rest.
                // Records with hour up to 12 go to the main list, and later hours go to the
                // evening list.
                sleepList.forEachIndexed { index, item ->
                    if (index == 0 && item.sleepMode == 0) {//去除第一条数据为未睡时的情况
                    } else if (index == sleepList.size - 1 && item.sleepMode == 0) {//去除最后一条数据为未睡时的情况
                    } else {
                        sleepLineChartData.add(SleepData(item.sleepMode, item.subTime))
                        if (item.hour <= 12) {
                            sleepMainList.add(item)
                        } else {
                            sleepLastList.add(item)
                        }
                    }
                }
                // A night with no main sleep is left out of the averages.
                if (sleepMainList.isEmpty()) { cLast = DateFormatter.getNextDay(cLast); continue }
                // The bedtime record is the last evening record when there is one, otherwise the
                // last morning record.
                var endSleep = sleepMainList.last()
                if (sleepLastList.isNotEmpty()) {
                    endSleep = sleepLastList.last()
                }
                // Totals come from querySleepTotal, not from the records, so the averages follow
                // whatever the device reported for light and deep.
                val light = sleepData.light
                val deep = sleepData.deep
                val totalSleep = light + deep
                val deepSleep = sleepData.deep
                val sleepLineData = SleepLineChartData(sleepLineChartData, totalSleep, DateHelper.formatDate(endSleep.date, "yyyy-MM-dd HH:mm:ss"))
                // Counts only nights that reach this point, and this count becomes the divisor at
                // the end of the method.
                beanNum=beanNum+1
                avgSleep = avgSleep+ (light + deep)//一周均睡眠分钟
                avgSleepdeeepWeek+= deep//一周均深睡眠分钟

                //入睡时间换算成分钟,12点以后的减去一天
                if (colorSleepData!=null){
                    var sleepTime=""
                    // Mode 0 uses the record's own hour and minute; any other mode adds its sober
                    // minutes through getEndTime.
                    if (endSleep.sleepMode==0){
                        sleepTime=
                                String.format("%02d", endSleep.hour)+":"+String.format("%02d", endSleep.minute)
                    }else{
                        sleepTime=getEndTime(DateFormatter.parseToMillis(StringBuilder("").append(endSleep.hour).append(":").append(endSleep.minute)
                                .toString(),SimpleDateFormat("HH:mm",Locale.getDefault())),endSleep.sober)
                    }
                    // Splits the HH:mm text at the colon into minutes since midnight. For example,
                    // "23:30" becomes 23*60+30 = 1410.
                    var sleepTimeArray=sleepTime.indexOf(":")
                    var i=sleepTime.substring(0,sleepTimeArray).toInt()
                    var j=i*60
                    var k=sleepTime.substring(sleepTime.indexOf(":")+1,sleepTime.length).toInt()
                    var l=j+k
                    // Times before noon stay as they are, and later times lose a day, so 23:30
                    // becomes 1410-1440 = -30 and 01:15 stays 75. Averaging those two gives
                    // (-30+75)/2 = 22 after integer division, which keeps bedtimes on both sides
                    // of midnight close together.
                    if (l<12*60){
                        l +=0
                    }else{
                        l-= 24*60
                    }
                    avgSleepAverage +=l
                }
                //取最后一条睡眠记录
                val End_sleep=sleepList.last()
                var endSleepWake=""
                if(End_sleep.sleepMode==0){
                    endSleepWake=
                            String.format("%02d", End_sleep.hour)+":"+String.format("%02d", End_sleep.minute)
                }else{
                    // For non-zero modes, the wake time is the record start plus its subTime
                    // minutes. Bedtime uses sober instead.
                    endSleepWake=getEndTime(DateFormatter.parseToMillis(StringBuilder("").append(End_sleep.hour).append(":").append(End_sleep.minute)
                            .toString(),SimpleDateFormat("HH:mm",Locale.getDefault())),End_sleep.subTime)
                }
                var endSleepArray=endSleepWake.indexOf(":")
                var endSleepNum1=endSleepWake.substring(0,endSleepArray).toInt()
                var endSleepNum2=endSleepNum1*60
                var endSleepNum3=endSleepWake.substring(endSleepWake.indexOf(":")+1,endSleepWake.length).toInt()
                var endSleepNum4= endSleepNum2+ endSleepNum3
                // Adds wake minutes since midnight with no noon shift, unlike the bedtime sum.
                avgSleepWake += endSleepNum4//醒来时间(分钟)
                //算醒着时间点
                var endSleepWakeVal=""
                // Recomputes the same wake string as above for the displayed sleepWake value.
                if (End_sleep.sleepMode==0){
                    endSleepWakeVal=String.format("%02d", End_sleep.hour)+":"+String.format("%02d", End_sleep.minute)
                }else{
                    endSleepWakeVal=getEndTime(DateFormatter.parseToMillis(StringBuilder("").append(End_sleep.hour).append(":").append(End_sleep.minute)
                            .toString(),SimpleDateFormat("HH:mm",Locale.getDefault())),End_sleep.subTime)
                }
                sleepWake = endSleepWakeVal
            }
            cLast = DateFormatter.getNextDay(cLast)
        }
        // If no night qualified, the sums are left as they are, which is zero on a first call, and
        // the display methods then show their zero texts.
        if (beanNum!=0) {
            avgSleep /= beanNum//一周均睡眠分钟
            avgSleepdeeepWeek /= beanNum//一周均深睡眠分钟
        }
        if (beanNum!=0) {
            avgSleepWake /= beanNum//平均醒来时间
        }
        if (beanNum!=0) {
            avgSleepAverage /= beanNum//上周平均入睡分钟
        }
    }




    /**
     * 设置补睡或则夜醒的结束时间
     * @param time Long
     * @param subTime Int
     * @return String
     */
    private fun getEndTime(time: Long, subTime: Int): String {
        // Adds subTime minutes to a parsed clock time and formats the result as HH:mm, wrapping
        // past midnight. For example, 6:50 plus 25 gives "07:15".
        val date = Date(time + subTime * 60 * 1000)
        return SimpleDateFormat("HH:mm").format(date)
    }
    /**
     * Shows the average sleep as hours and minutes, plus the deep share as a whole percent. For
     * example, avgSleep 450 and deep 135 give "7 h 30 min", and 135/450 = 0.3, which after
     * keepDecimals(2), *100 and toInt gives "30%". The zero branch also avoids dividing by zero.
     */
    private fun initBarChart(){
        val hour=getString(R.string.time_unit_h)
        val min =getString(R.string.minuteshort)
        if (avgSleep ==0){
            tv_weekly_sleep.text="0 $hour 0 $min"
            tv_week_slepp_percentage.text = "0%"
        }else{
            tv_weekly_sleep.text="${avgSleep /60} $hour ${avgSleep %60} $min"
            val percentage =((avgSleepdeeepWeek/ avgSleep.toDouble()).keepDecimals(2)*100).toInt()
            tv_week_slepp_percentage.text= "$percentage"+"%"
        }
    }

    /**
     * Formats the average wake minutes as hour and minute text, padding single digits with a
     * spaced "0". For example, 450 gives "0 7 : 30", and 605 gives "10 : 0 5 ". A value of exactly
     * 600 matches neither the less-than nor the greater-than test, so it falls to the last branch.
     */
    private fun initBarChartWake(){
        if (avgSleepWake ==0){
            tv_sleeply_wake_up.text="00 : 00 "
        }else{
            if (avgSleepWake <600&& avgSleepWake %60>=10){
                tv_sleeply_wake_up.text="0 "+"${avgSleepWake /60} : ${avgSleepWake %60}"
            }else if (avgSleepWake <600&& avgSleepWake %60<10){
                tv_sleeply_wake_up.text="0 "+"${avgSleepWake /60} : 0 ${avgSleepWake %60}"
            }else if (avgSleepWake >600&& avgSleepWake %60<10){
                tv_sleeply_wake_up.text="${avgSleepWake /60} : 0 ${avgSleepWake %60} "
            }else{
                tv_sleeply_wake_up.text="${avgSleepWake /60} : ${avgSleepWake %60} "
            }
        }
    }
    /**
     * Negative averages mean a bedtime before midnight, so 1440 is added back before formatting;
     * -30 becomes 1410 and shows "23 : 30 ". Positive averages are formatted like the wake time,
     * so 22 shows "0 0 : 22". An average of exactly 0 shows "00 : 00 ".
     */
    private fun initBarCharAverage(){
        if (avgSleepAverage ==0){
            tv_weekly_average_sleep.text="00 : 00 "
        }else{
            if (avgSleepAverage <0){
                if (avgSleepAverage +24*60<10*60&& (avgSleepAverage +24*60)%60>10){
                    tv_weekly_average_sleep.text="0 "+"${(avgSleepAverage +24*60)/60} : ${(avgSleepAverage +24*60)%60}"
                }else if (avgSleepAverage +24*60<10*60&& (avgSleepAverage +24*60)%60<10){
                    tv_weekly_average_sleep.text="0 "+"${(avgSleepAverage +24*60+24*60)/60} : 0 ${(avgSleepAverage +24*60)%60}"
                }else if (avgSleepAverage +24*60>10*60&& (avgSleepAverage +24*60+24*60)%60<10){
                    tv_weekly_average_sleep.text="${(avgSleepAverage +24*60)/60} : 0 ${(avgSleepAverage +24*60)%60} "
                }else{
                    tv_weekly_average_sleep.text="${(avgSleepAverage +24*60)/60} : ${(avgSleepAverage +24*60)%60} "
                }
            }else{//为正>0
                if (avgSleepAverage <10*60&& avgSleepAverage %60>=10){
                    tv_weekly_average_sleep.text="0 "+"${avgSleepAverage /60} : ${avgSleepAverage %60}"
                }else if (avgSleepAverage <10*60&& avgSleepAverage %60<10){
                    tv_weekly_average_sleep.text="0 "+"${avgSleepAverage /60} : 0 ${avgSleepAverage %60}"
                }else if (avgSleepAverage >10*60&& avgSleepAverage %60<10){
                    tv_weekly_average_sleep.text="${avgSleepAverage /60} : 0 ${avgSleepAverage %60} "
                }else{
                    tv_weekly_average_sleep.text="${avgSleepAverage /60} : ${avgSleepAverage %60} "
                }
            }
        }
    }

    //显示日期
    fun dateAdd() {
        date.add(getString(R.string.reminders_repeat_sun))
        date.add(getString(R.string.reminders_repeat_mon))
        date.add(getString(R.string.reminders_repeat_tue))
        date.add(getString(R.string.reminders_repeat_wed))
        date.add(getString(R.string.reminders_repeat_thu))
        date.add(getString(R.string.reminders_repeat_fri))
        date.add(getString(R.string.reminders_repeat_sat))
    }

    /**
     * A null gender or any value other than 1 selects iv_weekly_sleep; only 1 deselects it.
     */
    fun gender() {
        var gender = DeviceManager2.getInstance().getUserInfo().gender
        if (gender == null||gender !=1) {
            iv_weekly_sleep.isSelected = true
        } else {
            iv_weekly_sleep.isSelected = false
        }
    }
    /**
     * Wires the back button and fills the header. The header shows the week range of dateLastWeek
     * as MM/dd-MM/dd, the sleep summary and the weekly totals, then links the tab strip to the
     * pager.
     */
    fun layoutValue() {
        iv_weekly_back.setOnClickListener { finish() }
        var begin: Date? = DateFormatter.getWeekStart(dateLastWeek);
        var finish: Date? = DateFormatter.getWeekEnd(dateLastWeek);
        val cLast: Calendar = GregorianCalendar()
        // getSleepData must run before the three init calls because they only format the averages
        // it leaves in the fields.
        getSleepData(dateLastWeek)
        initBarChart()
        initBarChartWake()
        initBarCharAverage()
        cLast.time = begin
        val sdf = SimpleDateFormat("MM/dd")
        var firstDay = sdf.format(begin);
        var lastDay = sdf.format(finish);
        this.tv_weeks_time.text = "$firstDay-$lastDay"
        tv_weekly_step.text = totalStep.toString()
        tv_weekly_distance.text = totalDistance.toDouble().keepDecimals(2).toString()
        tv_weekly_calories.text =  totalCalories.toDouble().keepDecimals(2).toString()
        // viewPager and tabLyout are first assigned here, and layoutInflaterView relies on them
        // being set.
        viewPager=findViewById<ViewPager>(R.id.in_viewpager)
        tabLyout=findViewById<TabLayout>(R.id.tl_tab)
        tabLyout?.setupWithViewPager(viewPager)
    }


    /**
     * Inflates the step, distance and calorie pages with no parent, so the pager adapter can
     * attach them. It sets their totals and theme text colors, installs the adapter and page
     * transformer, and has the presenter draw each chart from the per-day lists.
     */
    fun layoutInflaterView() {
        val inflater = LayoutInflater.from(this)
        val pedometerView:View=inflater.inflate(R.layout.view_weekly_pedometer,null)
        val distanceView:View=inflater.inflate(R.layout.view_weekly_distance,null)
        val calorieView:View=inflater.inflate(R.layout.view_weekly_calorie,null)

        val pedometer_view=pedometerView.findViewById<BarChart>(R.id.bc_pedometer)
        val distance_view=distanceView.findViewById<BarChart>(R.id.bc_distance)
        val calorie_view=calorieView.findViewById<BarChart>(R.id.bc_calorie)

        // These synthetic lookups run on the inflated page views, so they reach the page layouts'
        // own text views, not the activity's views with the same names.
        pedometerView.tv_weekly_step.text=totalStep.toString()
        distanceView.tv_weekly_distance.text=totalDistance.toDouble().keepDecimals(2).toString()
        calorieView.tv_weekly_calories.text=totalCalories.toDouble().keepDecimals(2).toString()
        // Text colors change only when the theme supplies globalTextColor; otherwise the layout
        // colors stay.
        if (getThemeColor()?.globalTextColor != null) {
            pedometerView.tv_step.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            pedometerView.tv_weekly_step.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            pedometerView.tv_view1.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

            distanceView.tv_tv_km.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            distanceView.tv_weekly_distance.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            distanceView.tv_view2.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

            calorieView.tv_kcal.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            calorieView.tv_weekly_calories.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            calorieView.tv_view3.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
        }

        myViewList?.add(pedometerView)
        myViewList?.add(distanceView)
        myViewList?.add(calorieView)
        // Page order follows the list: steps, then distance, then calories.
        viewPager?.adapter = myViewList?.let { WeeklyPager(it) }//绑定适配器
        viewPager?.setPageTransformer(true,WeeklyDepthPageTransformer())

        // Each getDate* call runs its own seven database queries, so building the three charts
        // costs 21 step queries.
        mPresenter.showBarChart2(getDate2(),distance_view)
        mPresenter.showBarChart(getDate(),pedometer_view)
        mPresenter.showBarChart3(getDate3(),calorie_view)
    }



    //分享
    fun share() {
        iv_share.setOnClickListener(object : View.OnClickListener {
            // Blocks repeat taps: set on the first tap and cleared one second later.
            private var isShare = false
            override fun onClick(v: View?) {
                if (!isShare) {
                    isShare = true
                    //把整个ScrollView的内容画成一张图
                    val scrollView: ScrollView = sv_share
                    // Summing the children's heights gives the full content height rather than the
                    // visible height, so the picture includes parts scrolled out of view.
                    var height = 0
                    for (index in 0 until scrollView.childCount) {
                        val childView = scrollView.getChildAt(index)
                        height += childView.height
                    }
                    val bitmap = Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888)
                    scrollView.draw(Canvas(bitmap))
                    val path: File = ResourceHelper.saveBitmap(bitmap)
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ResourceHelper.getContext(), Constants.FILE_PROVIDER_AUTHORITY, path))
                    startActivity(Intent.createChooser(shareIntent, this@WeeklyNewspaperActivity.getString(R.string.today_str_share)))
                    // Posted to the main looper, so the flag is cleared on the UI thread after
                    // 1000 ms.
                    Handler(Looper.getMainLooper()).postDelayed({ isShare = false }, 1000)
                }
            }
        })
    }
    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.log("onDestroy")
        // Clears the page list that the pager adapter was built from.
        myViewList?.clear()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("onResume")
    }

    override fun onStop() {
        super.onStop()
        AppLogger.log("onStop")
    }


    /**
     * 改变模式的底色
     */
    fun themeColor(){
        if (getThemeColor()?.globalTextColor != null) {
            tv_sleep.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            tv_sleep1.setTextColor(CardColorHelper.parseColor(getThemeColor()?.grayTextColor))
            tv_sleep2.setTextColor(CardColorHelper.parseColor(getThemeColor()?.grayTextColor))
            tv_sleep3.setTextColor(CardColorHelper.parseColor(getThemeColor()?.grayTextColor))
            tv_sleep4.setTextColor(CardColorHelper.parseColor(getThemeColor()?.grayTextColor))
            tv_weekly_sleep.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            tv_week_slepp_percentage.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            tv_weekly_average_sleep.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
            tv_sleeply_wake_up.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

            if (getThemeColor()?.themeName!="white"){

                tv_km2.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
                tv_weekly_calories_up.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
                tv_kcal2.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

                tv_weekly_step_up.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
                tv_steps2.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

                tv_weekly_distance.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
                tv_weekly_distance_up.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

                tv_km.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
                tv_weekly_calories.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

                tv_kcal.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
                tv_weekly_step.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))

                tv_steps.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))


                toolbar.setBackgroundColor(CardColorHelper.parseColor(getThemeColor()?.navBackColor))
                toolbar_title.setTextColor(CardColorHelper.parseColor(getThemeColor()?.globalTextColor))
                // Nav icon tints are applied only when the theme supplies navImageColor.
                if (getThemeColor()?.navImageColor!=null){
                    iv_weekly_back.setColorFilter(CardColorHelper.parseColor(getThemeColor()?.navImageColor))
                    iv_share.setColorFilter(CardColorHelper.parseColor(getThemeColor()?.navImageColor))
                }

                // The "gray" theme gets a left-to-right gradient from the first two background
                // colors on the main block and clears the other backgrounds. Other themes fill all
                // four blocks with the first background color.
                if (getThemeColor()?.themeName == "gray") {
                    val drawable = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(CardColorHelper.parseColor(getBackGroundColorLists()?.get(0)), CardColorHelper.parseColor(getBackGroundColorLists()?.get(1))))
                    ll_weekly_bgk.background=drawable
                    ll_head_bgk3.background=null
                    ll_head_bgk.background=null
                    ll_weekly_bgk3.background=null
                    iv_image.background=null
                }else{
                    ll_weekly_bgk.setBackgroundColor(CardColorHelper.parseColor(getBackGroundColorLists()?.get(0)))
                    ll_head_bgk3.setBackgroundColor(CardColorHelper.parseColor(getBackGroundColorLists()?.get(0)))
                    ll_head_bgk.setBackgroundColor(CardColorHelper.parseColor(getBackGroundColorLists()?.get(0)))
                    ll_weekly_bgk3.setBackgroundColor(CardColorHelper.parseColor(getBackGroundColorLists()?.get(0)))
                }
            }
        }
    }

}

/*
 * Shows one day's sleep as a 24-hour pie dial plus text totals. A date arrives either from a
 * sticky "TodayDate" EventBus event or from the DateSelectView picker. loadSleepData then fills
 * the parallel pieEntries and sliceColors lists, the display strings and rotationAngle.
 * updateSleepViews pushes those fields into the text views and the chart, so it must always run
 * after loadSleepData. initView only applies theme colors to the static views.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.ble.query.ColorRepository
import app.ble.query.DeviceManager2
import app.event.EventMessage
import app.util.AppLogger
import app.main.core.util.ColorUtils
import app.core.main.util.DateFormatter

import kotlinx.android.synthetic.main.fragment_sleep_deatail_day.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SleepDetailDayFragment : BaseFragment(), OnChartValueSelectedListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_deatail_day
    }
    /**
     * Passed through DateFormatter.ioDate here, as is the date from the EventBus handler; the date
     * from the picker listener is not.
     */
    var selectedDate: Date = DateFormatter.ioDate(Date())
    /**
     * Parallel to sliceColors: the color at index i paints slice i, so both lists are cleared and
     * appended together.
     */
    private val pieEntries: MutableList<PieEntry> = mutableListOf()
    private var sleepDuration: String = ""
    private var sleepGoalProportion: String = ""
    private var bedTime: String = ""
    private var wakeTime: String = ""
    private var lightTime: String = ""
    private var deepTime: String = ""

    /**
     * Chart start angle in degrees, set from the first segment's start time; the empty-data branch
     * leaves it at the previous date's value.
     */
    var rotationAngle = 0f
    private val sliceColors = ArrayList<Int>()

    override fun initView() {
        // handling de temas y colores dinamicos
        if (globalTextColor != "") {
            val colorUtils = ColorUtils
            tv_sleep.setTextColor(colorUtils.parseColor(globalTextColor))
            tv_sleep_goal_proportion.setTextColor(colorUtils.parseColor(globalTextColor))
            tv_bed_time.setTextColor(colorUtils.parseColor(globalTextColor))
            tv_week_time.setTextColor(colorUtils.parseColor(globalTextColor))
            tv_light_time.setTextColor(colorUtils.parseColor(globalTextColor))
            tv_deep_time.setTextColor(colorUtils.parseColor(globalTextColor))
            tv_sleep_bod.setTextColor(colorUtils.parseColor(grayTextColor))
            tv_sleep_wake.setTextColor(colorUtils.parseColor(grayTextColor))
            tv_sleep_light.setTextColor(colorUtils.parseColor(grayTextColor))
            tv_sleep_deep.setTextColor(colorUtils.parseColor(grayTextColor))
            tv_sleep_total.setTextColor(colorUtils.parseColor(grayTextColor))

            dsv_day.findViewById<ThemeTextView>(R.id.tv_date_switch_today)!!.setTextColor(colorUtils.parseColor(navTextColor))
            dsv_day.findViewById<ThemeTextView>(R.id.tv_date_switch_time)!!.setTextColor(colorUtils.parseColor(navTextColor))
            iv_bgk.setColorFilter(colorUtils.parseColor(navTextColor))

            // The gray theme gets a left-to-right gradient of the first two background colors;
            // every other theme gets a solid fill with the first color.
            if (colorBean?.themeName == "gray"){
                val backgroundColorInts = intArrayOf(
                    colorUtils.parseColor(
                        backgroundColorList?.get(0)),colorUtils.parseColor(
                        backgroundColorList?.get(1)));
                val linearGradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundColorInts);
                ll_sleep.background = linearGradient
            }else{
                ll_sleep.setBackgroundColor(colorUtils.parseColor(backgroundColorList?.get(0)))
            }


        }
        // Tints the previous and next arrows inside dsv_day; the !! calls throw if the layout
        // lacks those ids.
        if(navImageColor!=""){
            dsv_day.findViewById<CircleImageView>(R.id.img_date_previous)!!.setColorFilter(if(navImageColor=="" && TextUtils.isEmpty(navImageColor)) com.just.agentweb.R.color.white else Color.parseColor(navImageColor))
            dsv_day.findViewById<CircleImageView>(R.id.img_date_next)!!.setColorFilter(if(navImageColor=="" && TextUtils.isEmpty(navImageColor)) com.just.agentweb.R.color.white else Color.parseColor(navImageColor))
       }
  }

    /**
     * Reads only the fields written by loadSleepData, so calling it first shows stale or initial
     * values.
     */
    fun updateSleepViews() {
        tv_sleep.text = sleepDuration
        tv_sleep_goal_proportion.text = sleepGoalProportion
        tv_bed_time.text = bedTime
        tv_week_time.text = wakeTime
        tv_light_time.text = lightTime
        tv_deep_time.text = deepTime

        val dataSet = PieDataSet(pieEntries, "").apply {
            colors = sliceColors
        }
        val data = PieData(dataSet)
        data.setDrawValues(false)

        val pieChart: PieChart = sleep_pic_chart
        val description = Description()
        description.text = ""
        pieChart.setDescription(description)
        // Zero hole and transparent-circle radii draw a full pie instead of a donut.
        pieChart.holeRadius = 0f
        pieChart.data = data
        pieChart.transparentCircleRadius = 0f
        pieChart.setDrawCenterText(false)
        pieChart.setDrawEntryLabels(false)
        pieChart.setUsePercentValues(false)
        pieChart.isRotationEnabled = false



        pieChart.animateXY((1000), (1000))

        val l: Legend = pieChart.getLegend()
        // Puts the first sleep segment's start at its clock position on the dial.
        pieChart.setRotationAngle(rotationAngle)


         l.isEnabled = false

        sleep_pic_chart.invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Because the event is sticky, the last posted TodayDate is delivered again on each
     * registration in onStart. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            selectedDate = eventMessage.data as Date
            selectedDate = DateFormatter.ioDate(selectedDate)
            dsv_day.setDayTime(selectedDate)
            // Today's date is given as the picker's end date.
            dsv_day.setDayEndTime(DateFormatter.ioDate(Date()))
            loadSleepData(selectedDate)
            updateSleepViews()
        }
    }

    /**
     * Each sleep segment becomes a slice sized by its subTime out of the 1440 minutes of a day.
     * Its color comes from sleepMode, with a device-specific override for mode 0. A final gray
     * slice fills the rest of the day.
     */
    fun loadSleepData(date: Date) {
        val sleepDataList = mutableListOf<SleepBean>()
        pieEntries.clear()
        sliceColors.clear()
        var totalMinutes = 0
        sleepDataList.addAll(ColorRepository.getSleepList(date))
        val sleepDataCount = ColorRepository.getSleepSummary(date)
        AppLogger.log("getSleepData  ${sleepDataList.size}")
        AppLogger.log("getSleepData  $sleepDataCount")
        val h = getString(R.string.time_unit_h)
        val minute = getString(R.string.minuteshort)

        // With no segments or no summary, only the placeholder strings are set. The pie lists stay
        // empty, so the chart draws nothing.
        if (sleepDataList.isNullOrEmpty() || sleepDataCount == null) {
            sleepDuration = "0 $h 0 $minute"
            sleepGoalProportion = "0%"
            bedTime = "00 : 00"
            wakeTime = "00 : 00"
            lightTime = "0 $h 0 $minute"
            deepTime = "0 $h 0 $minute"
        } else {
            val deviceType = DeviceManager2.getInstance().getDeviceInfo().deviceType
            // Only light plus deep minutes count as sleep; mode-0 segments are left out of this
            // total.
            val sleepTotalMinutes = sleepDataCount.light + sleepDataCount.deep
            val sleepGoal = DeviceManager2.getInstance().getUserInfo().sleepGoal
            // toInt truncates. For example, 420 minutes against a goal of 480 gives 87.5, shown as
            // "87%".
            sleepGoalProportion = "${((sleepTotalMinutes / sleepGoal.toFloat()) * 100).toInt()}%"
            // Shown as hours:minutes, so 450 minutes becomes "07:30", unlike the "0 h 0 min" form
            // used when there is no data.
            sleepDuration = "${String.format("%02d", sleepTotalMinutes / 60)}:${String.format("%02d", sleepTotalMinutes % 60)}"
            deepTime = "${String.format("%02d", sleepDataCount.deep / 60)} $h ${String.format("%02d", sleepDataCount.deep % 60)} $minute"
            lightTime = "${String.format("%02d", sleepDataCount.light / 60)} $h ${String.format("%02d", sleepDataCount.light % 60)} $minute"
            // On the four listed device types, a mode-0 segment takes the gray/yellow path below.
            // Every other segment, on any device, is colored by its mode.
            sleepDataList.forEachIndexed { index, sleepData ->
                val isSkipSpecialHandling = when (deviceType) {
                    "DEVICE_FUNDO", "DEVICE_ZH", "DEVICE_FITCLOUD", "DEVICE_CRP" ->
                        (sleepData.sleepMode == 0)
                    else -> false
                }
                if (isSkipSpecialHandling) {
                    AppLogger.log("醒来时间不计入睡眠")
                    totalMinutes += sleepData.subTime
                    pieEntries.add(PieEntry(toPercent(sleepData.subTime.toFloat()), ""))

                    // && binds tighter than ||. The test is therefore (second segment starting at
                    // the same hour and minute as the first) or first segment or last segment;
                    // those get gray, other mode-0 segments get yellow.
                    val color = if (sleepDataList.size > 1 && index == 1 &&
                        sleepDataList[0].hour == sleepDataList[1].hour &&
                        sleepDataList[0].minute == sleepDataList[1].minute || index == 0 ||index == sleepDataList.size - 1
                    ) {
                        ContextCompat.getColor(OSportApplciation.getInstance(), R.color.gray_heart_color)
                    } else {
                        ContextCompat.getColor(OSportApplciation.getInstance(), R.color.yellow_sleep_color)
                    }
                    sliceColors.add(color)



                } else {
                    // 非特殊处理的情况，正常添加所有睡眠数据
                    totalMinutes += sleepData.subTime
                    pieEntries.add(PieEntry(toPercent(sleepData.subTime.toFloat()), ""))

                    // Modes 0 to 3 map to yellow, blue, deep blue and gray; an unknown mode also
                    // falls back to gray.
                    when (sleepData.sleepMode) {
                        0 -> sliceColors.add(ContextCompat.getColor(OSportApplciation.getInstance(), R.color.yellow_sleep_color))
                        1 -> sliceColors.add(ContextCompat.getColor(OSportApplciation.getInstance(), R.color.blue_sleep_color))
                        2 -> sliceColors.add(ContextCompat.getColor(OSportApplciation.getInstance(), R.color.deepblue_sleep_color))
                        3 -> sliceColors.add(ContextCompat.getColor(OSportApplciation.getInstance(), R.color.gray_date_text_color))
                        else -> {
                            AppLogger.log("默认")
                            sliceColors.add(ContextCompat.getColor(OSportApplciation.getInstance(), R.color.gray_date_text_color))
                        }
                    }
                }
            }

            // 添加剩余空闲时间到饼图
            pieEntries.add(PieEntry(toPercent(1440f - totalMinutes.toFloat()), ""))
            // The remainder of the day's minutes is added as gray, so the slices together span
            // 1440 minutes. For example, 480 minutes of segments leaves 960 minutes, or 66.67%.
            sliceColors.add(ContextCompat.getColor(OSportApplciation.getInstance(), R.color.gray_heart_color))

            var startDateData = sleepDataList.first()
            // Minutes since midnight are scaled to degrees. Subtracting 90 makes midnight sit at
            // the top, since MPAndroidChart measures angles clockwise from three o'clock. For
            // example, 22:30 gives 1350/1440*360-90 = 247.5.
            val start = (startDateData.hour * 60 + startDateData.minute) / 1440f * 360f - 90f
            rotationAngle = start

            // The bed time is the first segment whose mode is not 0. If every segment is mode 0,
            // it stays the first segment; the rotation above still uses the first segment either
            // way.
            for (sleepData in sleepDataList) {
                if (sleepData.sleepMode != 0) {
                    startDateData = sleepData
                    break
                }
            }
            AppLogger.log("startrotationAngle $start  ")

            val bedTimeStr = String.format("%02d", startDateData.hour)
            val bedTimeMin = String.format("%02d", startDateData.minute)
            bedTime = "$bedTimeStr:$bedTimeMin"

            val endDataTime = sleepDataList.last()
            // A non-zero last segment ends at its start plus subTime minutes. For example, 6:40
            // plus 20 minutes gives "07:00". A mode-0 last segment instead uses its own start time
            // as the wake time.
            if (endDataTime.sleepMode != 0) {
                val start = DateFormatter.parseToMillis("${endDataTime.hour}:${endDataTime.minute}",
                    SimpleDateFormat("HH:mm", Locale.getDefault()))
                val startcalendar = start + endDataTime.subTime * 60 * 1000
                val end = Date(startcalendar)
                wakeTime = SimpleDateFormat("HH:mm").format(end)
            } else {
                val wakeTimeStr = String.format("%02d", endDataTime.hour)
                val wakeTimeMin = String.format("%02d", endDataTime.minute)
                wakeTime = "$wakeTimeStr:$wakeTimeMin"
            }
        }
    }

    override fun initData() {
        // A picker change reloads and redraws for the chosen date, in the same order as the event
        // handler.
        dsv_day.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) {
                selectedDate = date
                loadSleepData(selectedDate)
                updateSleepViews()
            }
        })
    }

    override fun initListener() {}
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun onFragmentVisible() {
    }

    /**
     * Registered only while started, so events posted while the fragment is stopped arrive only as
     * the sticky replay.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    /**
     * Converts minutes to a percentage of a 1440-minute day. For example, 90 minutes gives 6.25.
     */
    fun toPercent(minutes: Float): Float {
        return (minutes / 1440) * 100
    }

    override fun loadData() {
    }
}

/*
 * Binds the home screen's daily cards for a multi-type RecyclerView adapter. Each HomeItem's view
 * type selects a layout registered in init and a branch of convert. That branch casts item.data to
 * the bean, list or map the type carries, fills texts, progress bars and charts, then applies
 * theme colours. Colours come from the shared dataColor field, which ColorData() reloads from the
 * THEME preference; only some branches reload it, and the rest reuse whatever the last reload
 * left. Goals and device info come from DeviceManager, unit choices from PreferenceHelper, and the
 * sport card also queries Realm for GPS points and, on one device type, heart-rate samples that
 * getAverageHeartRate reduces to one value.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SleepChart
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.view.Progress.LevelProgressBar
import com.dradanor.orunningplus.view.Progress.ProgressBar
import com.dradanor.orunningplus.view.TraView.TrajectoryView
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.querySorted
import com.dradanor.orunningplus.config.SportTypes as GlobalContact
import app.home.presenter.HomeItem
import app.ble.query.ColorRepository
import app.ble.query.DeviceManager2 as DeviceManager
import app.util.AppLogger
import app.core.main.util.DateFormatter
import app.main.base.util.FloatFormatter
import com.dradanor.orunningplus.utils.PaceFormatter
import app.main.core.util.PreferenceHelper
import app.main.core.util.ResourceHelper
import app.main.core.util.ThemeColorHelper
import app.core.main.util.DateFormatter as DateHelper
import k.n.f.x.b0_2 as MathUtils
import io.realm.Sort
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Rows are inflated from the layouts registered in init and bound by convert, which switches on
 * the holder's view type. A type that has a layout but no branch in convert, such as -255, reaches
 * the empty else and keeps the layout as inflated. Every branch looks views up by ids from its own
 * layout, so changing a layout means checking the matching branch.
 */
class TodayAdapter(data: MutableList<HomeItem>) :
    BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder>(data) {
    /**
     * Theme palette shared by all cards. Branches read globalTextColor, grayTextColor and
     * homeCellBackColor from it. It starts null, so until ColorData() has run once, each branch
     * that checks it returns before colouring. It is public and mutable, so code outside this
     * class can replace it too, and the next ColorData() call overwrites that value.
     */
    var dataColor: DataColorBean? = null
    /**
     * Called by the adapter base for each row it binds. A holder can be reused for another item of
     * the same type, so branches that have an empty case write placeholders such as "0" and
     * "00:00" there instead of leaving the earlier row's figures. Each branch ends with an early
     * return or a guarded block once its theme colour is missing.
     */
    public override fun convert(helper: BaseViewHolder?, item: HomeItem?) {
        // A null holder leaves nothing to bind. A null item is handled separately in each branch:
        // some return at once, and others skip only the data part and still try to colour.
        if (helper == null) return
        // The view type decides which shape item.data must have. A StepBean, a list, a map, a
        // SportBean or an ECGBean that does not match its branch makes the casts below throw
        // ClassCastException, so producers of HomeItem must keep type and data in step.
        val type = helper.itemViewType
        when (type) {
            // steps
            0 -> {
                // The `as StepBean? ?: return` form returns quietly when the item or its data is
                // null. Data of another class still throws ClassCastException and does not return.
                val stepBean = item?.data as StepBean? ?: return
                AppLogger.log("步数  $stepBean")
                val step = stepBean.step
                // The goal is read from DeviceManager on every bind, so a changed step goal
                // appears on the next rebind. For example, 4,500 steps against a goal of 10,000
                // passes setPercent(0.45). The ratio is not clamped here, so 12,000 steps passes
                // 1.2 and the ProgressBar decides how to draw it.
                val stepGoal: Int = DeviceManager.getInstance().getUserGoal().stepGoal
                helper.getView<ProgressBar>(R.id.pb_step_line)
                    .setPercent(step / stepGoal.toFloat())
                // Steps and goal are shown as plain integers with no grouping separators.
                helper.setText(R.id.tv_step_line, step.toString())
                helper.setText(R.id.tv_step_goal_line, stepGoal.toString())
                // Reloads the palette before colouring this card. The distance and calorie
                // branches do not call ColorData() and use whatever this or another branch last
                // loaded.
                ColorData()
                // Only globalTextColor is checked. When it is set, homeCellBackColor and
                // grayTextColor are passed to ThemeColorHelper.toColor as they are, null or not.
                if (dataColor?.globalTextColor == null) return
                // Titles and figures take globalTextColor, while captions and goal labels take
                // grayTextColor. The other coloured cards follow the same split.
                helper.setTextColor(
                    R.id.tv_steps,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                // The card background is drawn from homeCellBackColor on the ll_steps container,
                // so the whole cell follows the theme.
                helper.setBackgroundColor(
                    R.id.ll_steps,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_step_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_step_goal_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_steps1,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_goal,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // distance
            6 -> {
                // The distance card reads the same StepBean shape as the step card but uses its
                // distance field and the user's distance goal.
                val stepBean = item?.data as StepBean? ?: return
                var distance: Float = stepBean.distance
                // The ratio for the bar is taken before any unit conversion. Both figures are
                // later scaled by the same factor, so the bar is the same in either unit. For
                // example, 5.0 against an 8.0 goal gives 0.625.
                val distanceGoal: Float = DeviceManager.getInstance().getUserGoal().distanceGoal
                var distanceGoalF = distanceGoal.toFloat()
                helper.getView<ProgressBar>(R.id.pb_step_line)
                    .setPercent(distance / distanceGoalF)
                // Index 0 holds the kilometre label and index 1 the imperial label, matching the
                // CURR_UNIT values 0 and 1 read below.
                val distanceUnit =
                    arrayOf(
                        OSportApplciation.getContext().resources.getString(R.string.kmdistanceunit),
                        OSportApplciation.getContext().resources.getString(R.string.imdistanceunit)
                    )
                // imperial units: kilometres to miles
                if (PreferenceHelper.getInt("CURR_UNIT", 0) == 1) {
                    // Both the distance and the goal are converted, so the text pair stays
                    // consistent. For example, 5.0 and 8.0 become about 3.107 and 4.971.
                    distance *= 0.6213712f
                    distanceGoalF *= 0.6213712f
                }
                // The stored CURR_UNIT is used directly as an array index, so only 0 and 1 are
                // valid values. Any other stored integer throws ArrayIndexOutOfBoundsException.
                val s = distanceUnit[PreferenceHelper.getInt("CURR_UNIT", 0)]
                helper.setText(R.id.tv_distance_unit, s)
                // The distance is formatted with the "0.00" pattern and the goal with "0.0", both
                // through ThemeColorHelper.format.
                helper.setText(
                    R.id.tv_distance_line,
                    ThemeColorHelper.format("0.00", distance)
                )
                helper.setText(
                    R.id.tv_distance_goal_line,
                    ThemeColorHelper.format("0.0", distanceGoalF)
                )
                // This branch does not reload the palette. It relies on dataColor set by an
                // earlier ColorData() call, and before any such call the card keeps its layout
                // colours.
                if (dataColor?.globalTextColor == null) return
                helper.setBackgroundColor(
                    R.id.ll_distances,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_distance_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_distances,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_distance_goal_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_distance_unit,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_goald,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // calories
            7 -> {
                // The calorie card uses the calorie field of the same StepBean shape.
                val stepBean = item?.data as StepBean? ?: return
                val calorie: Float = stepBean.calorie
                // The goal is converted to Float so the division is floating-point. For example,
                // 230 kcal against a goal of 500 gives setPercent(0.46).
                val caloriesGoal: Float = DeviceManager.getInstance().getUserGoal().caloriesGoal.toFloat()
                helper.getView<ProgressBar>(R.id.pb_step_line)
                    .setPercent(calorie / caloriesGoal)
                // The calorie figure is shown with two decimals via ThemeColorHelper.format, so
                // 230 shows as formatted by the "0.00" pattern.
                helper.setText(
                    R.id.tv_calories_line,
                    ThemeColorHelper.format("0.00", calorie)
                )
                // The goal goes through Float.toString, so a goal of 500 shows as "500.0", unlike
                // the step and distance cards.
                helper.setText(R.id.tv_calories_goal_line, caloriesGoal.toString())
                // Unlike the other cards, this one gates on homeCellBackColor instead of
                // globalTextColor. Like the distance card, it does not reload the palette first.
                if (dataColor?.homeCellBackColor == null) return
                helper.setBackgroundColor(
                    R.id.ll_calories,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_calories_goal_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_calories,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_calories_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_kcalc,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_goalc,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // heart rate
            1 -> {
                // The data must be a List. Element 0 is a HeartRateBean whose value and date are
                // shown, and elements 1 and 2 are Ints shown as the max and min. A null item or a
                // non-list returns before any view is changed.
                if (item == null || item.data !is List<*>) return
                val list = item.data as List<Any>
                val pbHr = helper.getView<LevelProgressBar>(R.id.lpb_hr)
                // An empty list takes the placeholder path. A non-empty list is read at indexes 0,
                // 1 and 2, so it needs all three elements in that order.
                if (list.isNotEmpty()) {
                    val bean = list[0] as HeartRateBean
                    val max = list[1] as Int
                    val min = list[2] as Int
                    // percentage of a maximum heart rate of 191
                    val value: Float = (bean.heartrate.toFloat() / 191) * 100
                    // For example, 134 bpm gives 134 / 191 × 100 ≈ 70.2. That falls in the 70–80
                    // band and selects str_main_hr_zone_3.
                    var str: String
                    // The bands are ten points wide from 50 up to 100, and anything below 50 uses
                    // the zone 0 string. A value of 100 or more, which is 191 bpm and above, falls
                    // to the literal "ZONE 0", which is not a resource string.
                    str = if (value < 50) {
                        OSportApplciation.getContext()
                            .resources.getString(R.string.str_main_hr_zone_0)
                    } else if (value >= 50 && value < 60) {
                        OSportApplciation.getContext().resources
                            .getString(R.string.str_main_hr_zone_1)
                    } else if (value >= 60 && value < 70) {
                        OSportApplciation.getContext().resources
                            .getString(R.string.str_main_hr_zone_2)
                    } else if (value >= 70 && value < 80) {
                        OSportApplciation.getContext().resources
                            .getString(R.string.str_main_hr_zone_3)
                    } else if (value >= 80 && value < 90) {
                        OSportApplciation.getContext().resources
                            .getString(R.string.str_main_hr_zone_4)
                    } else if (value >= 90 && value < 100) {
                        OSportApplciation.getContext().resources
                            .getString(R.string.str_main_hr_zone_5)
                    } else {
                        "ZONE 0"
                    }
                    // The current reading, max and min are written as plain integers, and the zone
                    // text is written separately.
                    helper.setText(R.id.tv_hr_line, bean.heartrate.toString() + "")
                    helper.setText(R.id.tv_hr_zone, str)
                    helper.setText(R.id.tv_hr_max_line, max.toString() + "")
                    helper.setText(R.id.tv_hr_min_line, min.toString() + "")
                    AppLogger.log("当前时间  $bean")
                    val date = bean.date
                    // DateFormatter.formatTime turns the sample's date into the time label for the
                    // last reading.
                    helper.setText(R.id.tv_last_hr_time, DateFormatter.formatTime(date))
                    // The bar gets the percentage truncated to Int, so 70.2 becomes 70. Readings
                    // above 191 bpm pass values over 100 unchanged.
                    pbHr.setCurrX(value.toInt())
                } else {
                    // Placeholders for a day without readings. The zone text falls back to the
                    // zone 0 string, and the bar is reset to 0 so a reused holder does not keep an
                    // old position.
                    helper.setText(R.id.tv_hr_line, "0")
                    val string = OSportApplciation.getContext().resources
                        .getString(R.string.str_main_hr_zone_0)
                    helper.setText(R.id.tv_hr_zone, string)
                    helper.setText(R.id.tv_hr_max_line, "0")
                    helper.setText(R.id.tv_hr_min_line, "0")
                    helper.setText(R.id.tv_last_hr_time, "00:00")
                    pbHr.setCurrX(0)
                }
                // This branch reloads the palette only after its texts are set, since the colours
                // do not depend on the data.
                ColorData()
                if (dataColor?.globalTextColor == null) return
                helper.setBackgroundColor(
                    R.id.ll_heart_rate,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_heart_rate,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_hr_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_hr_max_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_hr_min_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_hr_zone,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_last_hr_time,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bpm1,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bpm2,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bpm3,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // blood oxygen
            9 -> {
                // Only a null item is guarded here. The data is cast straight to List<Any>, so
                // null data or a non-list throws instead of returning.
                if (item != null) {
                    val list = item.data as List<Any>
                    if (list.isNotEmpty()) {
                        // The elements are a BOBean, then the max and min as Int. The max and min
                        // get a "%" suffix, while the current reading is shown without one.
                        val boBean = list[0] as BOBean
                        val maxBo = list[1] as Int
                        val minBo = list[2] as Int
                        helper.setText(R.id.tv_bo_line, boBean.bloodOxygen.toString() + "")
                        helper.setText(R.id.tv_bo_max, maxBo.toString() + "%")
                        helper.setText(R.id.tv_bo_min, minBo.toString() + "%")
                        val date = boBean.date
                        // The time of the shown BOBean is formatted the same way as in the
                        // heart-rate card.
                        helper.setText(R.id.tv_last_bo_time, DateFormatter.formatTime(date))
                        val levelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_bo)
                        // The bar is given the raw bloodOxygen value with no scaling, unlike the
                        // percentage computed for the heart-rate card.
                        levelProgressBar.setCurrX(boBean.bloodOxygen)
                    } else {
                        // The empty path writes "0.00" for the reading but "0" for the max and
                        // min.
                        helper.setText(R.id.tv_bo_line, "0.00")
                        helper.setText(R.id.tv_bo_max, "0")
                        helper.setText(R.id.tv_bo_min, "0")
                        helper.setText(R.id.tv_last_bo_time, "00:00")
                    }
                }
                // Colours use the last loaded palette, because this branch does not call
                // ColorData().
                if (dataColor?.globalTextColor == null) return
                helper.setBackgroundColor(
                    R.id.ll_sp,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_sp,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bo_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bo_max,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bo_min,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_percentage,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // blood pressure
            8 -> {
                // This card has the same three-element shape as blood oxygen: a BPBean followed by
                // the max and min as Int. A null item skips straight to colouring.
                if (item != null) {
                    val list = item.data as List<Any>
                    if (list.isNotEmpty()) {
                        val bpBean = list[0] as BPBean
                        val maxBp = list[1] as Int
                        val minBp = list[2] as Int
                        // The unit string is appended directly, with no space, to both the max and
                        // the min.
                        val blood = OSportApplciation.getContext()
                            .resources.getString(R.string.unit_bp)
                        // The reading is shown as sbp, a slash, then dbp. For example, 120 and 80
                        // give "120/80".
                        helper.setText(R.id.tv_bp_line, bpBean.sbp.toString() + "/" + bpBean.dbp)
                        helper.setText(R.id.tv_bp_max, maxBp.toString() + blood)
                        helper.setText(R.id.tv_bp_min, minBp.toString() + blood)
                        val date = bpBean.date
                        helper.setText(R.id.tv_last_bp_time, DateFormatter.formatTime(date))
                        val levelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_bp)
                        // setCurrXBP takes dbp first and sbp second, the reverse of the order in
                        // the text above.
                        levelProgressBar.setCurrXBP(bpBean.dbp, bpBean.sbp)
                    } else {
                        // The placeholders mirror the blood-oxygen card: "0.00" for the reading
                        // and "0" for the extremes.
                        helper.setText(R.id.tv_bp_line, "0.00")
                        helper.setText(R.id.tv_bp_max, "0")
                        helper.setText(R.id.tv_bp_min, "0")
                        helper.setText(R.id.tv_last_bp_time, "00:00")
                    }
                }
                // Colouring again depends on a palette loaded by an earlier ColorData() call.
                if (dataColor?.globalTextColor == null) return
                helper.setBackgroundColor(
                    R.id.ll_bp,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_blood_pressures,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bp_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bp_max,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_bp_min,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_last_bp_time,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // sleep
            2 -> {
                AppLogger.log(" 初始化多布局  " + item?.data + " ")
                val pbSleep = helper.getView<LevelProgressBar>(R.id.lpb_sleep)
                // A null item also satisfies this test. Both goal and total show "00", and the
                // chart is cleared with an empty list.
                if (item?.data == null) {
                    helper.setText(R.id.tv_goal_sleep_hour, "00")
                    helper.setText(R.id.tv_goal_sleep_min, "00")
                    helper.setText(R.id.tv_sleep_hour, "00")
                    helper.setText(R.id.tv_sleep_min, "00")
                    pbSleep.setSleepList(ArrayList())
                } else {
                    // Non-null data must be a HashMap holding "totalSleep", a SleepBean, and
                    // "sleepList", a list of SleepBean segments. A missing key or a value of
                    // another type throws on the casts that follow.
                    val map = item!!.data as HashMap<String, Any>
                    AppLogger.logError("anys $map")
                    val totalSleep: SleepBean = map["totalSleep"] as SleepBean
                    // Only light plus deep is counted in the total. The /60 and %60 below split
                    // it, and the goal, into hour and minute fields.
                    val totalTime = totalSleep.light + totalSleep.deep
                    AppLogger.log("totalTime $totalTime")
                    val list: List<SleepBean> =
                        map["sleepList"] as List<SleepBean>
                    val sleepGoal: Int = DeviceManager.getInstance().getUserGoal().sleepGoal
                    // For example, a goal of 480 shows "08" and "00", and a total of 437 shows
                    // "07" and "17". %02d pads values under 10 with a leading zero.
                    helper.setText(R.id.tv_goal_sleep_hour, String.format("%02d", sleepGoal / 60))
                    helper.setText(R.id.tv_goal_sleep_min, String.format("%02d", sleepGoal % 60))
                    helper.setText(R.id.tv_sleep_hour, String.format("%02d", totalTime / 60))
                    helper.setText(R.id.tv_sleep_min, String.format("%02d", totalTime % 60))
                    // One SleepChart is built for each kept segment, in list order, pairing its
                    // subTime with a colour chosen by sleepMode.
                    val timeList = ArrayList<SleepChart>()
                    for (i in list) {
                        // The device type is read from DeviceManager again for each segment, so
                        // the filter follows the currently connected device.
                        val model = i.sleepMode
                        // mode 0 segments are only charted for DEVICE_OPLAYER devices
                        if (model == 0
                            && DeviceManager.getInstance().getDeviceInfo().deviceType != ("DEVICE_OPLAYER")
                        ) {
                            // A skipped segment adds nothing to timeList, so the chart receives
                            // only the remaining segments with no entry for the gap.
                            continue
                        }
                        val subTime = i.subTime
                        val color: Int
                        // Modes 0, 1 and 2 map to yellow, blue and deep blue. Mode 3 and any other
                        // value share the gray date-text colour, and the other values also write a
                        // log line.
                        when (i.sleepMode) {
                            0 -> color = ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.yellow_sleep_color
                            )
                            1 -> color = ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.blue_sleep_color
                            )
                            2 -> color = ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.deepblue_sleep_color
                            )
                            3 -> color = ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.gray_date_text_color
                            )
                            else -> {
                                AppLogger.log("默认")
                                color = ContextCompat.getColor(
                                    OSportApplciation.getContext(),
                                    R.color.gray_date_text_color
                                )
                            }
                        }
                        timeList.add(
                            SleepChart(
                                subTime,
                                color
                            )
                        )
                    }
                    // The chart list is replaced wholesale on each bind.
                    pbSleep.setSleepList(timeList)
                }
                // Styling uses the palette from the last ColorData() call made anywhere in this
                // adapter.
                if (dataColor?.globalTextColor == null) return
                helper.setBackgroundColor(
                    R.id.ll_sleep,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_sleep_hour,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_sleep_min,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_goal_sleep_hour,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_goal_sleep_min,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_sleeps,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_h,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_min,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_h2,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_min2,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.tv_goals,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // body temperature
            5 -> {
                // Only a null item is guarded, and the data is cast straight to a list. Its shape
                // is a TempBean, then the max and min, cast to Float, so Int values there would
                // throw.
                if (item != null) {
                    val list = item.data as List<Any>
                    if (list.isNotEmpty()) {
                        val temp = list[0] as TempBean
                        var maxTemp = list[1] as Float
                        var minTemp = list[2] as Float
                        // The zone text is set to zone 0 here and overwritten below once the
                        // scaled value is known.
                        val zoneStr =
                            ResourceHelper.getString(R.string.str_main_hr_zone_0)
                        helper.setText(R.id.tv_temp_zone, zoneStr)
                        val date = temp.date
                        helper.setText(
                            R.id.tv_last_temp_time,
                            DateFormatter.formatTime(date)
                        )
                        val levelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_temp)
                        AppLogger.log("")
                        // position within the 35..38 degree range
                        val value: Float = ((temp.temp - 35) / 3 * 100)
                        // For example, 36.5 degrees gives (36.5 − 35) / 3 × 100 = 50, so the bar
                        // gets 50. Readings below 35 give negative values and readings above 38
                        // give values over 100, and both reach the bar unchanged.
                        levelProgressBar.setCurrX(value.toInt())
                        val str: String
                        // The bands are: under 33 gives zone 0, 33 up to 66 gives zone 1, and 66
                        // and above gives zone 2. The value comes from the reading before any
                        // Fahrenheit conversion, so the zone does not depend on the unit setting.
                        // For example, 36.5 degrees (50) gives zone 1.
                        str = if (value < 33) {
                            ResourceHelper.getString(R.string.str_main_hr_zone_0)
                        } else if (value >= 33 && value < 66) {
                            ResourceHelper.getString(R.string.str_main_hr_zone_1)
                        } else if (!(value >= 66)) {
                            "ZONE 0"
                        } else {
                            ResourceHelper.getString(R.string.str_main_hr_zone_2)
                        }
                        helper.setText(R.id.tv_temp_zone, str)
                        // maxTems holds the current reading, not the maximum. Copying it means the
                        // conversion below leaves temp.temp unchanged.
                        var maxTems: Float = temp.temp
                        AppLogger.log("")
                        val unit: String
                        // A CURR_UNIT_TEMP of 1 converts all three values with value × 1.8 + 32,
                        // so 36.5 becomes 97.7; any other stored value keeps the original figures.
                        // The unit label is picked in the same branch so that the label and the
                        // numbers agree.
                        if (PreferenceHelper.getInt("CURR_UNIT_TEMP", 0) == 1) {
                            maxTems = maxTems * 1.8f + 32
                            maxTemp = maxTemp * 1.8f + 32
                            minTemp = minTemp * 1.8f + 32
                            unit = ResourceHelper.getString(R.string.temp_fahrenheit_unit)
                        } else {
                            unit = ResourceHelper.getString(R.string.temp_unit)
                        }
                        helper.setText(R.id.str_temp, unit)
                        // The reading, max and min are all formatted with the "0.0" pattern
                        // through FloatFormatter.
                        helper.setText(
                            R.id.tv_temp_line,
                            FloatFormatter.format(maxTems, "0.0").toString()
                        )
                        helper.setText(
                            R.id.tv_temp_max,
                            FloatFormatter.format(maxTemp, "0.0").toString()
                        )
                        helper.setText(
                            R.id.tv_temp_min,
                            FloatFormatter.format(minTemp, "0.0").toString()
                        )
                    } else {
                        // The placeholders write "0.0" for the reading but "0" for the extremes,
                        // with the zone 0 string and "00:00" for the time.
                        helper.setText(R.id.tv_temp_line, "0.0")
                        val zoneStr = OSportApplciation.getContext().resources
                            .getString(R.string.str_main_hr_zone_0)
                        helper.setText(R.id.tv_temp_zone, zoneStr)
                        helper.setText(R.id.tv_temp_max, "0")
                        helper.setText(R.id.tv_temp_min, "0")
                        helper.setText(R.id.tv_last_temp_time, "00:00")
                    }
                }
                // Colouring uses the palette left by the last ColorData() call.
                if (dataColor?.globalTextColor == null) return
                helper.setBackgroundColor(
                    R.id.ll_body_temp,
                    ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                )
                helper.setTextColor(
                    R.id.tv_body_temps,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_temp_line,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_temp_max,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_temp_min,
                    ThemeColorHelper.toColor(dataColor?.globalTextColor)
                )
                helper.setTextColor(
                    R.id.tv_last_temp_time,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
                helper.setTextColor(
                    R.id.str_temp,
                    ThemeColorHelper.toColor(dataColor?.grayTextColor)
                )
            }
            // latest sport record
            3 -> {
                // A null item or null data returns before anything on the sport card changes,
                // including the icon, trajectory and row visibility.
                val sportBean = item?.data as SportBean? ?: return
                val suffix: String
                // PaceFormatter.isKm() picks the unit label, prefixed with "/". The result is
                // shown next to the distance and is reused as the pace unit for sports in
                // paceSportIds.
                suffix = if (PaceFormatter.isKm()) "/" + OSportApplciation.getContext()
                    .resources.getString(R.string.kmdistanceunit) else "/" + OSportApplciation.getContext()
                    .resources.getString(R.string.imdistanceunit)
                helper.setText(
                    R.id.tv_sport_distance,
                    PaceFormatter.formatDistance(sportBean.distance)
                )
                helper.setText(R.id.tv_sport_distance_unit, suffix)
                val calorie: Float = sportBean.calories
                // A fresh DecimalFormat with '.' forced as the separator, so calories read like
                // "230.50" in any device locale. Each calorie-only case below rebuilds the same
                // formatter.
                val decimalFormat = DecimalFormat("0.00")
                val decimalFormatSymbols = DecimalFormatSymbols()
                decimalFormatSymbols.decimalSeparator = '.'
                decimalFormat.decimalFormatSymbols = decimalFormatSymbols
                val calorieStr: String = decimalFormat.format(calorie)
                helper.setText(R.id.tv_sport_kcal, calorieStr)
                // sportTime is truncated to Int for formatDuration. getAverageHeartRate adds
                // sportTime × 1000 to a millisecond time, so it is in seconds.
                val time = sportBean.sportTime.toInt()
                helper.setText(
                    R.id.tv_sport_time,
                    DateFormatter.formatDuration(time)
                )
                // The title shows the start date as yyyy-MM-dd HH:mm through DateHelper, which is
                // DateFormatter under another import name.
                helper.setText(
                    R.id.tv_title_sport_time,
                    DateHelper.format(sportBean.date, "yyyy-MM-dd HH:mm")
                )
                val psd: String
                var pace: String
                // Sports in paceSportIds show formatPace with the distance unit label. Only these
                // check for a positive distance and time, showing 00'00" when either is zero or
                // less.
                if (GlobalContact.paceSportIds.contains(sportBean.model)) {
                    pace = suffix
                    if (sportBean.distance > 0 && sportBean.sportTime > 0) {
                        helper.setText(
                            R.id.tv_sport_pace,
                            PaceFormatter.formatPace(sportBean.distance, sportBean.sportTime)
                        )
                    } else {
                        AppLogger.log("平均配速为空")
                        helper.setText(R.id.tv_sport_pace, "00'00\"")
                    }
                } else {
                    // Other sports use formatPaceAlt with no such check, and their unit is a chart
                    // pace string picked by the same isKm() test.
                    helper.setText(
                        R.id.tv_sport_pace,
                        PaceFormatter.formatPaceAlt(sportBean.distance, sportBean.sportTime)
                    )
                    psd =
                        if (PaceFormatter.isKm()) OSportApplciation.getContext().resources
                            .getString(R.string.sport_chart_pace_unit_km)
                        else OSportApplciation.getContext().resources
                            .getString(R.string.sport_chart_pace_unit)
                    pace = psd
                }
                helper.setText(R.id.ttv_pace_unit, pace)
                // tv_sport_icon is fetched twice: once as iconSportView to set the per-sport
                // image, and again as nullable tv_sport_icon to switch its visibility against the
                // trajectory.
                val iconSportView = helper.getView<ImageView>(R.id.tv_sport_icon)
                val iconView = helper.getView<ImageView>(R.id.iv_title_icon)
                val typeView = helper.getView<ThemeTextView>(R.id.tv_title_type)
                val llHr = helper.getView<LinearLayout>(R.id.ll_heartrate)
                val llPace = helper.getView<LinearLayout>(R.id.tv_pace_unit)
                val tvDistance = helper.getView<LinearLayout>(R.id.ll_distance)
                val tvKcal = helper.getView<LinearLayout>(R.id.ll_kcal)
                val trajectoryView = helper.getView<TrajectoryView?>(R.id.tv_location)
                val tv_sport_icon = helper.getView<ImageView?>(R.id.tv_sport_icon)
                // Only on DEVICE_CRP is avgHeart recomputed from stored heart-rate samples. The
                // result is written into the bound SportBean itself before the check below reads
                // it.
                if (DeviceManager.getInstance().getDeviceInfo().deviceType == "DEVICE_CRP") {
                    sportBean.avgHeart = getAverageHeartRate(sportBean)
                }
                // The heart-rate row appears only when the device_support_hr preference is true
                // and avgHeart is positive. The infix `and` evaluates both sides without
                // short-circuiting.
                if (PreferenceHelper.getBoolean(
                        "device_support_hr",
                        false
                    ) and (sportBean.avgHeart > 0)
                ) {
                    llHr.visibility = View.VISIBLE
                    helper.setText(R.id.tv_sport_hr, sportBean.avgHeart.toString() + "")
                } else {
                    llHr.visibility = View.GONE
                }
                val sportId = sportBean.id
                // Realm query for every GpsBean whose gpsIndex equals this sport's id. It runs
                // again on each bind of this card.
                val gpsBeans: List<GpsBean> = GpsBean().query { equalTo("gpsIndex", sportId) }
                // With no points the static sport icon is shown and the trajectory hidden.
                // Otherwise the icon is hidden and the points are drawn in the order the query
                // returned them.
                if (gpsBeans.isEmpty()) {
                    tv_sport_icon?.visibility = View.VISIBLE
                    trajectoryView?.visibility = View.GONE
                } else {
                    tv_sport_icon?.visibility = View.GONE
                    trajectoryView?.visibility = View.VISIBLE
                    val desMapPoints: MutableList<LatLng> = ArrayList<LatLng>()
                    for (bean in gpsBeans) {
                        // lat and lon are asserted non-null, so a stored point missing either
                        // throws NullPointerException here.
                        desMapPoints.add(LatLng(bean.lat!!, bean.lon!!))
                    }
                    trajectoryView?.setLocationList(desMapPoints)
                }
                // The palette is reloaded, and unlike the other branches a missing theme does not
                // return: the sport-type section below still runs.
                ColorData()
                if (dataColor?.globalTextColor != null) {
                    helper.setBackgroundColor(
                        R.id.ll_runnings,
                        ThemeColorHelper.toColor(dataColor?.homeCellBackColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sport_distance,
                        ThemeColorHelper.toColor(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sport_time,
                        ThemeColorHelper.toColor(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sport_hr,
                        ThemeColorHelper.toColor(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sport_kcal,
                        ThemeColorHelper.toColor(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sport_pace,
                        ThemeColorHelper.toColor(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_title_sport_time,
                        ThemeColorHelper.toColor(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sport_distance_unit,
                        ThemeColorHelper.toColor(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_mins,
                        ThemeColorHelper.toColor(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_bpms,
                        ThemeColorHelper.toColor(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_kacls,
                        ThemeColorHelper.toColor(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.ttv_pace_unit,
                        ThemeColorHelper.toColor(dataColor?.grayTextColor)
                    )
                }
                // The pace and calorie rows are reset to visible first, because a reused holder
                // may come from a calorie-only sport that hid them. The cases below hide them
                // again where needed.
                llPace.visibility = View.VISIBLE
                tvKcal.visibility = View.VISIBLE
                // The sport model picks the icons, title, title colour and layout. Models 1 to 5
                // keep distance, pace and calories. Models 7 to 21 swap the distance field for
                // calories and hide the calorie row, and all except swim (7) also hide pace first.
                // Model 6 depends on its GPS points.
                when (sportBean.model) {
                    1 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_walking_big)
                        iconView.setImageResource(R.mipmap.sport_walking)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_walk)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportWalk
                            )
                        )
                    }
                    2 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_running_big)
                        iconView.setImageResource(R.mipmap.sport_running)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_run)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportRun
                            )
                        )
                    }
                    3 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_run_indoor_big)
                        iconView.setImageResource(R.mipmap.sport_runindoor)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_runindoor)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportRunInDoor
                            )
                        )
                    }
                    4 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_hiking_big)
                        iconView.setImageResource(R.mipmap.sport_hiking)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_hiking)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportHiking
                            )
                        )
                    }
                    // Model 5 reuses the running icons and colour with its own title string.
                    5 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_running_big)
                        iconView.setImageResource(R.mipmap.sport_running)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_cross_run)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportRun
                            )
                        )
                    }
                    20 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_workout)
                        iconView.setImageResource(R.mipmap.sport_workout_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_workout)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportRunInDoor
                            )
                        )
                        // Calorie-only layout: pace is hidden, the distance text and unit are
                        // overwritten with formatted calories and the uppercased caloriesunit
                        // string, and the separate calorie row is hidden.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    11 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_football)
                        iconView.setImageResource(R.mipmap.sport_football_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_football)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportHiking
                            )
                        )
                        // Same calorie-only layout as the workout case, with football icons and
                        // title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    10 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_basketball)
                        iconView.setImageResource(R.mipmap.sport_basketball_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_basketball)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportRunInDoor
                            )
                        )
                        // Same calorie-only layout, with basketball icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    9 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_baseball)
                        iconView.setImageResource(R.mipmap.sport_baseball_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_baseball)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportHiking
                            )
                        )
                        // Same calorie-only layout, with baseball icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    8 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_badminton)
                        iconView.setImageResource(R.mipmap.sport_badminton_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_badminton)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportWalk
                            )
                        )
                        // Same calorie-only layout, with badminton icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    7 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_swimming_big)
                        iconView.setImageResource(R.mipmap.sport_swimming)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_swim)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportSwim
                            )
                        )
                        // Swim does the same calorie swap but hides the pace row last, after the
                        // calorie row.
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                        llPace.visibility = View.GONE
                    }
                    12 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_skipping)
                        iconView.setImageResource(R.mipmap.sport_skipping_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_skipping)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportWalk
                            )
                        )
                        // Same calorie-only layout, with skipping icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    13 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_tabletennis)
                        iconView.setImageResource(R.mipmap.sport_tabletennis_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_tabletennis)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportSwim
                            )
                        )
                        // Same calorie-only layout, with table tennis icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    14 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_volleyball)
                        iconView.setImageResource(R.mipmap.sport_volleyball_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_volleyball)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportWalk
                            )
                        )
                        // Same calorie-only layout, with volleyball icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    15 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_yoga)
                        iconView.setImageResource(R.mipmap.sport_yoga_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_yoga)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportSwim
                            )
                        )
                        // Same calorie-only layout, with yoga icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    16 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_tennis)
                        iconView.setImageResource(R.mipmap.sport_type_tennis)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_tennis)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportRunInDoor
                            )
                        )
                        // Same calorie-only layout, with tennis icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    17 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_rower)
                        iconView.setImageResource(R.mipmap.sport_rower_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_rower)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportSwim
                            )
                        )
                        // Same calorie-only layout, with rower icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    18 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_elliptical)
                        iconView.setImageResource(R.mipmap.sport_elliptical_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_elliptical)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportSwim
                            )
                        )
                        // Same calorie-only layout, with elliptical icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    19 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_stair_climber)
                        iconView.setImageResource(R.mipmap.sport_stair_climber_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_stairClimber)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportRunInDoor
                            )
                        )
                        // Same calorie-only layout, with stair climber icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    21 -> {
                        iconSportView.setImageResource(R.mipmap.sport_history_golf)
                        iconView.setImageResource(R.mipmap.sport_golf_small)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_golf)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportHiking
                            )
                        )
                        // Same calorie-only layout, with golf icons and title.
                        llPace.visibility = View.GONE
                        val calorie_wo: Float = sportBean.calories
                        val decimalFormat_wo = DecimalFormat("0.00")
                        val decimalFormatSymbols_wo = DecimalFormatSymbols()
                        decimalFormatSymbols_wo.decimalSeparator = '.'
                        decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                        val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                        helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                        helper.setText(
                            R.id.tv_sport_distance_unit,
                            OSportApplciation.getContext().resources
                                .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                        )
                        tvKcal.visibility = View.GONE
                    }
                    6 -> {
                        val cyclingId = sportBean.id
                        // Repeats the GPS query made above for the same id, and only its emptiness
                        // is used here.
                        val noLocations = GpsBean().query { equalTo("gpsIndex", cyclingId) }.isEmpty()
                        iconSportView.setImageResource(R.mipmap.sport_history_cycling_big)
                        iconView.setImageResource(R.mipmap.sport_cycling)
                        typeView.text = OSportApplciation.getContext().resources
                            .getString(R.string.sport_type_cycing)
                        typeView.setTextColor(
                            ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                R.color.colorSportCyc
                            )
                        )
                        // without a track, show calories in place of distance
                        if (noLocations) {
                            // With no stored points, cycling falls back to the calorie-only
                            // layout.
                            llPace.visibility = View.GONE
                            tvKcal.visibility = View.GONE
                            val calorie_wo: Float = sportBean.calories
                            val decimalFormat_wo = DecimalFormat("0.00")
                            val decimalFormatSymbols_wo = DecimalFormatSymbols()
                            decimalFormatSymbols_wo.decimalSeparator = '.'
                            decimalFormat_wo.decimalFormatSymbols = decimalFormatSymbols_wo
                            val calorieStr_wo: String = decimalFormat_wo.format(calorie_wo)
                            helper.setText(R.id.tv_sport_distance, calorieStr_wo)
                            helper.setText(
                                R.id.tv_sport_distance_unit,
                                OSportApplciation.getContext().resources
                                    .getString(R.string.caloriesunit).uppercase(Locale.ROOT)
                            )
                        } else {
                            // With points, both rows are made visible again, matching the reset
                            // before this when block.
                            llPace.visibility = View.VISIBLE
                            tvKcal.visibility = View.VISIBLE
                        }
                    }
                    else -> AppLogger.log("未知运动  " + sportBean.model)
                }
            }
            // ECG
            10 -> {
                // A null item or null data returns. The ECG card applies no theme colours.
                val ecgBean = item?.data as ECGBean? ?: return
                val ecgDataArr: IntArray = ecgBean.ecgDataArr
                val showView = helper.getView<EcgShowView>(R.id.esv_main)
                // The sample array is handed to EcgShowView as it is, with 0 as the second
                // argument.
                showView.setData(ecgDataArr, 0)
                helper.setText(R.id.tv_last_time, DateFormatter.formatTime(ecgBean.date))
            }
            // HRV
            11 -> {
                // For the HRV card the data is cast to ECGBean?, so null data returns after the
                // bar is looked up and before anything is set.
                if (item == null) return
                val ecgBean = item.data as ECGBean?
                val lpbHrv = helper.getView<LevelProgressBar>(R.id.lpb_hrv)
                if (ecgBean == null) return
                // For example, an index of 62 gives 62 / 155 × 100 = 40 on the bar. Indexes above
                // 155 give values over 100.
                val healthHrvIndex = ecgBean.healthHrvIndex
                // index scaled against a maximum of 155
                lpbHrv.setCurrX((healthHrvIndex / 155.toFloat() * 100).toInt())
                helper.setText(
                    R.id.tv_last_hrv_time,
                    DateFormatter.formatTime(ecgBean.date)
                )
                // The raw index is shown as text next to the scaled bar, together with the time of
                // the reading.
                helper.setText(R.id.tv_hrv_line, ecgBean.healthHrvIndex.toString() + "")
            }
            else -> {}
        }
    }

    /**
     * Reads the THEME preference, with a default of 2, and replaces dataColor with
     * ColorRepository's palette for that value. Callers see the result only through dataColor.
     */
    fun ColorData() {
        val value = PreferenceHelper.getInt("THEME", 2)
        dataColor = ColorRepository.getDataColor(value)
    }

    /**
     * Sums the heartrate of every stored sample whose macAddress is the connected device's
     * bleAddress and whose date lies from the sport's start to start plus sportTime seconds. It
     * then passes the sum, the sample count and 0 to MathUtils.D and returns that result as Int.
     */
    fun getAverageHeartRate(sportBean: SportBean): Int {
        var summed = 0
        // A sport with no date returns 0 before any query runs.
        val start = sportBean.date ?: return summed
        // For example, a start at 08:00:00 with a sportTime of 1800 gives an end at 08:30:00.
        val end = Date(sportBean.date!!.time + sportBean.sportTime * 1000)
        AppLogger.log("getHRAverageByDateComparison: startDate = $start")
        AppLogger.log("getHRAverageByDateComparison: endDate = $end")
        // Realm's between includes both ends of the range. The descending sort does not change the
        // sum.
        val results: List<HeartRateBean> = HeartRateBean().querySorted("date", Sort.DESCENDING) {
            equalTo("macAddress", DeviceManager.getInstance().getDeviceInfo().bleAddress)
            between("date", start, end)
        }
        AppLogger.log(" hrs.size = " + results.size + " ")
        for (bean in results) {
            AppLogger.log(" hrs = $bean ")
            summed += bean.heartrate
        }
        // The sample count passed here can be zero when no samples fall inside the window.
        summed = MathUtils.D(summed, results.size, 0).toInt()
        return summed
    }

    /**
     * Registers each view type with its layout before any binding happens. A type added here needs
     * a branch in convert that uses ids from that layout.
     */
    init {
        DisplaySetActivity()
        // -255 shares the step layout but has no branch in convert, so its rows keep the inflated
        // layout as it is.
        addItemType(-255, R.layout.item_today_step_line)
        addItemType(0, R.layout.item_today_step_line)
        // Distance and calories each have their own layout, though their data is the same StepBean
        // shape as the step card.
        addItemType(6, R.layout.item_today_distance_line)
        addItemType(7, R.layout.item_today_calories_line)
        addItemType(1, R.layout.item_today_heart_line)
        addItemType(5, R.layout.item_today_temp_line)
        addItemType(9, R.layout.item_today_bo_line)
        addItemType(8, R.layout.item_today_bp_line)
        addItemType(2, R.layout.item_today_sleep_line)
        addItemType(3, R.layout.item_today_sport)
        addItemType(10, R.layout.item_today_ecg_line)
        addItemType(11, R.layout.item_today_hrv_line)
    }
}

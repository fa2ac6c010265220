/*
 * Binds the home screen's "today" cards in a multi-type list adapter. Each HomeItem's type picks
 * one of the card layouts registered at construction. convert then casts the item's value to the
 * bean, list or map that type is fed with, and writes numbers, dates, progress bars and icons into
 * the holder's views. After the data, each card is tinted from the shared dataColor field, which
 * ColorData refills from the saved THEME preference. Only the step and sport cards call ColorData,
 * so the other cards use whatever it last held, and no tint is applied while no colours are
 * loaded.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import app.core.main.util.DateFormatter as DateHelper
import app.home.presenter.HomeItem
import app.ble.query.ColorRepository
import app.ble.query.DeviceManager2 as DeviceManager
import app.util.AppLogger
import app.main.core.util.ColorUtils
import app.core.main.util.DateFormatter
import app.main.core.util.PreferenceHelper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.view.Progress.LevelProgressBar
import com.dradanor.orunningplus.view.Progress.ProgressBar
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Cards are keyed by HomeItem item type: BaseMultiItemQuickAdapter inflates the layout registered
 * for that type and calls convert for each bound position, passing the item's holder.
 */
class TodayCardAdapter(data: MutableList<HomeItem>) : BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder>(data) {

    /**
     * Theme colours read by every card branch. It is null until ColorData first runs, and each
     * colour block is skipped while it or its globalTextColor is null.
     */
    var dataColor: DataColorBean? = null


    /**
     * Reloads dataColor from the THEME preference, using 2 when no theme has been saved, so a
     * changed theme is picked up the next time a step or sport card binds.
     */
    fun ColorData() {

        val theme =  PreferenceHelper.getInt(
            "THEME",
            2
        )

        dataColor = ColorRepository.colorsFor(theme)

    }

    /**
     * Pairs each item type with a card layout; the numbers here must match the branches of the
     * when in convert for the card to be filled.
     */
    init {

        DisplaySetActivity()


        // Type -0xff inflates the same step layout as 0, but convert has no branch for it, so such
        // a card keeps the layout's default contents.
        addItemType(-0xff, R.layout.item_today_step_card)
        addItemType(0, R.layout.item_today_step_card)
        addItemType(1, R.layout.item_today_heart_card)
        addItemType(5, R.layout.item_today_temp_card)
        addItemType(9, R.layout.item_today_bo_card)
        addItemType(8, R.layout.item_today_bp_card)
        addItemType(2, R.layout.item_today_sleep_card)
        addItemType(3, R.layout.item_today_sport_card)
        addItemType(10, R.layout.item_today_ecg_card)
        addItemType(11, R.layout.item_today_hrv_card)
    }

    /**
     * A null holder aborts the bind, while a null item skips only the data part and still applies
     * the colours. Each branch casts item.value to the shape its type is fed with, so a value of
     * another shape throws ClassCastException during binding.
     */
    override fun convert(helper: BaseViewHolder?, item: HomeItem?) {
        if (helper == null) return

        // Branches use the item types registered in init; any other type reaches the empty else
        // and leaves the holder as inflated.
        when (helper.itemViewType) {
            // steps card
            0 -> {
                // A null value leaves the step texts and bar untouched; the colours below are
                // still applied.
                val stepBean = (item?.value as StepBean?)
                stepBean?.let { step ->
                    AppLogger.write("步数  $step")

                    val stepNum = step.step
                    val stepGoal = DeviceManager.current().config().stepGoal
                    // Fraction of the device step goal, e.g. 4000 steps of 8000 gives 0.5. This is
                    // float division, so a goal of 0 gives Infinity, or NaN with 0 steps, instead
                    // of throwing.
                    val percent = stepNum.toFloat() / stepGoal

                    helper.getView<ProgressBar>(R.id.pb_step_line).setPercent(percent)

                    helper.setText(R.id.tv_step_line, stepNum.toString())

                    var distance = step.distance.toFloat()

                    // Indexed by the CURR_UNIT preference: 0 picks the first label and 1 the
                    // second. Any other stored value indexes past this two-element array and
                    // throws.
                    val units = arrayOf(
                        OSportApplciation.getContext().resources.getString(R.string.kmdistanceunit),
                        OSportApplciation.getContext().resources.getString(R.string.imdistanceunit)
                    )

                    if (PreferenceHelper.getInt(
                            "CURR_UNIT",
                            0
                        ) == 1
                    ) {
                        // Only unit 1 rescales the distance, e.g. 5.0 becomes 3.106856 and prints
                        // as 3.11.
                        distance *= 0.6213712f
                    }

                    val unit = units[PreferenceHelper.getInt("CURR_UNIT", 0)]

                    val decimalFormat =
                        DecimalFormat("0.00") //格式化小数，不足的补0

                    // The symbols are replaced so the separator stays '.' whatever the device
                    // locale, e.g. 3.11 rather than 3,11.
                    val format = DecimalFormatSymbols()
                    format.decimalSeparator = '.'//这里改为.
                    decimalFormat.decimalFormatSymbols = format

                    val str = decimalFormat.format(distance)
                    helper.setText(R.id.tv_distance_card, "$str $unit")

                    val kcal = step.calorie.toFloat()


                    // Calories get their own formatter, built the same way with two fixed decimals
                    // and a '.' separator. The calories unit is appended without a space, unlike
                    // the distance text.
                    val kcalFormat = DecimalFormat("0.00")

                    val format2 = DecimalFormatSymbols()
                    format2.decimalSeparator = '.'//这里改为.
                    kcalFormat.decimalFormatSymbols = format2

                    val kcalStr = kcalFormat.format(kcal)
                    helper.setText(R.id.tv_kcal_card, kcalStr + OSportApplciation.getContext().resources.getString(R.string.caloriesunit))

                }
                // Refreshes dataColor before tinting. Later binds of the other card types read the
                // colours loaded here.
                ColorData()
                // Only globalTextColor gates the block; homeCellBackColor and grayTextColor are
                // handed to ColorUtils.toColorInt as they are.
                if (dataColor?.globalTextColor != null) {
                    helper.setBackgroundColor(
                        R.id.ll_steps,
                        ColorUtils.toColorInt(dataColor?.homeCellBackColor)
                    )

                    helper.setTextColor(
                        R.id.tv_step_line,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_title_activity,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_steps1,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_distance_card,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_kcal_card,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                }

            }
            // sport card
            3 -> {
                // A null SportBean skips both the data and the tint, because this card's colours
                // are applied only inside the let below.
                val sportDetail = (item?.value as SportBean?)

                AppLogger.write("页卡界面 $sportDetail")

                sportDetail?.let { sportBean ->

                    helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber("0.00", sportBean.distance))

                    // The session's date is shown as hours and minutes only.
                    helper.setText(
                        R.id.tv_title_sport_time, DateHelper.getFormattedDate(
                            sportBean.date,
                            "HH:mm"
                        )
                    )

                    // Icon and title views are looked up once here and filled by the model switch
                    // below.
                    val sportIcon = helper.getView<ImageView>(R.id.tv_sport_icon)
                    val sportTitle = helper.getView<ThemeTextView>(R.id.tv_title_type)
                    // Colours are applied before the model switch, so they are set even when an
                    // unknown model returns early.
                    ColorData()
                    applyRunningCardColors(helper)

                    val model = sportBean.model
                    // run sets the icon on the ImageView receiver and yields the matching title
                    // string resource. Models 1 to 16 each pair one icon with one title, and
                    // models 2 and 5 share the running icon.
                    val titleRes = sportIcon.run {
                        when (model) {
                            1 -> {
                                setImageResource(R.mipmap.sport_history_walking_big)
                                R.string.sport_type_walk
                            }
                            2 -> {
                                setImageResource(R.mipmap.sport_history_running_big)
                                R.string.sport_type_run
                            }
                            3 -> {
                                setImageResource(R.mipmap.sport_history_run_indoor_big)
                                R.string.sport_type_runindoor
                            }
                            4 -> {
                                setImageResource(R.mipmap.sport_history_hiking_big)
                                R.string.sport_type_hiking
                            }
                            5 -> {
                                setImageResource(R.mipmap.sport_history_running_big)
                                R.string.sport_type_cross_run
                            }
                            6 -> {
                                val outdoor = GpsBean().query { equalTo("gpsIndex", sportBean.id) }.isEmpty()
                                setImageResource(R.mipmap.sport_history_cycling_big)
                                R.string.sport_type_cycing
                            }
                            7 -> {
                                setImageResource(R.mipmap.sport_history_swimming_big)
                                R.string.sport_type_swim
                            }
                            8 -> {
                                setImageResource(R.mipmap.sport_history_badminton)
                                R.string.sport_type_badminton
                            }
                            9 -> {
                                setImageResource(R.mipmap.sport_history_baseball)
                                R.string.sport_type_baseball
                            }
                            10 -> {
                                setImageResource(R.mipmap.sport_history_basketball)
                                R.string.sport_type_basketball
                            }
                            11 -> {
                                setImageResource(R.mipmap.sport_history_football)
                                R.string.sport_type_football
                            }
                            12 -> {
                                setImageResource(R.mipmap.sport_history_skipping)
                                R.string.sport_type_skipping
                            }
                            13 -> {
                                setImageResource(R.mipmap.sport_history_tabletennis)
                                R.string.sport_type_tabletennis
                            }
                            14 -> {
                                setImageResource(R.mipmap.sport_history_volleyball)
                                R.string.sport_type_volleyball
                            }
                            15 -> {
                                setImageResource(R.mipmap.sport_history_yoga)
                                R.string.sport_type_yoga
                            }
                            16 -> {
                                setImageResource(R.mipmap.sport_history_tennis)
                                R.string.sport_type_tennis
                            }

                            else -> {
                                // Because run is inline, this return leaves convert itself. For an
                                // unknown model the title, value and unit changes below are
                                // skipped, and those views keep their earlier text.
                                AppLogger.write("未知运动  ${sportBean.model}")
                                return
                            }
                        }
                    }
                    // The title is set only after a known model has chosen titleRes.
                    sportTitle.text = OSportApplciation.getContext().resources.getString(titleRes)

                    // From cycling on, the card shows calories instead of distance
                    if (model >= 6) {
                        // Overwrites the distance text set above, e.g. model 7 shows its calories
                        // with the calories unit. Models 1 to 5 keep distance with the first
                        // distance unit whatever CURR_UNIT holds, and no miles scaling is done
                        // here.
                        helper.setText(R.id.tv_sport_distance, ColorUtils.formatNumber("0.00", sportBean.calories))
                        val unitStr1 = OSportApplciation.getContext().resources.getString(R.string.caloriesunit)
                        helper.setText(R.id.tv_sport_distance_unit, unitStr1)
                    } else {
                        helper.setText(R.id.tv_sport_distance_unit, OSportApplciation.getContext().resources.getString(R.string.kmdistanceunit))
                    }

                }

            }
            // heart rate card
            1 -> {
                // A null item skips the data, but the value itself must be a list: a null value
                // fails the cast below instead of reaching the empty branch.
                item?.let {
                    val list = it.value as List<*>
                    if (list.isNotEmpty()) {
                        // The first element is the reading shown; any further elements are not
                        // read by this card.
                        val bean = list[0] as HeartRateBean
                        helper.setText(R.id.tv_hr_line, bean.heartrate.toString())

                        AppLogger.write("当前时间  $bean")
                        helper.setText(
                            R.id.tv_last_hr_time, DateFormatter.formatDate(
                                bean.date
                            )
                        )

                    } else {
                        // With no readings the card shows 0 and a 00:00 time placeholder.
                        helper.setText(R.id.tv_hr_line, "0")
                        helper.setText(R.id.tv_last_hr_time, "00:00")
                    }
                }
                // dataColor is not refreshed here. It holds whatever ColorData last loaded during
                // a step or sport bind, and no tint is applied if neither has bound yet.
                if (dataColor?.globalTextColor != null) {
                    helper.setBackgroundColor(
                        R.id.ll_heart_rate,
                        ColorUtils.toColorInt(dataColor?.homeCellBackColor)
                    )
                    helper.setTextColor(
                        R.id.tv_heart_rates,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_hr_line,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_last_hr_time,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_bpms,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                }
            }
            // blood oxygen card
            9 -> {
                item?.let {
                    // The value is a list whose first element is the shown BOBean.
                    val list = it.value as List<*>
                    if (list.isNotEmpty()) {
                        val bean = list[0] as BOBean
                        // Elements 1 and 2 are cast to Int, so a non-empty list must hold at least
                        // three elements with Int there, or binding throws.
                        list[1] as Int
                        list[2] as Int
                        helper.setText(R.id.tv_bo_line, bean.bloodOxygen.toString())
                        helper.setText(
                            R.id.tv_last_bo_time, DateFormatter.formatDate(
                                bean.date
                            )
                        )

                        // The bar position is the raw oxygen value handed to the LevelProgressBar.
                        helper.getView<LevelProgressBar>(R.id.lpb_bo).setCurrX(bean.bloodOxygen)

                    } else {
                        // The empty placeholder here is the decimal text 0.00, while the heart
                        // card shows 0.
                        helper.setText(R.id.tv_bo_line, "0.00")
                        helper.setText(R.id.tv_last_bo_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor != null) {
                    helper.setBackgroundColor(
                        R.id.ll_bo,
                        ColorUtils.toColorInt(dataColor?.homeCellBackColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sp,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_bo_line,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_last_bo_time,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_percentage,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                }
            }
            // blood pressure card
            8 -> {
                item?.let {
                    val list = it.value as List<*>
                    if (list.isNotEmpty()) {
                        // The first element is the shown BPBean; its text is sbp and dbp joined by
                        // a slash, e.g. 120/80.
                        val bean = list[0] as BPBean
                        OSportApplciation.getContext().resources.getString(R.string.unit_bp)
                        helper.setText(
                            R.id.tv_bp_line,
                            "${bean.sbp}" + "/" + "${bean.dbp}"
                        )
                        helper.setText(
                            R.id.tv_last_bp_time, DateFormatter.formatDate(
                                bean.date
                            )
                        )
                        val mBPRateBar: LevelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_bp)
                        // setCurrXBP takes dbp first and then sbp, the reverse of the order in the
                        // text above.
                        mBPRateBar.setCurrXBP(bean.dbp, bean.sbp)
                    } else {
                        // With an empty list only the time is reset; the reading text and the bar
                        // keep their current contents.
                        helper.setText(R.id.tv_last_bp_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor != null) {
                    helper.setBackgroundColor(
                        R.id.ll_blood_pressures,
                        ColorUtils.toColorInt(dataColor?.homeCellBackColor)
                    )
                    helper.setTextColor(
                        R.id.tv_blood_pressures,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_bp_line,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_bp_max,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_bp_min,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_last_bp_time,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                }
            }
            // ECG card
            10 -> {
                item?.let {
                    // This card takes a single nullable ECGBean rather than a list. Null resets
                    // only the time placeholder.
                    val ecg = it.value as ECGBean?
                    if (ecg != null) {
                        helper.setText(
                            R.id.tv_last_ecg_time, DateFormatter.formatDate(
                                ecg.date
                            )
                        )
                        val esv: EcgShowView = helper.getView<EcgShowView>(R.id.esv_main_card)
                        // The bean's sample array is drawn by the card's EcgShowView, with 0 as
                        // the second argument.
                        esv.setData(ecg.ecgDataArr, 0)
                    } else {
                        helper.setText(R.id.tv_last_ecg_time, "00:00")
                    }
                }
                if (dataColor?.globalTextColor != null) {
                    // An empty colour string falls back to white
                    val homeCellBackColor = dataColor?.homeCellBackColor
                    helper.setBackgroundColor(
                        R.id.ll_ecgs,
                        if (homeCellBackColor == "" || TextUtils.isEmpty(homeCellBackColor)) Color.WHITE
                        else Color.parseColor(homeCellBackColor)
                    )
                    val globalTextColor = dataColor?.globalTextColor
                    helper.setTextColor(
                        R.id.tv_ecgs,
                        if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) Color.WHITE
                        else Color.parseColor(globalTextColor)
                    )
                    // Null or empty falls back to white as for the background; otherwise
                    // Color.parseColor is used, which throws IllegalArgumentException on a string
                    // it cannot parse.
                    val grayTextColor = dataColor?.grayTextColor
                    helper.setTextColor(
                        R.id.tv_last_ecg_time,
                        if (grayTextColor == "" || TextUtils.isEmpty(grayTextColor)) Color.WHITE
                        else Color.parseColor(grayTextColor)
                    )
                }
            }
            // HRV card
            11 -> {
                item?.let {
                    // A null ECGBean leaves the bar, value and time as they are, with no
                    // placeholder.
                    val ecg = it.value as ECGBean?
                    val mRateBar: LevelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_hrv)
                    if (ecg != null) {
                        // Scales the index against 155 to a 0 to 100 bar position, e.g. 62 gives
                        // 40. Indexes above 155 give more than 100, and toInt truncates any
                        // fraction.
                        mRateBar.setCurrX((ecg.healthHrvIndex.toFloat() / 155 * 100).toInt())

                        helper.setText(
                            R.id.tv_last_hrv_time, DateFormatter.formatDate(
                                ecg.date
                            )
                        )

                        helper.setText(
                            R.id.tv_hrv_line, "${ecg.healthHrvIndex}"
                        )

                    }
                }
                if (dataColor?.globalTextColor != null) {
                    // An empty colour string falls back to white
                    val homeCellBackColor = dataColor?.homeCellBackColor
                    helper.setBackgroundColor(
                        R.id.ll_hrvs,
                        if (homeCellBackColor == "" || TextUtils.isEmpty(homeCellBackColor)) Color.WHITE
                        else Color.parseColor(homeCellBackColor)
                    )
                    val globalTextColor = dataColor?.globalTextColor
                    helper.setTextColor(
                        R.id.tv_hrvs,
                        if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) Color.WHITE
                        else Color.parseColor(globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_hrv_line,
                        if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) Color.WHITE
                        else Color.parseColor(globalTextColor)
                    )
                    val grayTextColor = dataColor?.grayTextColor
                    helper.setTextColor(
                        R.id.tv_last_hrv_time,
                        if (grayTextColor == "" || TextUtils.isEmpty(grayTextColor)) Color.WHITE
                        else Color.parseColor(grayTextColor)
                    )
                }
            }
            // body temperature card
            5 -> {
                item?.let {
                    // A non-empty list must hold the TempBean first and Float at indexes 1 and 2,
                    // so it needs at least three elements, or binding throws.
                    val list = it.value as List<*>

                    // The normal-band text serves both as the empty-list label and as the starting
                    // message below.
                    val tempString = OSportApplciation.getContext().resources.getString(R.string.temp_nomal)

                    if (list.isNotEmpty()) {
                        val bean = list[0] as TempBean
                        list[1] as Float
                        list[2] as Float
                        helper.setText(R.id.tv_temp_line, bean.temp.toString())
                        // tv_temp_zone gets a first label here, which is overwritten further down
                        // once the band is known.
                        val temps = OSportApplciation.getContext().resources.getString(R.string.str_main_hr_zone_0)
                        helper.setText(R.id.tv_temp_zone,temps )

                            helper.setText(
                                R.id.tv_last_temp_time, DateFormatter.formatDate(
                                    bean.date
                                )
                            )

                        val mRateBar: LevelProgressBar = helper.getView<LevelProgressBar>(R.id.lpb_temp)
                        AppLogger.write("")

                        // Maps a temperature of 35 to 0 and 38 to 100, e.g. 36.5 gives 50.
                        // Readings below 35 go negative and readings above 38 exceed 100.
                        var progress = (((bean.temp - 35)/ 3).toFloat() * 100).toFloat()

                        // Bands split at 33 and 66. For example, 35.9 gives 30 (low), 36.5 gives
                        // 50 (normal) and 37.0 gives about 66.7 (high). For any number exactly one
                        // flag is true, and a NaN progress sets none of them.
                        val lowFlag = (progress <33f);
                        val nomalFlag = (progress >=33 && progress <66)
                        val heightFlag = (progress >=66)

                        mRateBar.setCurrX(progress.toInt())

                        // msg starts as the normal text, and this remains when no flag is set.
                        var msg = tempString

                        if(lowFlag){

                            msg = OSportApplciation.getContext().resources.getString(R.string.temp_low)
                        }else if(nomalFlag){
                            msg = OSportApplciation.getContext().resources.getString(R.string.temp_nomal)
                        }else if(heightFlag){
                            msg = OSportApplciation.getContext().resources.getString(R.string.temp_height)
                        }

                        helper.setText(R.id.tv_temp_zone, msg)
                    } else {

                        // An empty list resets the value, the band label and the time to
                        // placeholders.
                        helper.setText(R.id.tv_temp_line, "0.00")
                        helper.setText(R.id.tv_temp_zone, tempString)
                        helper.setText(R.id.tv_last_temp_time, "00:00")
                    }
                }

                if (dataColor?.globalTextColor != null) {
                    helper.setBackgroundColor(
                        R.id.ll_body_temps,
                        ColorUtils.toColorInt(dataColor?.homeCellBackColor)
                    )
                    helper.setTextColor(
                        R.id.tv_body_temps,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    // On this card the time text takes the global text colour, while the gray
                    // colour goes to str_temp.
                    helper.setTextColor(
                        R.id.tv_last_temp_time,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_temp_line,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.str_temp,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )


                }
            }
            // sleep card
            2 -> {

                AppLogger.write(" 初始化多布局  ${item?.value} ")

                // The value is either null or a map with totalSleep, a SleepBean, and sleepList, a
                // list of SleepBean. A missing key yields null and fails its cast.
                if (item?.value == null) {
                    // Null data resets the duration to 00 and 00 but leaves the last-sleep time
                    // text as it was.
                    helper.setText(R.id.tv_sleep_hour, "00")
                    helper.setText(R.id.tv_sleep_min, "00")
                } else {
                    val data = item.value as HashMap<*, *>

                    AppLogger.write("anys $data")

                    val totalSleep = data["totalSleep"] as SleepBean
                    val sleeps = data["sleepList"] as List<*>

                    // light plus deep is treated as minutes and split into zero-padded hours and
                    // minutes, e.g. 450 gives 07 and 30.
                    val sleep = totalSleep.light + totalSleep.deep
                    helper.setText(R.id.tv_sleep_hour, "${String.format("%02d", sleep / 60)}")
                    helper.setText(R.id.tv_sleep_min, "${String.format("%02d", sleep % 60)}")

                    if (sleeps.isNotEmpty()) {
                        // The last entry of sleepList supplies the shown end time. An empty list
                        // leaves the previous time text in place.
                        val endTime = sleeps.last() as SleepBean

                        helper.setText(
                            R.id.tv_last_sleep_time, DateFormatter.formatDate(
                                endTime.date, "HH:mm"
                            )
                        )

                    }
                }
                // Like the other cards after the sport card, this relies on dataColor loaded
                // during an earlier step or sport bind.
                if (dataColor?.globalTextColor != null) {
                    helper.setBackgroundColor(
                        R.id.ll_sleep,
                        ColorUtils.toColorInt(dataColor?.homeCellBackColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sleeps,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sleep_hour,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_sleep_min,
                        ColorUtils.toColorInt(dataColor?.globalTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_h,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_min,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                    helper.setTextColor(
                        R.id.tv_last_sleep_time,
                        ColorUtils.toColorInt(dataColor?.grayTextColor)
                    )
                }
            }


            else -> {

            }
        }
    }

    /**
     * Tints the sport card from dataColor and does nothing while dataColor or its globalTextColor
     * is null. It is called from the sport branch right after ColorData, so it uses a freshly
     * loaded theme. Every text view here takes the global text colour, and none takes the gray
     * one.
     */
    fun applyRunningCardColors(helper: BaseViewHolder) {
        if (dataColor?.globalTextColor != null) {
            helper.setBackgroundColor(
                R.id.ll_running,
                ColorUtils.toColorInt(dataColor?.homeCellBackColor)
            )
            helper.setTextColor(
                R.id.tv_toady_sport_card_records,
                ColorUtils.toColorInt(dataColor?.globalTextColor)
            )
            helper.setTextColor(
                R.id.tv_title_sport_time,
                ColorUtils.toColorInt(dataColor?.globalTextColor)
            )
            helper.setTextColor(
                R.id.tv_title_type,
                ColorUtils.toColorInt(dataColor?.globalTextColor)
            )
            helper.setTextColor(
                R.id.tv_sport_distance,
                ColorUtils.toColorInt(dataColor?.globalTextColor)
            )
            helper.setTextColor(
                R.id.tv_sport_distance_unit,
                ColorUtils.toColorInt(dataColor?.globalTextColor)
            )
        }
    }

}

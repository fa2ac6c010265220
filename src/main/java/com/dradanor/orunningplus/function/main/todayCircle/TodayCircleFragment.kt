/*
 * Drives the daily dashboard for a Bluetooth device. It shows a grid of ProgressCircle views for
 * steps, distance, calories, heart rate, sleep, sport, blood oxygen, blood pressure and
 * temperature, under a toolbar with connection state and battery. initData creates a HomePresenter
 * and attaches this fragment as its HomeView; the presenter is then asked to load data for
 * selectedDate, and the show* callbacks format the values and pick colors. EventBus messages,
 * registered between onStart and onStop, report connection changes and newly stored readings and
 * trigger targeted reloads. A date picked in the calendar screen passes through setSelectedDate,
 * which stores it and reloads.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.Progress.ProgressCircle
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stflatam.stfkronos.R

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import app.home.presenter.HomeContract
import app.home.presenter.HomePresenter
import app.home.presenter.HomeView
import app.home.presenter.HomeItem
import app.home.todaycircle.listener.BloodOxygenClickListener
import app.home.todaycircle.listener.BpDetailsClickListener
import app.home.todaycircle.listener.TempDetailsClickListener
import app.home.todaycircle.listener.CalenderClickListener
import app.home.todaycircle.listener.DateChangeListener
import app.home.todaycircle.listener.ActionClickListener
import app.home.todaycircle.listener.DetailsTypeZeroClickListener
import app.home.todaycircle.listener.DetailsTypeSixClickListener
import app.home.todaycircle.listener.DetailsTypeSevenClickListener
import app.home.todaycircle.listener.DetailsTypeOneClickListener
import app.home.todaycircle.listener.DetailsTypeTwoClickListener
import app.home.todaycircle.listener.SportDetailsClickListener
import app.home.todaycircle.listener.RefreshListener
import app.main.core.ViewIds
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.config.PermissionConfig
import app.event.EventMessage
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.util.AppLogger
import app.main.core.util.PreferenceHelper as PrefsReader
import app.main.core.util.ThemeColorHelper
import app.core.main.util.DateFormatter as DateUtil
import app.core.main.util.DateFormatter as DateHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view lookup here goes through requireView() or view. The requireView() paths throw
 * IllegalStateException when the fragment has no view, while the view?. paths silently do nothing,
 * so a callback's behaviour after the view is destroyed depends on which form it uses.
 */
class TodayCircleFragment : BaseFragment(), HomeView {

    /**
     * Created in initData and detached in onDetach. onFragmentVisible, setSelectedDate and
     * onDetach test isInitialized, so they do nothing before it exists; onGetEvent uses it without
     * that check.
     */
    lateinit var mPresenter: HomeContract
    lateinit var currUser: UserInfo
    /**
     * Goals are copied from the user profile in initView, and showStep divides the current totals
     * by them to get circle percentages. For example, 6000 steps with stepGoal 8000 gives 0.75. A
     * goal of 0 makes the float division yield Infinity, or NaN when the total is also 0.
     */
    var stepGoal = 0
    var distanceGoal = 0f
    var caloriesGoal = 0f

    /**
     * Set by showSport to the last non-null session it displayed; a null session leaves the
     * previous value in place.
     */
    @JvmField var lastSport: SportBean? = null
    /**
     * The day whose data is shown, starting as the moment the fragment is created. Presenter loads
     * and the event filters in onGetEvent read it.
     */
    @JvmField var selectedDate = Date()

    /**
     * Wires the toolbar, pull-to-refresh header, date strip and each circle's click listener, then
     * applies battery and theme colors and evaluates the permission tip. The user goals are read
     * first because showStep needs them as divisors.
     */
    override fun initView() {
        currUser = DeviceManager2.getInstance().getUserInfo()
        stepGoal = currUser.stepGoal
        distanceGoal = currUser.distanceGoal
        caloriesGoal = currUser.caloriesGoal
        val sleepGoal = currUser.sleepGoal

        val img_share: ImageView = requireView().findViewById(ViewIds.iv_share)!!
        img_share.setColorFilter(ContextCompat.getColor(OSportApplciation.getContext(), R.color.toolbarIconColor))


        // Passes the current value through setSelectedDate so the date strip shows its day number;
        // the data load inside only runs once the presenter exists.
        setSelectedDate(selectedDate)
        requireView().findViewById<SmartRefreshLayout>(ViewIds.srl_main)!!.t(false)
        requireView().findViewById<SmartRefreshLayout>(ViewIds.srl_main)!!.z0 = RefreshListener(this)
        // The localized prefix is wrapped in single quotes so SimpleDateFormat treats it as
        // literal text rather than pattern letters. It is followed by day-month and 24-hour time.
        val updateTimeFormat = SimpleDateFormat(
            "'" + OSportApplciation.getContext().resources.getString(R.string.refresh_last_update) + "' dd-MM HH:mm",
            Locale.getDefault()
        )
        requireView().findViewById<ClassicsHeader>(ViewIds.srl_header_today)!!.setTimeFormat(updateTimeFormat)
        requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.setIconListeren(CalenderClickListener(this))
        requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.setListener(DateChangeListener(this))
        requireView().findViewById<ImageView>(ViewIds.iv_share)!!.setOnClickListener(ActionClickListener(this))
        // Each listener object is constructed with this fragment; what a click does lives in those
        // listener classes.
        requireView().findViewById<ProgressCircle>(ViewIds.pc_step)!!.setOnClickListener(DetailsTypeZeroClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_distance)!!.setOnClickListener(DetailsTypeSixClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_calories)!!.setOnClickListener(DetailsTypeSevenClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_heart)!!.setOnClickListener(DetailsTypeOneClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_sleep)!!.setOnClickListener(DetailsTypeTwoClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setOnClickListener(SportDetailsClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_bo)!!.setOnClickListener(BloodOxygenClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_bp)!!.setOnClickListener(BpDetailsClickListener(this))
        requireView().findViewById<ProgressCircle>(ViewIds.pc_temp)!!.setOnClickListener(TempDetailsClickListener(this))

        updateBatteryAndTheme()
        checkPermissionState()
    }

    /**
     * Runs when the fragment becomes visible again and returns early until initData has created
     * the presenter. It redraws the connection row, passes selectedDate to DeviceManager, reloads
     * that day through the presenter, then redraws battery and theme.
     */
    override fun onFragmentVisible() {
        if (!::mPresenter.isInitialized) {
            return
        }
        setConnectState(DeviceManager.getInstance().isConnected())
        DeviceManager.getInstance().updateDate(selectedDate)
        mPresenter.loadHomeData(selectedDate)
        updateBatteryAndTheme()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_today_circle
    }

    /**
     * onDetach calls detachView on this same instance, guarded by isInitialized.
     */
    override fun initData() {
        mPresenter = HomePresenter()
        mPresenter.attachView(this)
    }

    override fun initListener() {

    }

    /**
     * Decides whether the blinking permission tip is needed. isNeedPermission starts true and
     * turns false if any listed permission is denied, so true means every permission is granted.
     * FOREGROUND_SERVICE is checked only from API 28 and ANSWER_PHONE_CALLS only from API 26, the
     * levels where those permissions exist.
     */
    fun checkPermissionState() {
        AppLogger.log("permissionStateTip: 检测权限")
        var isNeedPermission = true
        // toMutableList makes a new list, so the version-specific additions below do not alter
        // PermissionConfig.PERMISSIONS.
        val permissionList = PermissionConfig.PERMISSIONS.toMutableList() as ArrayList<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        }
        for (str in permissionList) {
            if (ContextCompat.checkSelfPermission(
                    getMContext(),
                    str
                ) == PackageManager.PERMISSION_DENIED
            ) {
                isNeedPermission = false
            }
        }

        // The battery-optimization exemption is only queried on API 26 and above. On older devices
        // isIgnoring stays true and never keeps the tip visible.
        var isIgnoring = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageName = getMContext().packageName
            val powerManager = getMContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        }

        //消息通知权限
        val isNiticeRead = Settings.Secure.getString(
            getMContext().contentResolver,
            "enabled_notification_listeners"
        )?.contains(Constants.NOTIFY_SERVICE_NAME) ?: false
        //蓝牙是否开启
        val isBluetoothState = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        // The tip is hidden only when all four conditions hold: the Bluetooth adapter is enabled,
        // every permission is granted, and battery optimizations are ignored. The fourth is that
        // the secure setting listing enabled notification listeners contains
        // Constants.NOTIFY_SERVICE_NAME. A missing adapter or a null setting counts as false, so
        // without a Bluetooth adapter the tip stays visible.
        setPermissionTipVisible(!(isBluetoothState && isNeedPermission && isIgnoring && isNiticeRead))
    }

    /**
     * Redraws the toolbar battery readout, then applies theme colors from navBackColor,
     * navTextColor, navImageColor, lightWhiteColor and globalTextColor. Each theme block runs only
     * when its color string is non-empty, so an empty string leaves the layout colors as they are.
     * Called from initView, onFragmentVisible, onResume while connected, and on
     * UPDATE_TYPE_BATTERY events.
     */
    @SuppressLint("SuspiciousIndentation")
    fun updateBatteryAndTheme() {
        // Battery comes from the cached device info. When it is null, the text and icon keep
        // whatever they showed before and only the theme blocks run.
        var battery = DeviceManager2.getInstance().getDeviceInfo().battery
        if (battery != null) {
            val batteryInt = battery!!.toInt()
            val tv_battery: ToolbarTextView = requireView().findViewById(ViewIds.tv_battery)!!
            tv_battery.setText("$batteryInt %")
            // Picks the icon by 20-point bands using the unrounded value. For example, 55 falls
            // into the "< 60" branch and shows battery_40, 19 shows battery_0, and anything at or
            // above 100 shows battery_100.
            val drawable: Drawable? = when {
                battery < 20 -> ContextCompat.getDrawable(
                    OSportApplciation.getContext(),
                    R.mipmap.battery_0
                )
                battery < 40 -> ContextCompat.getDrawable(
                    OSportApplciation.getContext(),
                    R.mipmap.battery_20
                )
                battery < 60 -> ContextCompat.getDrawable(
                    OSportApplciation.getContext(),
                    R.mipmap.battery_40
                )
                battery < 80 -> ContextCompat.getDrawable(
                    OSportApplciation.getContext(),
                    R.mipmap.battery_60
                )
                battery < 100 -> ContextCompat.getDrawable(
                    OSportApplciation.getContext(),
                    R.mipmap.battery_80
                )
                else -> ContextCompat.getDrawable(
                    OSportApplciation.getContext(),
                    R.mipmap.battery_100
                )
            }
            // Tints the chosen icon with the toolbar icon color first. When navImageColor is
            // non-empty, the icon is tinted again below with the parsed theme color, which
            // replaces this tint.
            drawable!!.setTint(
                ContextCompat.getColor(
                    OSportApplciation.getContext(),
                    R.color.toolbarIconColor
                )
            )

            tv_battery.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            if (navImageColor() != "") {
                val color = navImageColor()
                val tintColor = if (color == "" && TextUtils.isEmpty(color)) {
                    com.just.agentweb.R.color.white
                } else {
                    Color.parseColor(color)
                }
                drawable!!.setTint(tintColor)
            }
        }
        // A non-empty navBackColor recolors the toolbar, share icon background, refresh header,
        // refresh layout and scroll background. The toolbar texts take navTextColor, the
        // weekly-report row takes lightWhiteColor, and the three date-strip labels take
        // globalTextColor.
        if (navBackColor() != "") {
            val rl_toolbar: RelativeLayout = requireView().findViewById(ViewIds.rv_toolbar)!!

            rl_toolbar.setBackgroundColor(ThemeColorHelper.parseColor(navBackColor()))
            requireView().findViewById<ToolbarTextView>(ViewIds.tv_conn)!!.setTextColor(ThemeColorHelper.parseColor(navTextColor()))
            requireView().findViewById<ImageView>(ViewIds.iv_share)!!.setBackgroundColor(ThemeColorHelper.parseColor(navBackColor()))
            requireView().findViewById<ToolbarTextView>(ViewIds.tv_battery)!!.setTextColor(ThemeColorHelper.parseColor(navTextColor()))
            requireView().findViewById<ClassicsHeader>(ViewIds.srl_header_today)!!.setBackgroundColor(ThemeColorHelper.parseColor(navBackColor()))
            requireView().findViewById<RelativeLayout>(ViewIds.rl_weeklys)!!.setBackgroundColor(ThemeColorHelper.parseColor(lightWhiteColor()))
            requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)!!
                .setTextColor(ThemeColorHelper.parseColor(globalTextColor()))
            requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)!!
                .setTextColor(ThemeColorHelper.parseColor(globalTextColor()))
            requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.findViewById<ThemeTextView>(ViewIds.tv_day)!!
                .setTextColor(ThemeColorHelper.parseColor(globalTextColor()))
            requireView().findViewById<SmartRefreshLayout>(ViewIds.srl_main)!!.setBackgroundColor(ThemeColorHelper.parseColor(navBackColor()))
            // Only the "gray" theme gets a left-to-right gradient, built from the first two
            // entries of getBackgroundColorList(); every other theme uses the flat navBackColor.
            if (colorBean?.themeName == "gray") {
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ThemeColorHelper.parseColor(getBackgroundColorList()?.get(0)),
                            ThemeColorHelper.parseColor(getBackgroundColorList()?.get(1))
                        )
                    )
                requireView().findViewById<ScrollView>(ViewIds.sv_bg)!!.background = gradientDrawable
            } else {
                requireView().findViewById<ScrollView>(ViewIds.sv_bg)!!.setBackgroundColor(ThemeColorHelper.parseColor(navBackColor()))
            }
        }
        // Icons are recolored with navImageColor for every theme except "white", which keeps the
        // tint set in initView and the layout's own colors.
        if (navImageColor() != "") {
            if (colorBean?.themeName != "white") {
                requireView().findViewById<CircleImageView>(ViewIds.iv_weeklys)!!.setColorFilter(ThemeColorHelper.parseColor(navImageColor()))
                requireView().findViewById<ImageView>(ViewIds.iv_share)!!.setColorFilter(ThemeColorHelper.parseColor(navImageColor()))
                requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.findViewById<CircleImageView>(ViewIds.img_date_previous)!!
                    .setColorFilter(ThemeColorHelper.parseColor(navImageColor()))
                requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.findViewById<CircleImageView>(ViewIds.img_date_next)!!
                    .setColorFilter(ThemeColorHelper.parseColor(navImageColor()))
                requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.findViewById<ImageView>(ViewIds.iv_candler)!!
                    .setColorFilter(ThemeColorHelper.parseColor(navImageColor()))
            }
        }
    }

    /**
     * On resume the connection row is always redrawn. While connected, battery and theme are
     * refreshed; while disconnected but bound, the refresh layout's h() is called. An unbound
     * device gets neither.
     */
    override fun onResume() {
        super.onResume()
        setConnectState(DeviceManager.getInstance().isConnected())
        if (DeviceManager.getInstance().isConnected()) {
            updateBatteryAndTheme()
        } else {
            if (DeviceManager2.getInstance().getDeviceInfo().isBind) {
                view?.findViewById<SmartRefreshLayout>(ViewIds.srl_main)?.h()
            }
        }
    }

    override fun showItems(list: MutableList<HomeItem>) {
    }

    override fun showEcg(bean: ECGBean?) {
    }

    /**
     * Makes the heart circle visible if it was INVISIBLE. For a non-null reading it posts the
     * heartrate value to the UI thread; a null reading keeps the previous number shown.
     */
    override fun showHeartRate(heartRate: HeartRateBean?, min: Int, max: Int) {
        if (view?.findViewById<ProgressCircle>(ViewIds.pc_heart)?.visibility == View.INVISIBLE) {
            view?.findViewById<ProgressCircle>(ViewIds.pc_heart)?.visibility = View.VISIBLE
        }
        if (heartRate != null) {
            activity?.runOnUiThread {
                (view?.findViewById<ProgressCircle>(ViewIds.pc_heart))?.apply {
                    setCenterInt(heartRate.heartrate)
                }
            }
        }
    }

    /**
     * Hides the temperature circle for a 0 reading and otherwise shows it. The value is rounded to
     * one decimal with the unit label chosen by CURR_UNIT_TEMP, then the center value is set and
     * colored by the Celsius bands below.
     */
    override fun showTemperature(tempBean: TempBean, min: Float, max: Float) {
        // An exact 0 is treated as no reading: the circle becomes INVISIBLE and keeps its grid
        // space, and the method returns before any text or color is set.
        if (0f == tempBean.temp) {
            view?.findViewById<ProgressCircle>(ViewIds.pc_temp)?.apply {
                visibility = View.INVISIBLE
            }
            return
        }
        AppLogger.log("showTemp ${tempBean}")
        if (view?.findViewById<ProgressCircle>(ViewIds.pc_temp)?.visibility != View.VISIBLE) {
            view?.findViewById<ProgressCircle>(ViewIds.pc_temp)?.visibility = View.VISIBLE
        }
        var tempcant = tempBean.temp

        // CURR_UNIT_TEMP equal to 1 selects Fahrenheit; any other value, including the default 0,
        // keeps Celsius.
        if (PrefsReader.getInt(
                "CURR_UNIT_TEMP",
                0
            ) == 1
        ) {
            // Converts Celsius to Fahrenheit, e.g. 36.5 × 1.8 + 32 = 97.7. tempcant keeps the
            // converted value, so the later setCenterFloat call also receives the Fahrenheit
            // figure.
            tempcant = tempcant * 1.8f + 32
            view?.findViewById<ProgressCircle>(ViewIds.pc_temp)?.apply {
                // Rounds to one decimal with a fixed '.' separator so toFloat() can parse the text
                // in any locale. Default symbols in a comma-decimal locale would give "97,7",
                // which toFloat rejects. If parsing still fails, the unrounded value is used.
                var floatCant = try {
                    DecimalFormat("0.0").run {
                        decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
                        format(tempcant).run {
                            toFloat()
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.log("数字格式化异常 $e")
                    tempcant
                }
                setCenterAndBottomStr(floatCant.toString(), OSportApplciation.getContext().resources.getString(R.string.temp_fahrenheit_unit))
            }
        } else {
            view?.findViewById<ProgressCircle>(ViewIds.pc_temp)?.apply {
                var floatCant = try {
                    DecimalFormat("0.0").run {
                        decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
                        format(tempcant).run {
                            toFloat()
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.log("数字格式化异常 $e")
                    tempcant
                }
                setCenterAndBottomStr(floatCant.toString(), OSportApplciation.getContext().resources.getString(R.string.temp_unit))
            }
        }

        // Runs for both units after the text is set, passing the unrounded converted value.
        view?.findViewById<ProgressCircle>(ViewIds.pc_temp)?.apply {
            setCenterFloat(tempcant)
        }

        view?.findViewById<ProgressCircle>(ViewIds.pc_temp)?.apply {
            // The color bands read the raw Celsius reading, so the unit setting does not change
            // the color: below 35 light blue, from 35 up to below 37.1 green, otherwise red.
            if (tempBean.temp < 35) {
                setDefaultColor(
                    ContextCompat.getColor(
                        OSportApplciation.getContext(),
                        R.color.colorLblue
                    )
                )
            } else if (tempBean.temp >= 35 && tempBean.temp < 37.1) {
                setDefaultColor(
                    ContextCompat.getColor(
                        OSportApplciation.getContext(),
                        R.color.distance_deep_green
                    )
                )
            } else {
                setDefaultColor(
                    ContextCompat.getColor(
                        OSportApplciation.getContext(),
                        R.color.colorBred
                    )
                )
            }
        }
    }

    /**
     * Systolic 0 means no reading and hides the circle. Otherwise the center shows
     * "systolic/diastolic", e.g. "120/80", and the arc's start and end colors come from the two
     * values.
     */
    override fun showBP(curr: BPBean, min: Int, max: Int) {
        if (curr.sbp == 0) {
            view?.findViewById<ProgressCircle>(ViewIds.pc_bp)?.apply {
                visibility = View.INVISIBLE
            }
            return
        }
        AppLogger.log("圆形视图 showBP")
        requireView().findViewById<ProgressCircle>(ViewIds.pc_bp)!!.apply {
            setCenterStr("${curr.sbp}/${curr.dbp}")
        }
        // Both local helpers map a value by the same bands: below 10 light gray, 10–29 violet,
        // 30–39 blue, 40–69 green, 70–89 yellow, and 90 or above red. getDbpColor receives the
        // diastolic value for the start color, and getSbpdbpColor receives the systolic value for
        // the end color.
        fun getDbpColor(dbp: Int): Int {
            return when {
                dbp < 10 -> R.color.colorLgray
                dbp in 10..29 -> R.color.colorViolet
                dbp in 30..39 -> R.color.colorQblue
                dbp in 40..69 -> R.color.colorQgreen
                dbp in 70..89 -> R.color.colorLyellow
                else -> {
                    R.color.colorBred
                }
            }
        }
        fun getSbpdbpColor(dbp: Int): Int {
            return when {
                dbp < 10 -> R.color.colorLgray
                dbp in 10..29 -> R.color.colorViolet
                dbp in 30..39 -> R.color.colorQblue
                dbp in 40..69 -> R.color.colorQgreen
                dbp in 70..89 -> R.color.colorLyellow
                else -> {
                    R.color.colorBred
                }
            }
        }
        // Example: 120/75 gives a yellow start, since 75 is in 70..89, and a red end, since 120
        // falls to else.
        val colorStart = getDbpColor(curr.dbp)
        val colorEnd = getSbpdbpColor(curr.sbp)
        requireView().findViewById<ProgressCircle>(ViewIds.pc_bp)!!.apply {
            setStartColor(ContextCompat.getColor(OSportApplciation.getContext(), colorStart))
            setEndColor(ContextCompat.getColor(OSportApplciation.getContext(), colorEnd))
        }
    }

    /**
     * Shows the oxygen percentage, e.g. "97%", with one color: 34 or below red, 35–70 yellow,
     * above 70 deep green. Unlike showBP and showTemperature it never hides the circle, so a 0
     * value shows "0%" in red.
     */
    override fun showBO(bean: BOBean, min: Int, max: Int) {
        AppLogger.log("圆形视图 showBO")
        view?.findViewById<ProgressCircle>(ViewIds.pc_bo)?.apply {
            setCenterStr("${bean.bloodOxygen}%")
        }
        fun getDbpColor(bloodOxygen: Int): Int {
            return when {
                bloodOxygen <= 34 -> R.color.colorBred
                bloodOxygen in 35..70 -> R.color.colorLyellow
                else -> {
                    R.color.distance_deep_green
                }
            }
        }
        val colorStart = getDbpColor(bean.bloodOxygen)
        view?.findViewById<ProgressCircle>(ViewIds.pc_bo)?.apply {
            setDefaultColor(ContextCompat.getColor(OSportApplciation.getContext(), colorStart))
        }
    }

    /**
     * Fills the step, distance and calorie circles from one StepBean on the UI thread; a null bean
     * changes nothing. The posted block uses requireView(), so it throws if the view is gone by
     * the time it runs.
     */
    override fun showStep(step: StepBean?) {
        step ?: return
        activity?.runOnUiThread {
            requireView().findViewById<ProgressCircle>(ViewIds.pc_step)!!.setCenterInt(step.step)
            // Percentages divide the totals by goals read in initView, so a goal changed in the
            // profile is only picked up when initView runs again.
            requireView().findViewById<ProgressCircle>(ViewIds.pc_step)!!.setPercent(step.step / stepGoal.toFloat())
            AppLogger.log(" goalStep  $stepGoal ")
            var distance = step.distance
            val textArry = arrayOfNulls<String>(2)
            textArry[0] = OSportApplciation.getContext().resources.getString(R.string.kmdistanceunit)
            textArry[1] = OSportApplciation.getContext().resources.getString(R.string.imdistanceunit)

            // CURR_UNIT equal to 1 selects imperial. The distance is multiplied by 0.6213712, the
            // kilometre-to-mile factor, and shown with two decimals and the imperial unit label,
            // e.g. 5.0 becomes "3.11". Otherwise the raw distance goes to setCenterFloat with no
            // unit label.
            if (PrefsReader.getInt("CURR_UNIT", 0) == 1) {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_distance)!!
                    .setCenterAndBottomStr(DecimalFormat("0.00").apply {
                        decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
                    }.format(distance * 0.6213712f), textArry[1])
            } else {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_distance)!!
                    .setCenterFloat(distance)
            }
            // The percentage uses the unconverted step.distance in both unit modes, e.g. 3.0 over
            // a goal of 6.0 gives 0.5.
            requireView().findViewById<ProgressCircle>(ViewIds.pc_distance)!!.setPercent(step.distance/distanceGoal.toFloat())
            requireView().findViewById<ProgressCircle>(ViewIds.pc_calories)!!.setCenterFloat(step.calorie)
            requireView().findViewById<ProgressCircle>(ViewIds.pc_calories)!!.setPercent(step.calorie / caloriesGoal.toFloat())
        }
    }

    /**
     * True when date1 falls on the same day as selectedDate. It compares the day starts from
     * DateHelper.getDayStart, so the time of day is ignored.
     */
    fun isCurrentDate(date1:Date):Boolean{
        val data1Old = DateHelper.getDayStart(date1)
        val data2old = DateHelper.getDayStart(selectedDate)
        return data1Old == data2old
    }
    /**
     * 接收EventBus事件并处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Dispatches on event.type and ignores unknown types. Branches cast event.data to the type
        // they expect: String for BLUETOOTH_MESSAGE and Date for UPDATE_TYPE_STEP. A different
        // payload throws ClassCastException.
        when (event.type) {
            "BLUETOOTH_MESSAGE" -> {

                // CONNECTIONNTING only swaps the icon and text to the connecting state, leaving
                // the battery and weekly button alone. Success also calls h() on the refresh
                // layout, and both failure messages share setConnectState(false).
                when (event.data as String) {
                    "CONNECTION_FAILED",
                    -> {
                        setConnectState(false)
                    }
                    "CONNECTIONNTING" -> {
                        val iv_conn: ImageView = requireView().findViewById(ViewIds.iv_conn)!!
                        iv_conn.setImageResource(R.mipmap.today_disconnect)
                        val tv_conn: TextView = requireView().findViewById(ViewIds.tv_conn)!!
                        tv_conn.setText(OSportApplciation.getContext().resources.getString(R.string.device_state_connecting))
                    }
                    "CONNECTION_SUCCESS",
                    -> {
                        AppLogger.log("连接成功  ${DeviceManager2.getInstance().getDeviceInfo()} ")
                        setConnectState(true)
                        view?.findViewById<SmartRefreshLayout>(ViewIds.srl_main)?.h()

                    }
                    "CONNECTION_FAILED_RECONNECT" -> {
                        setConnectState(false)
                    }
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                updateBatteryAndTheme()
            }
            "UPDATE_TYPE_STEP" -> {
                // Step updates carry the date they were stored for and reload only when it matches
                // selectedDate, so a sync for another day changes nothing on screen.
                val value = event.data as Date
                if (isCurrentDate(value)) {
                    AppLogger.log("接收  数据存储")
                    mPresenter.loadStepData(selectedDate)
                } else {
                    AppLogger.log("不是 数据存储")
                }
            }
            "UPDATE_TYPE_HR" -> {
                // These readings carry no date, so isCurrentDate(Date()) reloads only while the
                // selected day is today; browsing a past day ignores live updates.
                if (isCurrentDate(Date())) {
                    AppLogger.log("刷新心率")
                    mPresenter.loadHeartRateRange(selectedDate)
                } else {
                AppLogger.log("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_TEMP" -> {
                if (isCurrentDate(Date())) {
                    AppLogger.log("刷新體溫")
                    mPresenter.updateTemperature(selectedDate)
                } else {
                AppLogger.log("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BP" -> {
                if (isCurrentDate(Date())) {
                    AppLogger.log("刷新血压")
                    mPresenter.updateBloodPressure(selectedDate)
                } else {
                AppLogger.log("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BO" -> {
                if (isCurrentDate(Date())) {
                    AppLogger.log("刷新血氧")
                    mPresenter.loadBloodOxygenData(selectedDate)
                } else {
                AppLogger.log("不是实时数据存储")
                }
            }
            "authorize_complete",
            "bluetooth_enabled_change",
            -> {
                // Re-evaluates the tip after authorization completes or Bluetooth is toggled, so
                // it can disappear without leaving the screen.
                checkPermissionState()
            }
        }
    }


    /**
     * Redraws the connection row. Bound and connected: device name, battery visible, connect icon,
     * and a weekly-report button that opens WeeklyNewspaperActivity. Bound but disconnected: the
     * name and battery stay and the icon switches to disconnected. Not bound: "not connected"
     * text, disconnect icon, and battery GONE.
     */
    @SuppressLint("MissingPermission")
    fun setConnectState(isConncet: Boolean) {
        AppLogger.log("setConnectState  $isConncet")

        val deviceInfo = DeviceManager2.getInstance().getDeviceInfo()
        if (deviceInfo.isBind) {
            view?.findViewById<TextView>(ViewIds.tv_conn)?.apply {
                this.setText(deviceInfo.bleName)
            }
            view?.findViewById<TextView>(ViewIds.tv_battery)?.apply {
                this.visibility = View.VISIBLE
            }
            if (isConncet) {
                requireView().findViewById<CircleImageView>(ViewIds.iv_weeklys)!!.apply {
                    visibility = View.VISIBLE
                    this.setOnClickListener {
                        val intent = Intent(activity, WeeklyNewspaperActivity::class.java)
                        startActivity(intent)
                    }
                }
                view?.findViewById<ImageView>(ViewIds.iv_conn)?.apply {
                    this.setImageResource(R.mipmap.today_connect)
                }
                // Returning here skips the final block that hides the weekly button; every other
                // path falls through to it, so the button is shown only when bound and connected.
                return
            } else {
                view?.findViewById<ImageView>(ViewIds.iv_conn)?.apply {
                    this.setImageResource(R.mipmap.today_disconnect)
                }
            }
        } else {
            view?.findViewById<TextView>(ViewIds.tv_conn)?.apply {
                this.setText(OSportApplciation.getContext().resources.getString(R.string.device_state_not_conn))
            }
            view?.findViewById<ImageView>(ViewIds.iv_conn)?.apply {
                this.setImageResource(R.mipmap.today_disconnect)
            }
            view?.findViewById<TextView>(ViewIds.tv_battery)?.apply {
                this.visibility = View.GONE
            }
        }
        requireView().findViewById<CircleImageView>(ViewIds.iv_weeklys)!!.apply {
            visibility = View.GONE
        }
    }

    /**
     * 注册EventBus
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * 反注册uneventbus
     */
    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    /**
     * Items 1 (heart) and 2 (sleep) become INVISIBLE when disabled and keep their grid slot. Items
     * 5 (temperature), 8 (blood pressure) and 9 (blood oxygen) become GONE and free it. Other
     * codes are only logged.
     */
    override fun setFunctionEnabled(item: Int, visible: Boolean) {
        when (item) {
            1 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_heart)!!
                    .visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            2 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sleep)!!
                    .visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            5 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_temp)!!
                    .visibility = if (visible) View.VISIBLE else View.GONE
            }
            9 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_bo)!!
                    .visibility = if (visible) View.VISIBLE else View.GONE
            }

            8 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_bp)!!
                    .visibility = if (visible) View.VISIBLE else View.GONE
            }

            else -> {
                AppLogger.log("未知item")
            }
        }
    }

    /**
     * Always makes the sleep circle visible, even for null, and posts the integer quotient by 60
     * to the center: 450 shows 7, and 59 shows 0.
     */
    override fun showSleepTotal(mSleepReal: Int?) {
        requireView().findViewById<ProgressCircle>(ViewIds.pc_sleep)!!
            .visibility = View.VISIBLE
        mSleepReal?.apply {
            activity?.runOnUiThread {
                (requireView().findViewById<ProgressCircle>(ViewIds.pc_sleep)!!).apply {
                    setCenterInt(mSleepReal / 60)
                }
            }
        }
    }

    /**
     * A null session resets the sport text to "0.00" and "00:00" and keeps lastSport. Otherwise
     * the circle is made visible, shows a two-decimal value over the formatted sport time, and
     * takes its icon and color from sport.model.
     */
    override fun showSport(sport: SportBean?) {
        if (sport == null) {
            requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setCenterAndBottomStr("0.00","00:00")
        } else {
        var pcSport: ProgressCircle =
            requireView().findViewById(ViewIds.pc_sport)!!
        pcSport.visibility = View.VISIBLE
        var distance = sport.distance
        // Models 6 to 16 show calories in place of distance, e.g. model 7 with 250.5 calories
        // shows "250.50". Every other model keeps the distance.
        var disCant = run {
            DecimalFormat("0.00").run {
                decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
                format(distance)
            }
        }
        when (sport.model) {
            6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 16,
            -> {
                disCant = run {
                    DecimalFormat("0.00")
                        .run {
                            decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
                            format(sport.calories)
                        }
                }
            }
        }
        // sportTime is truncated to Int before DateUtil.formatTime formats it for the bottom line.
        var time = DateUtil.formatTime(sport.sportTime.toInt())
        lastSport = sport
        pcSport.setCenterAndBottomStr(disCant, time)
        AppLogger.log("model  " + sport.model)
        // Models 1 to 15 each set an icon and color, several sharing one; model 5 reuses model 2's
        // running icon and color. Any other model, including 16, is only logged, and the circle
        // keeps its previous icon and color.
        when (sport.model) {
            1 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_walking,getMContext().resources.getColor(R.color.colorSportWalk))
            }
            2 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_running,getMContext().resources.getColor(R.color.colorSportRun))
            }
            3 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_runindoor,getMContext().resources.getColor(R.color.colorSportRunInDoor))
            }
            4 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_hiking,getMContext().resources.getColor(R.color.colorSportHiking))
            }
            5 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_running,getMContext().resources.getColor(R.color.colorSportRun))
            }
            6 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_cycling,getMContext().resources.getColor(R.color.colorSportCyc))
            }
            7 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_swimming,getMContext().resources.getColor(R.color.colorSportSwim))
            }
            8 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_badminton_small,getMContext().resources.getColor(R.color.colorSportWalk))
            }
            9 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_baseball_small,getMContext().resources.getColor(R.color.colorSportHiking))
            }
            10 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_basketball_small,getMContext().resources.getColor(R.color.colorSportRunInDoor))
            }
            11 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_football_small,getMContext().resources.getColor(R.color.colorSportHiking))
            }
            12 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_skipping_small,getMContext().resources.getColor(R.color.colorSportWalk))
            }
            13 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_tabletennis_small,getMContext().resources.getColor(R.color.colorSportSwim))
            }
            14 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_volleyball_small,getMContext().resources.getColor(R.color.colorSportWalk))
            }
            15 -> {
                requireView().findViewById<ProgressCircle>(ViewIds.pc_sport)!!.setIconAndColor(R.mipmap.sport_yoga_small,getMContext().resources.getColor(R.color.colorSportSwim))
            }
            else -> {
                AppLogger.log("未知运动  ${sport.model}")
            }
        }
    }

    }

    /**
     * Handles the calendar screen's result. Request code 1 with CalenderActivity.RESULT_DATE
     * carries a "yyyy-MM-dd" string in SELECT_DATE. A null Intent there throws at data!!, and when
     * parseDate returns null the selected date stays unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.log("回调到fragment")
        if (1 == requestCode && resultCode == CalenderActivity.RESULT_DATE) {
            val dateText = data!!.getStringExtra(CalenderActivity.SELECT_DATE)

            // 使用DateUtil类中的方法将字符串转换为日期对象
            val date = DateUtil.parseDate(dateText, "yyyy-MM-dd")
            date?.apply {
                setSelectedDate(date)
            }
            AppLogger.log("接收到选择值 $dateText")
        }
    }

    /**
     * Detaches the presenter only when initData has created it, so detaching before then does not
     * throw UninitializedPropertyAccessException.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
    }

    /**
     * Stores the new day and shows its day of month on the date strip icon. It then reloads all
     * data through the presenter when the presenter exists, and calls h() on the refresh layout.
     * It needs the view, since it uses requireView().
     */
    fun setSelectedDate(date: Date) {
        selectedDate = date
        requireView().findViewById<DateSelectView>(ViewIds.dsv_day)!!.
        setIconText(DateUtil.getDay(date).toString())
        AppLogger.log("时间改变 切换数据源")
        if (::mPresenter.isInitialized) {
            mPresenter.loadHomeData(selectedDate)
        }
        requireView().findViewById<SmartRefreshLayout>(ViewIds.srl_main)!!.h()
    }

    /**
     * Visible: a linear fade from opaque to transparent over 800 ms, repeating forever in reverse
     * so the icon blinks, and a click opens DiagnosticsActivity. Hidden: a new cancelled, reset
     * AnimationSet replaces the blink, and the icon becomes GONE.
     */
    fun setPermissionTipVisible(visible: Boolean) {
        val ivToday: ImageView = requireView().findViewById(ViewIds.img_today_permission)!!
        val animation: Animation = if (visible) {
            var alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.run {
                duration = 800L
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
            alphaAnimation
        } else {
            AnimationSet(true).apply {
                cancel()
                reset()
            }
        }
        ivToday.setAnimation(animation)

        if (visible) {
            requireView().findViewById<ImageView>(ViewIds.img_today_permission)!!.visibility = View.VISIBLE
            ivToday.setOnClickListener {
                startActivityDirect(DiagnosticsActivity::class.java)
            }
        } else ivToday.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

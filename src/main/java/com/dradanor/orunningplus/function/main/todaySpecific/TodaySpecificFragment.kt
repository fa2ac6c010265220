/*
 * Shows one day of wearable data for the bound device: steps, heart rate, sleep, temperature,
 * blood oxygen, blood pressure and the last workout. The user can move between days. initView sets
 * which cards appear from a stored device function mask and the stored card choices. updateDate
 * then loads the chosen day from Realm by device macAddress and year/month/day, and rebuilds the
 * charts. HomePresenter supplies the rest through the HomeView show callbacks. EventBus messages
 * received between onStart and onStop refresh single metrics, and the shown-card bitmask is kept
 * in specificModel and mirrored to the SPECIFIC_MODEL preference.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import app.core.main.util.DateFormatter as DateHelper
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.config.PermissionConfig
import app.event.EventMessage
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity as BloodPressureActivity
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity as BodyTemperatureActivity
import com.dradanor.orunningplus.function.details.DetailsActivity as CaloriesStasActivity
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.DetailsActivity as DistanceStasActivity
import com.dradanor.orunningplus.function.details.HeartRateActivity
import com.dradanor.orunningplus.function.details.DetailsActivity as SleepDescActivity
import com.dradanor.orunningplus.function.details.DetailsActivity as StepStasActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import app.home.presenter.HomeContract
import app.home.presenter.HomeItem
import app.home.presenter.HomePresenter
import app.home.presenter.HomeView
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity as RunningDetailsActivity
import com.dradanor.orunningplus.function.share.ShareTotalDayActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import com.dradanor.orunningplus.manager.HealthDataManager
import app.util.AppLogger
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.utils.PaceFormatter
import app.main.core.util.PreferenceHelper
import app.main.core.util.ThemeColorHelper
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.dradanor.orunningplus.view.LinChart.SleepData
import com.dradanor.orunningplus.view.LinChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.querySorted
import de.hdodenhof.circleimageview.CircleImageView
import io.realm.Sort
import kotlinx.android.synthetic.main.fragment_today_specific.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * HomePresenter's results reach this view through the show callbacks. The callbacks that wrap
 * their work in activity?.runOnUiThread skip it entirely when no activity is attached.
 */
class TodaySpecificFragment : BaseFragment(), HomeView {

    companion object {
        const val DEFAULT_STATE = 0
    }

    // Cards the bound device supports
    private var heartVisible: Boolean = false
    private var sleepVisible: Boolean = false
    private var tempVisible: Boolean = false
    private var boVisible: Boolean = false
    private var bpVisible: Boolean = false

    // Bit flags of the cards that are shown
    private var specificModel: Int = 0
    /**
     * Holds the workout last passed to showSport. The sport card's click handler opens its details
     * only when this is non-null, and passes it as a sticky SPORT_DATE event.
     */
    private var lastSport: SportBean? = null

    /**
     * Assigned and attached in initPresenter. onFragmentVisible, onDetach and updateDate check
     * isInitialized first, but the refresh listener and onGetEvent call it directly.
     */
    private lateinit var mPresenter: HomeContract
    private lateinit var currUser: UserInfo
    /**
     * Daily targets copied from the user info in initView, which showStep divides the day's totals
     * by. These are float divisions, so a zero goal gives an infinite or NaN ratio rather than an
     * exception.
     */
    var stepGoal: Int = 0
    var distanceGoal: Float = 0.0f
    var caloriesGoal: Float = 0.0f

    /**
     * Bound state read once in initView. setFunctionEnabled and showSleepTotal use this snapshot,
     * whereas updateDate and setConnectState ask DeviceManager2 again on every call.
     */
    private var deviceBound = false

    // Cards the user chose to show
    private var heartEnabled: Boolean = false
    private var sleepEnabled: Boolean = false
    private var tempEnabled: Boolean = false
    private var boEnabled: Boolean = false
    private var bpEnabled: Boolean = false

    /**
     * Chart points for the heart and temperature line charts, with x = minute of the day / 10 and
     * y = the reading. updateDate and the update*List methods clear and refill them, showHeartRate
     * appends to the heart list, and setupLineChart builds chart data from whatever they hold at
     * the time.
     */
    private val heartEntries: MutableList<Entry> = ArrayList()
    private val tempEntries: MutableList<Entry> = ArrayList()

    /**
     * The day being viewed. It starts as the current time and is replaced only by updateDate. The
     * Realm queries match on its year, month and day, so its time of day does not affect them.
     */
    @JvmField var currentDate: Date = Date()

    /**
     * Sleep chart input. loadSleepData and the unbound branch of setConnectState each leave
     * exactly one SleepLineChartData in it; when there are no segments, that element is built from
     * nulls and 0.
     */
    var sleepChartData: MutableList<SleepLineChartData> = ArrayList<SleepLineChartData>()

    /**
     * Pressure readings given to av_specific_bp. loadBpData replaces them with the whole day,
     * showBP appends one per callback, and the unbound branch of setConnectState empties them.
     */
    private var bpData: MutableList<BPBean> = ArrayList()

    /**
     * Folds (isHide true) or unfolds a line chart together with the view paired with it, and swaps
     * the arrow icon. Only lc_specific_hr pairs with v_heart; any other chart passed in toggles
     * v_temp.
     */
    fun switchLineChart(isHide: Boolean, imageView: ImageView, lineChart: LineChart) {
        if (isHide) {
            imageView.setImageResource(R.mipmap.pull_hidden)
            lineChart.visibility = View.GONE
            if (lineChart == lc_specific_hr) {
                v_heart.visibility = View.GONE
            } else {
                v_temp.visibility = View.GONE
            }
        } else {
            imageView.setImageResource(R.mipmap.drop_down)
            lineChart.visibility = View.VISIBLE
            if (lineChart == lc_specific_hr) {
                v_heart.visibility = View.VISIBLE
            } else {
                v_temp.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies a card toggle by function position: 1 heart rate, 2 sleep, 5 temperature, 8 blood
     * pressure, 9 blood oxygen; other positions are only logged. isShow false hides the card. With
     * no bound device the card stays visible without data. Otherwise the user's enabled flag
     * decides, and an enabled card loads the viewed day and sets its specificModel bit (heart 0,
     * temperature 2, oxygen 3, pressure 4) before saving SPECIFIC_MODEL. Sleep sets no bit here.
     */
    override fun setFunctionEnabled(position: Int, isShow: Boolean) {
        when (position) {
            // Heart rate
            1 -> {
                if (!isShow) {
                    cv_heart.visibility = View.GONE
                    return
                }
                cv_heart.visibility = View.VISIBLE
                // deviceBound is only assigned in initView, so a device bound after that still
                // takes this early return until initView runs again.
                if (!deviceBound) return
                if (heartEnabled) {
                    val bleAddress = DeviceManager2.getInstance().getDeviceInfo().bleAddress
                    // Only this device's history records (isHistory true) for the viewed day,
                    // oldest first, become chart points. updateHeartList then runs its own queries
                    // for the newest readings shown in the labels.
                    updateHeartList(HeartRateBean().querySorted("date", Sort.ASCENDING) {
                        equalTo("macAddress", bleAddress)
                        equalTo("year", DateHelper.getYear(currentDate))
                        equalTo("month", DateHelper.getMonth(currentDate))
                        equalTo("day", DateHelper.getDay(currentDate))
                        equalTo("isHistory", true)
                    })
                    setupLineChart(
                        "heart",
                        lc_specific_hr,
                        heartEntries,
                        ContextCompat.getColor(OSportApplciation.getContext(), R.color.red_heart_color)
                    )
                    cv_heart.visibility = View.VISIBLE
                    // Mark the display
                    specificModel = updateModelBit(true, 0, specificModel)
                    // Saving after each change keeps the SPECIFIC_MODEL preference equal to
                    // specificModel.
                    PreferenceHelper.putInt("SPECIFIC_MODEL", specificModel)
                } else {
                    cv_heart.visibility = View.GONE
                }
            }

            // Sleep
            2 -> {
                if (!isShow) {
                    // Sleep is hidden with INVISIBLE rather than GONE, so unlike the other cards
                    // it keeps its space in the layout.
                    cv_specific_sleep.visibility = View.INVISIBLE
                    return
                }
                cv_specific_sleep.visibility = View.VISIBLE
                if (!deviceBound) return
                if (sleepEnabled) {
                    cv_specific_sleep.visibility = View.VISIBLE
                } else {
                    cv_specific_sleep.visibility = View.GONE
                }
            }

            // Body temperature
            5 -> {
                if (!isShow) {
                    cv_specific_temp.visibility = View.GONE
                    return
                }
                cv_specific_temp.visibility = View.VISIBLE
                if (!deviceBound) return
                if (tempEnabled) {
                    cv_specific_temp.visibility = View.VISIBLE
                    updateTempList(TempBean().querySorted("date", Sort.ASCENDING) {
                        equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
                        equalTo("isHistory", true)
                        equalTo("year", DateFormatter.getYear(currentDate))
                        equalTo("month", DateFormatter.getMonth(currentDate))
                        equalTo("day", DateFormatter.getDay(currentDate))
                    })
                    setupLineChart(
                        "temp",
                        lc_specific_temp,
                        tempEntries,
                        ContextCompat.getColor(OSportApplciation.getContext(), R.color.calories_deep_red)
                    )
                    // Mark the display
                    specificModel = updateModelBit(true, 2, specificModel)
                    PreferenceHelper.putInt("SPECIFIC_MODEL", specificModel)
                } else {
                    cv_specific_temp.visibility = View.GONE
                }
            }

            // Blood pressure
            8 -> {
                // Blood pressure and oxygen invert the check. An enabled card on a bound device
                // returns early, and an unbound device returns with the card visible. Every other
                // path (isShow false, or the enabled flag off) falls through to the GONE below.
                if (isShow) {
                    cv_specific_bp.visibility = View.VISIBLE
                    if (!deviceBound) return
                    if (bpEnabled) {
                        cv_specific_bp.visibility = View.VISIBLE
                        // Mark the display
                        specificModel = updateModelBit(true, 4, specificModel)
                        PreferenceHelper.putInt("SPECIFIC_MODEL", specificModel)
                        return
                    }
                }
                cv_specific_bp.visibility = View.GONE
            }

            // Blood oxygen
            9 -> {
                if (isShow) {
                    cv_specific_bo.visibility = View.VISIBLE
                    if (!deviceBound) return
                    if (boEnabled) {
                        cv_specific_bo.visibility = View.VISIBLE
                        // Unlike the heart and temperature queries, this one is not limited to
                        // history records and is not sorted. An empty result leaves the bar chart
                        // as it was.
                        val boData = BOBean().query {
                            equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
                            equalTo("year", DateFormatter.getYear(currentDate))
                            equalTo("month", DateFormatter.getMonth(currentDate))
                            equalTo("day", DateFormatter.getDay(currentDate))
                        }
                        if (boData.isNotEmpty()) {
                            updateBoList(boData)
                        }
                        // Mark the display
                        specificModel = updateModelBit(true, 3, specificModel)
                        PreferenceHelper.putInt("SPECIFIC_MODEL", specificModel)
                        return
                    }
                }
                cv_specific_bo.visibility = View.GONE
            }

            else -> AppLogger.d("未知item")
        }
    }

    /**
     * Reads the bound state, the device function mask and the card choices, then lays out the
     * cards and wires every click listener. It loads the viewed day through updateDate, styles the
     * charts, and ends with theming and the permission check. It touches the views through the
     * synthetic layout properties, so it must run after they exist.
     */
    override fun initView() {
        deviceBound = DeviceManager2.getInstance().getDeviceInfo().isBind

        val preferences = PreferenceHelper
        // HOME_FIRST_ENTRY defaults to false, which picks the branch below that enables all five
        // cards.
        val isFirstEntry = preferences.getBoolean("HOME_FIRST_ENTRY", false)

        // Function mask stored under oplayer_device_function. A value of 0 means no mask was
        // stored, and every card is then treated as supported.
        val deviceFunction = preferences.getInt("oplayer_device_function", 0)
        if (deviceBound) {
            if (deviceFunction == 0) {
                heartVisible = true
                sleepVisible = true
                tempVisible = true
                boVisible = true
                bpVisible = true
            } else {
                // The mask bits used are 5 heart rate, 3 temperature, 2 blood oxygen and 1 blood
                // pressure, and sleep is always supported. For example, 42 (binary 101010) has
                // bits 5, 3 and 1 set, so heart rate, temperature and blood pressure show and
                // blood oxygen does not.
                heartVisible = deviceFunction shr 5 and 0x1 != 0
                sleepVisible = true
                tempVisible = deviceFunction shr 3 and 0x1 != 0
                boVisible = deviceFunction shr 2 and 0x1 != 0
                bpVisible = deviceFunction shr 1 and 0x1 != 0
            }
        }

        // Bits: 1 Heart Rate 2 Sleep 4 Body Temperature 8 Blood Oxygen 16 Blood Pressure
        if (isFirstEntry) {
            // The cards chosen in the card management (HOME_FUNCTION_DEFAUL); when none is stored,
            // heart rate only without a function mask, and nothing with one. The bit order
            // is the one listed above.
            val homeDefault = if (deviceFunction == 0) {
                preferences.getInt("HOME_FUNCTION_DEFAUL", 1)
            } else {
                preferences.getInt("HOME_FUNCTION_DEFAUL", 0)
            }
            // Bit i of the stored choice enables card i in the listed order. For example, 5
            // (binary 101) enables heart rate and temperature only.
            heartEnabled = checkBoolean(0, homeDefault)
            sleepEnabled = checkBoolean(1, homeDefault)
            tempEnabled = checkBoolean(2, homeDefault)
            boEnabled = checkBoolean(3, homeDefault)
            bpEnabled = checkBoolean(4, homeDefault)
        } else {
            heartEnabled = true
            sleepEnabled = true
            tempEnabled = true
            boEnabled = true
            bpEnabled = true
        }
        // specificModel restarts at 31 (all five bits set) whatever the flags above say, and that
        // value is written to both preference keys. setCardVisible then clears bits for
        // unsupported cards, but it only rewrites SPECIFIC_MODEL, so HOME_FUNCTION_DEFAUL_EDIT
        // keeps 31.
        specificModel = 0
        specificModel = updateModelBit(true, 0, specificModel)
        specificModel = updateModelBit(true, 1, specificModel)
        specificModel = updateModelBit(true, 2, specificModel)
        specificModel = updateModelBit(true, 3, specificModel)
        specificModel = updateModelBit(true, 4, specificModel)
        preferences.putInt("SPECIFIC_MODEL", specificModel)
        preferences.putInt("HOME_FUNCTION_DEFAUL_EDIT", specificModel)

        // Here a card is hidden only for lack of device support; the enabled flags are applied
        // later, in setFunctionEnabled and the show callbacks. With no bound device the visible
        // flags are never set to true above, so these cards start hidden.
        setCardVisible(cv_heart, heartVisible, 0, deviceFunction)
        setCardVisible(cv_specific_sleep, sleepVisible, 1, deviceFunction)
        setCardVisible(cv_specific_temp, tempVisible, 2, deviceFunction)
        setCardVisible(cv_specific_bo, boVisible, 3, deviceFunction)
        setCardVisible(cv_specific_bp, bpVisible, 4, deviceFunction)

        // The user info supplies the daily goals that showStep divides by.
        currUser = DeviceManager2.getInstance().getUserInfo()
        stepGoal = currUser.stepGoal
        distanceGoal = currUser.distanceGoal
        caloriesGoal = currUser.caloriesGoal
        currUser.sleepGoal

        iv_share.setColorFilter(ContextCompat.getColor(OSportApplciation.getContext(), R.color.toolbarIconColor))
        // Loads the viewed day before the charts below are styled. setupLineChart then rebuilds
        // the heart and temperature charts from the points updateDate left in heartEntries and
        // tempEntries.
        updateDate(currentDate)
        setupLineChart(
            "heart",
            lc_specific_hr,
            heartEntries,
            ContextCompat.getColor(OSportApplciation.getContext(), R.color.red_heart_color)
        )

        setupLineChart(
            "temp",
            lc_specific_temp,
            tempEntries,
            ContextCompat.getColor(OSportApplciation.getContext(), R.color.calories_deep_red)
        )

        // The blood oxygen bar chart gets its axis styling here, and updateBoList applies it again
        // after every data change.
        setupBarChart(bc_specific_bo)
        // Blood pressure
        loadBpData(currentDate)
        srl_main.t(false)
        // Pull to refresh reloads the day through the presenter only while DeviceManager reports a
        // connection. It finishes the refresh at once in either case, so the gesture does not wait
        // for the data.
        srl_main.setOnRefreshListener {
            if (DeviceManager.getInstance().isConnected()) {
                mPresenter.loadHomeData(currentDate)
            }
            srl_main.finishRefresh()
        }
        // Refresh time
        val updates =
            "'" + OSportApplciation.getContext().resources.getString(R.string.refresh_last_update) + "' dd-MM HH:mm"
        // The resource text is wrapped in single quotes, so SimpleDateFormat prints it literally
        // ahead of the dd-MM HH:mm pattern.
        srl_header_today.m(SimpleDateFormat(updates, Locale.getDefault()))

        // Date switch
        dsv_day.setIconListeren(object : DateSelectView.Icons {
            // Calendar arithmetic handles month and year boundaries, so stepping back from 1 March
            // lands on the last day of February. Both arrows go through updateDate, which reloads
            // everything for the new day.
            override fun previousClick(): Boolean {
                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                updateDate(calendar.time)
                return true
            }

            override fun calendarClick(): Boolean {
                // Request code 1 is the one onActivityResult checks before it accepts the picked
                // date.
                startActivityForResult(Intent(activity, CalenderActivity::class.java), 1)
                return true
            }

            override fun nextClick(): Boolean {
                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                updateDate(calendar.time)
                return true
            }
        })
        dsv_day.setListener(object : DateSelectView.Listener {
            override fun updateDate(currDate: Date?) {
                AppLogger.d("View updateDate  $currDate")
            }

            override fun updateText(string: String?) {
                AppLogger.d("updateText $string")
            }
        })
        // Share the selected day
        iv_share.setOnClickListener {
            val intent = Intent(activity, ShareTotalDayActivity::class.java)
            // The share screen receives the viewed day as "yyyy-MM-dd" under INTENT_DATE; the detail
            // screens below get it as they read it.
            intent.putExtra("INTENT_DATE", DateHelper.format(currentDate, "yyyy-MM-dd"))
            startActivity(intent)
        }

        pc_step.setOnClickListener {
            val intent = Intent(activity, StepStasActivity::class.java)
            // The sticky event is posted before startActivity, so it is already waiting when the
            // opened screen subscribes. The cards open the same DetailsActivity with different
            // TodayDataType values: 0 steps, 6 distance, 7 calories, 2 sleep.
            intent.putExtra("TodayDataType", 0).also { EventBus.getDefault().postSticky(EventMessage("TodayDate", currentDate)) }
            startActivity(intent)
        }
        pc_distance.setOnClickListener {
            val intent = Intent(activity, DistanceStasActivity::class.java)
            intent.putExtra("TodayDataType", 6).also { EventBus.getDefault().postSticky(EventMessage("TodayDate", currentDate)) }
            startActivity(intent)
        }
        pc_calories.setOnClickListener {
            val intent = Intent(activity, CaloriesStasActivity::class.java)
            intent.putExtra("TodayDataType", 7).also { EventBus.getDefault().postSticky(EventMessage("TodayDate", currentDate)) }
            startActivity(intent)
        }
        // Heart rate click to details
        cv_heart.setOnClickListener {
            val intent = Intent(activity, HeartRateActivity::class.java)
            // Heart rate details get the day the same way as the share screen, as a yyyy-MM-dd
            // string under INTENT_DATE.
            intent.putExtra("INTENT_DATE", DateHelper.format(currentDate, "yyyy-MM-dd"))
            startActivity(intent)
        }

        cv_specific_sleep.setOnClickListener {
            val intent = Intent(activity, SleepDescActivity::class.java)
            intent.putExtra("TodayDataType", 2).also { EventBus.getDefault().postSticky(EventMessage("TodayDate", currentDate)) }
            startActivity(intent)
        }

        // Exercise
        cv_specific_sport.setOnClickListener {
            // Does nothing until showSport has stored a workout. The workout itself travels as a
            // sticky SPORT_DATE event rather than as an intent extra.
            lastSport?.let {
                startActivity(
                    Intent(activity, RunningDetailsActivity::class.java).also { _ -> EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", it)) }
                )
            }
        }

        // Blood oxygen
        cv_specific_bo.setOnClickListener {
            // The oxygen, pressure and temperature screens receive the day as epoch milliseconds
            // under TodayDate instead of a formatted string.
            val intent = Intent(activity, BloodOxygenActivity::class.java)
            intent.putExtra("TodayDate", currentDate.time)
            startActivity(intent)
        }

        // Blood pressure
        cv_specific_bp.setOnClickListener {
            val intent = Intent(activity, BloodPressureActivity::class.java)
            intent.putExtra("TodayDate", currentDate.time)
            startActivity(intent)
        }

        // Temperature
        cv_specific_temp.setOnClickListener {
            val intent = Intent(activity, BodyTemperatureActivity::class.java)
            intent.putExtra("TodayDate", currentDate.time)
            startActivity(intent)
        }

        // Device management
        cv_specific_manager.setOnClickListener {
            startActivityDirect(ManagerSpecificActivity::class.java)
        }

        // Fold and unfold the charts, each by its own flag
        var switchHR: Boolean = true
        var switchTemp: Boolean = true
        var switchPo: Boolean = true
        var switchBp: Boolean = true
        var switchSleep: Boolean = true
        // Each flag starts true, meaning the next click folds, and flips after every click so
        // clicks alternate between folding and unfolding. The flags are locals captured by these
        // listeners, so each run of initView starts them over.
        img_specific_heart_switch.setOnClickListener {
            switchLineChart(switchHR, img_specific_heart_switch, lc_specific_hr)
            switchHR = !switchHR
        }
        iv_specific_sleep_switch.setOnClickListener {
            // Sleep, oxygen and pressure toggle inline because switchLineChart only knows the
            // heart and temperature separator views.
            if (switchSleep) {
                iv_specific_sleep_switch.setImageResource(R.mipmap.pull_hidden)
                lc_specific_sleep.visibility = View.GONE
            } else {
                iv_specific_sleep_switch.setImageResource(R.mipmap.drop_down)
                lc_specific_sleep.visibility = View.VISIBLE
            }
            switchSleep = !switchSleep
        }
        img_specific_temp_switch.setOnClickListener {
            switchLineChart(switchTemp, img_specific_temp_switch, lc_specific_temp)
            switchTemp = !switchTemp
        }
        img_specific_po_switch.setOnClickListener {
            if (switchPo) {
                img_specific_po_switch.setImageResource(R.mipmap.pull_hidden)
                bc_specific_bo.visibility = View.GONE
                v_bo.visibility = View.GONE
            } else {
                img_specific_po_switch.setImageResource(R.mipmap.drop_down)
                bc_specific_bo.visibility = View.VISIBLE
                v_bo.visibility = View.VISIBLE
            }
            switchPo = !switchPo
        }
        img_specific_bp_switch.setOnClickListener {
            if (switchBp) {
                img_specific_bp_switch.setImageResource(R.mipmap.pull_hidden)
                av_specific_bp.visibility = View.GONE
            } else {
                img_specific_bp_switch.setImageResource(R.mipmap.drop_down)
                av_specific_bp.visibility = View.VISIBLE
            }
            switchBp = !switchBp
        }
        // Theming and the permission check come last, after every view above has its listeners and
        // data.
        updateTheme()
        checkPermissions()
    }

    /**
     * Shows or hides one card for device support. A hidden card has its bit cleared from
     * specificModel and saved only when a function mask exists; with mask 0, hidden cards keep
     * their bit.
     */
    private fun setCardVisible(card: CardView, visible: Boolean, index: Int, deviceFunction: Int) {
        if (visible) {
            card.visibility = View.VISIBLE
        } else {
            card.visibility = View.GONE
            if (deviceFunction != 0) {
                specificModel = updateModelBit(false, index, specificModel)
                PreferenceHelper.putInt("SPECIFIC_MODEL", specificModel)
            }
        }
    }

    /**
     * Does nothing before initPresenter has run. Otherwise it syncs the connection header, tells
     * DeviceManager which day is on screen, reloads that day through the presenter and reapplies
     * the theme.
     */
    override fun onFragmentVisible() {
        if (::mPresenter.isInitialized) {
            setConnectState(DeviceManager.getInstance().isConnected())
            DeviceManager.getInstance().setSelectDate(currentDate)
            mPresenter.loadHomeData(currentDate)
            updateTheme()
        }
    }

    /**
     * Passing true starts an endless blink on the warning icon: alpha 1 to 0 over 800 ms, then
     * back, repeating. It also makes a click open DiagnosticsActivity. Passing false replaces the
     * animation with an empty, cancelled AnimationSet and hides the icon.
     */
    fun updatePermissionIcon(isVisible: Boolean) {
        val animation: Animation = if (isVisible) {
            AlphaAnimation(1.0f, 0.0f).apply {
                duration = 800L
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
        } else {
            AnimationSet(true).apply {
                cancel()
                reset()
            }
        }
        img_today_permission.animation = animation
        if (isVisible) {
            img_today_permission.visibility = View.VISIBLE
            img_today_permission.setOnClickListener {
                startActivityDirect(DiagnosticsActivity::class.java)
            }
        } else {
            img_today_permission.visibility = View.GONE
        }
    }

    /**
     * EventBus delivers these on the main thread, and only between onStart and onStop. Branches
     * match event.type exactly. Senders must put a String in data for BLUETOOTH_MESSAGE and a Date
     * for UPDATE_TYPE_STEP, because both are cast with as.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "BLUETOOTH_MESSAGE") {
            when (event.data as String) {
                "CONNECTION_SUCCESS" -> {
                    AppLogger.d("连接成功  " + DeviceManager2.getInstance().getDeviceInfo() + ' ')
                    setConnectState(true)
                    srl_main?.h()
                }

                "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
                    setConnectState(false)
                }

                "CONNECTIONNTING" -> {
                    // While connecting, the header shows the disconnected icon together with the
                    // connecting text.
                    iv_conn.setImageResource(R.mipmap.today_disconnect)
                    tv_conn.text =
                        OSportApplciation.getContext().resources.getString(R.string.device_state_connecting)
                }
            }
        } else if (event.type == "UPDATE_TYPE_BATTERY") {
            // Battery updates only redraw the header through updateTheme, which reads the level
            // from DeviceManager2.
            updateTheme()
        } else if (event.type == "UPDATE_TYPE_STEP") {
            // Steps reload when the event's own date is the viewed day. The heart rate,
            // temperature, pressure and oxygen branches below compare today's date instead, so
            // they refresh only while today is on screen.
            val dateStep = event.data as Date
            if (isCurrentDate(dateStep)) {
                AppLogger.d("接收  数据存储")
                mPresenter.loadStepData(currentDate)
            } else {
                AppLogger.d("不是 数据存储")
            }
        } else if (event.type == "UPDATE_TYPE_HR") {
            if (isCurrentDate(Date())) {
                AppLogger.d("刷新心率$currentDate")
                mPresenter.loadHeartRateRange(currentDate)
            } else {
                AppLogger.d("不是实时数据存储")
            }
        } else if (event.type == "UPDATE_TYPE_TEMP") {
            if (isCurrentDate(Date())) {
                AppLogger.d("刷新體溫")
                mPresenter.updateTemperature(currentDate)
            } else {
                AppLogger.d("不是实时数据存储")
            }
        } else if (event.type == "UPDATE_TYPE_BP") {
            if (isCurrentDate(Date())) {
                AppLogger.d("刷新血压")
                mPresenter.updateBloodPressure(currentDate)
            } else {
                AppLogger.d("不是实时数据存储")
            }
        } else if (event.type == "UPDATE_TYPE_BO") {
            if (isCurrentDate(Date())) {
                AppLogger.d("刷新血氧")
                mPresenter.loadBloodOxygenData(currentDate)
            } else {
                AppLogger.d("不是实时数据存储")
            }
        } else if (event.type == "authorize_complete" || event.type == "bluetooth_enabled_change") {
            // A finished authorization or a Bluetooth on/off change re-runs the permission check
            // so the warning icon matches the new state.
            checkPermissions()
        }
    }

    /**
     * Fills the three progress rings with total divided by goal; for example, 6000 steps against
     * an 8000 goal gives 0.75. A null bean leaves the rings as they were.
     */
    override fun showStep(bean: StepBean?) {
        if (bean != null) {
            activity?.runOnUiThread {
                pc_step.setPercent(bean.step.toFloat() / stepGoal)
                pc_distance.setPercent(bean.distance / distanceGoal)
                pc_calories.setPercent(bean.calorie.toFloat() / caloriesGoal)
            }
        }
    }

    /**
     * Restores a hidden heart card when the user enabled it, and sets bit 0. Then, on the UI
     * thread, it shows the reading and appends one chart point. The point joins heartEntries, and
     * the chart shows it the next time setupLineChart builds from that list.
     */
    override fun showHeartRate(bean: HeartRateBean?, start: Int, end: Int) {
        val cardHeart = cv_heart
        if (cardHeart != null && cardHeart.visibility == View.GONE) {
            if (heartEnabled) {
                cv_heart.visibility = View.VISIBLE
                // Mark the display
                specificModel = updateModelBit(true, 0, specificModel)
                PreferenceHelper.putInt("SPECIFIC_MODEL", specificModel)
            } else {
                cv_heart?.visibility = View.GONE
            }
        }

        if (bean != null) {
            activity?.runOnUiThread {
                tv_last_hr_time.text = DateFormatter.formatTime(bean.date)
                tv_hr_line.text = bean.heartrate.toString()
                val rightTime = DateHelper.getHour(bean.date) * 60 + DateHelper.getMinute(bean.date)
                // x is the minute of the day over 10: a reading at 14:35 gives 875 / 10 = 87.5,
                // which the axis formatter labels 14:00.
                heartEntries.add(Entry(rightTime.toFloat() / 10, bean.heartrate.toFloat()))
            }
        }
    }

    /**
     * The card ends up visible when sleep is enabled or no device is bound, and gone otherwise.
     * The labels reset to 0 before the total in minutes is split; for example, 452 becomes 7 h and
     * 32 min. A null total leaves them at 0.
     */
    override fun showSleepTotal(bean: Int?) {
        cv_specific_sleep.visibility = View.VISIBLE

        if (sleepEnabled) {
            cv_specific_sleep.visibility = View.VISIBLE
        } else {
            cv_specific_sleep.visibility = View.GONE
        }

        if (!deviceBound) {
            cv_specific_sleep.visibility = View.VISIBLE
        }
        tv_specific_sleep_hour.text = "0"
        tv_specific_sleep_min.text = "0"

        if (bean != null) {
            val minutes = bean
            activity?.runOnUiThread {
                tv_specific_sleep_hour.text = (minutes / 60).toString()
                tv_specific_sleep_min.text = (minutes % 60).toString()
            }
        }
    }

    override fun showItems(list: MutableList<HomeItem>) {
    }

    /**
     * Shows the reading as a percentage, e.g. 97%. It passes updateBoList a list holding only this
     * reading, so the entries built there contain just this bar.
     */
    override fun showBO(bean: BOBean, start: Int, end: Int) {
        activity?.runOnUiThread {
            if (bean != null) {
                tv_bo_line.text = "" + bean.bloodOxygen + "%"
                updateBoList(listOf(bean))
            }
        }
    }

    /**
     * Appends the reading to bpData and hands the whole list to av_specific_bp, so readings pile
     * up on top of those loadBpData loaded. The label shows this reading's systolic value, while
     * loadBpData shows the day's highest.
     */
    override fun showBP(curr: BPBean, start: Int, end: Int) {
        activity?.runOnUiThread {
            tv_bp_line.text = "" + curr.sbp
            bpData.add(curr)
            av_specific_bp.setBPData(bpData)
            tv_last_bp_time.text = DateFormatter.formatTime(curr.date)
        }
    }

    override fun showEcg(bean: ECGBean?) {
    }

    /**
     * Restores a hidden temperature card when temperature is enabled, then shows the reading,
     * converted to Fahrenheit when CURR_UNIT_TEMP is 1. Unlike the other callbacks, it updates the
     * views on the calling thread without runOnUiThread.
     */
    override fun showTemperature(bean: TempBean, start: Float, end: Float) {
        val cardTemp = cv_specific_temp
        if (cardTemp != null && cardTemp.visibility == View.GONE) {
            if (tempEnabled) {
                cv_specific_temp.visibility = View.VISIBLE
                // Mark the display
                specificModel = updateModelBit(true, 2, specificModel)
                PreferenceHelper.putInt("SPECIFIC_MODEL", specificModel)
            } else {
                cv_specific_temp?.visibility = View.GONE
            }
        }

        var oldtemp = bean.temp
        val date = bean.date
        date?.let {
            tv_last_temp_time.text = DateFormatter.formatTime(it)
        }

        val unitId: Int
        if (PreferenceHelper.getInt("CURR_UNIT_TEMP", 0) == 1) {
            // Fahrenheit
            oldtemp = oldtemp * 1.8f + 32
            unitId = R.string.temp_fahrenheit_unit
        } else {
            unitId = R.string.temp_unit
        }
        // Rounds to one decimal with a fixed '.' separator so toFloat can read the text back in
        // any locale; 36.47 becomes 36.5. If parsing still fails, the unrounded value is shown.
        val df = DecimalFormat("0.0")
        df.decimalFormatSymbols = DecimalFormatSymbols().apply {
            this.decimalSeparator = '.'
        }
        val formatted: Float = try {
            df.format(oldtemp).toFloat()
        } catch (e: Exception) {
            AppLogger.d("数字格式化异常 $e")
            oldtemp
        }
        tv_temp_line.text =
            " " + formatted + OSportApplciation.getContext().resources.getString(unitId)
        AppLogger.d("showTemp $bean++$oldtemp")
    }

    /**
     * Subscribing only while started means events sent while stopped are not received here;
     * onResume re-reads the connection state afterwards.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Re-syncs the connection header each time the fragment resumes, and reapplies the theme only
     * while a device is connected.
     */
    override fun onResume() {
        super.onResume()
        setConnectState(DeviceManager.getInstance().isConnected())
        if (DeviceManager.getInstance().isConnected()) {
            updateTheme()
        } else {
            if (DeviceManager2.getInstance().getDeviceInfo().isBind) {
                srl_main?.h()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    /**
     * Drops the presenter's reference to this view, but only if initPresenter has run.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_today_specific

    override fun initPresenter() {
        val presenter = HomePresenter()
        mPresenter = presenter
        presenter.attachView(this)
    }

    override fun initData() {
    }

    /**
     * Rebuilds heartEntries from data, which callers pass sorted ascending, and sets both labels
     * through a chain of queries where the last write wins. With non-empty data, the time ends on
     * the newest record of that day from any device, because the same-day query has no macAddress
     * filter. The value ends on the newest real-time reading (isHistory false) if one exists, else
     * on the last item of data. With empty data, the history query sets the time and the first
     * query sets the value.
     */
    fun updateHeartList(data: List<HeartRateBean>) {
        // Clear previous data
        heartEntries.clear()
        tv_last_hr_time.text = "00:00"
        tv_hr_line.text = "0"

        val latestHeartRate = HeartRateBean().querySorted("date", Sort.DESCENDING) {
            equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
            equalTo("year", DateHelper.getYear(currentDate))
            equalTo("month", DateHelper.getMonth(currentDate))
            equalTo("day", DateHelper.getDay(currentDate))
        }
        if (latestHeartRate.isNotEmpty()) {
            val heartRateBean = latestHeartRate[0]
            tv_last_hr_time.text = DateFormatter.formatTime(heartRateBean.date)
            tv_hr_line.text = heartRateBean.heartrate.toString()
        }
        val latestHistory = HeartRateBean().querySorted("date", Sort.DESCENDING) {
            equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
            equalTo("year", DateHelper.getYear(currentDate))
            equalTo("month", DateHelper.getMonth(currentDate))
            equalTo("day", DateHelper.getDay(currentDate))
            equalTo("isHistory", true)
        }
        if (latestHistory.isNotEmpty()) {
            tv_last_hr_time.text = DateFormatter.formatTime(latestHistory.first().date)
        }
        for (bean in data) {
            val date = bean.date
            if (date != null) {
                tv_last_hr_time.text = DateFormatter.formatTime(date)
            }
            tv_hr_line.text = bean.heartrate.toString()
            val latestRealTime = HeartRateBean().querySorted("date", Sort.DESCENDING) {
                equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
                equalTo("year", DateHelper.getYear(currentDate))
                equalTo("month", DateHelper.getMonth(currentDate))
                equalTo("day", DateHelper.getDay(currentDate))
                equalTo("isHistory", false)
            }
            if (latestRealTime.isNotEmpty()) {
                val heartRateBean = latestRealTime[0]
                tv_last_hr_time.text = DateFormatter.formatTime(heartRateBean.date)
                tv_hr_line.text = heartRateBean.heartrate.toString()
            }
            val sameDay = HeartRateBean().querySorted("date", Sort.DESCENDING) {
                equalTo("year", DateHelper.getYear(date))
                equalTo("month", DateHelper.getMonth(date))
                equalTo("day", DateHelper.getDay(date))
            }
            if (sameDay.isNotEmpty()) {
                tv_last_hr_time.text = DateFormatter.formatTime(sameDay.first().date)
            }
            if (latestRealTime.isNotEmpty()) {
                tv_hr_line.text = latestRealTime.first().heartrate.toString()
            }
            // Display as 10 minute period
            val rightTime = DateHelper.getHour(date) * 60 + DateHelper.getMinute(date)
            heartEntries.add(Entry(rightTime.toFloat() / 10, bean.heartrate.toFloat()))
        }
    }

    /**
     * Rebuilds tempEntries with the same minute-over-10 x values as heart rate. The time label
     * ends on the last record, which is the latest when the list is sorted ascending, as
     * updateDate and setFunctionEnabled pass it. The temperature value label is not touched here.
     */
    fun updateTempList(temps: List<TempBean>) {
        AppLogger.d("showtempdate $temps")
        tempEntries.clear()
        tv_last_temp_time.text = "00:00"

        if (temps.isNotEmpty()) {
            for (bean in temps) {
                val date = bean.date
                val rightTime = DateFormatter.getHour(date) * 60 + DateFormatter.getMinute(date)
                tempEntries.add(Entry(rightTime.toFloat() / 10, bean.temp))
                tv_last_temp_time.text = DateFormatter.formatTime(bean.date)
            }
        }
    }

    /**
     * Get sleep data
     */
    fun loadSleepData(date: Date): HashMap<String, Any>? {
        // Returns null when there is no sleep total, else a map holding totalSleep and sleepList.
        // updateDate ignores the map and uses only the sleepChartData this leaves behind.
        val queryDate = DateFormatter.getZeroDate(date)
        val sleepSegmented: List<SleepBean> = HealthDataManager.getSleepList(queryDate)
        AppLogger.d("睡眠分段时间 $sleepSegmented")
        val totalSleep: SleepBean? = HealthDataManager.getTotalSleep(queryDate)
        AppLogger.d("查询睡眠 totalSleep  $totalSleep")
        var bundle: HashMap<String, Any>? = null
        // A chart is built only when the total has a light value. In every branch, sleepChartData
        // is cleared and then gets exactly one element.
        if (totalSleep?.light != null) {
            sleepChartData.clear()
            val sleepData: MutableList<SleepData> = ArrayList<SleepData>()

            // Morning section
            val morningData: MutableList<SleepBean> = ArrayList<SleepBean>()
            // Night section
            val nightData: MutableList<SleepBean> = ArrayList<SleepBean>()

            for ((index, bean) in sleepSegmented.withIndex()) {
                // Remove the awake intervals at the beginning and end
                if ((index != 0 || bean.sleepMode != 0) && (index != sleepSegmented.size - 1 || bean.sleepMode != 0)) {
                    val sd = SleepData(bean.sleepMode, bean.subTime)
                    sleepData.add(sd)
                    if (bean.hour <= 12) {
                        morningData.add(bean)
                    } else {
                        nightData.add(bean)
                    }
                }
            }

            if (sleepSegmented.isNotEmpty()) {
                // The chart's start comes from the first segment's date, formatted yyyy-MM-dd
                // HH:mm:ss, even when that segment was trimmed above.
                val start = DateHelper.format(sleepSegmented[0].date, "yyyy-MM-dd HH:mm:ss")
                sleepChartData.add(SleepLineChartData(sleepData, totalSleep.light.toFloat(), start))
                tv_last_sleep_time.text = DateFormatter.dateFormat.format(totalSleep.date)
            } else {
                sleepChartData.add(SleepLineChartData(null, 0.0f, null))
                tv_last_sleep_time.text = "00:00"
            }
        } else {
            sleepChartData.clear()
            sleepChartData.add(SleepLineChartData(null, 0.0f, null))
        }
        if (totalSleep != null) {
            bundle = HashMap<String, Any>()
            bundle["totalSleep"] = totalSleep
            bundle["sleepList"] = sleepSegmented
            AppLogger.d("查询睡眠 返回有效数据  $bundle  it  $totalSleep ")
        }
        return bundle
    }

    /**
     * Turns the readings into bars with x = minute of the day / 10 and a negative height equal to
     * the missing percentage, so 97% becomes -3 and lower readings give longer bars. The colors
     * list runs in step with the entries: green from 90 up, yellow below. The time label ends on
     * the last reading that has a date.
     */
    fun updateBoList(data: List<BOBean>) {
        val entries: ArrayList<BarEntry> = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        for (bean in data) {
            val timestamp = bean.date
            if (timestamp != null) {
                tv_last_bo_time.text = DateFormatter.formatTime(timestamp)
            }
            val rightTime = DateFormatter.getHour(bean.date) * 60.0f + DateFormatter.getMinute(bean.date)
            // Bars hang down from the top by the missing percentage
            val oxygen = -((100 - bean.bloodOxygen).toFloat())
            entries.add(BarEntry(rightTime / 10, oxygen))
            val colorID: Int = if (bean.bloodOxygen >= 90) {
                R.color.distance_deep_green
            } else {
                R.color.colorLyellow
            }
            colors.add(ContextCompat.getColor(OSportApplciation.getContext(), colorID))
        }
        // Touch is turned off. The first branch reuses the chart's existing first data set; the
        // second builds a new single-set BarData from the entries and colors, with value text size
        // 10.
        val chart: BarChart? = bc_specific_bo
        if (chart != null) {
            chart.setTouchEnabled(false)
            if (chart.data != null && chart.data.e() > 0) {
                // Update the existing data set
                val set = chart.data.d(0) as BarDataSet
                set.o = entries
                set.a = colors
                set.V0()
                chart.data.b()
                chart.r()
            } else {
                val set = BarDataSet(entries, "")
                set.a = colors
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set)
                val barData = BarData(dataSets)
                barData.setValueTextSize(10f)
                barData.j = 0.5f
                chart.data = barData
            }
            for (set in chart.data.i) {
                set.E0(false)
            }
            chart.f(1000, 1000)
            chart.invalidate()
            // Axis styling is applied again after every data change.
            setupBarChart(bc_specific_bo)
        }
    }

    /**
     * Does nothing for a null chart. It turns off bar shadows, draws values above the bars, allows
     * at most 24 drawn values, and disables pinch zoom and the grid background. Theme colors apply
     * only when dataColor has a globalTextColor; an empty string falls back to white, and any
     * other string goes through Color.parseColor, which throws on text it cannot parse.
     */
    fun setupBarChart(barChart: BarChart?) {
        if (barChart != null) {
            barChart.setDrawBarShadow(false)
            barChart.setDrawValueAboveBar(true)
            barChart.description.a = false
            barChart.setMaxVisibleValueCount(24)
            barChart.setPinchZoom(false)
            barChart.setDrawGridBackground(false)

            val xAxis = barChart.xAxis
            xAxis.I = 2
            xAxis.s = false
            xAxis.h(1f)
            xAxis.g(-0.5f)
            xAxis.f(144f)
            xAxis.i(5)
            xAxis.v = DashPathEffect(floatArrayOf(2f, 4f), 0f)
            // Axis is split into 10 minute slots
            xAxis.f = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Each x unit is 10 minutes, so value / 6 is the hour: 87.5 / 6 = 14.58,
                    // truncated to 14 and printed as 14:00. 144 units cover the 24 hours.
                    return String.format(Locale.getDefault(), "%02d:00", (value / 6).toInt())
                }
            }
            if (dataColor?.globalTextColor != null) {
                val textColor = dataColor?.globalTextColor
                xAxis.e = if (textColor == "" && TextUtils.isEmpty(textColor)) {
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.white)
                } else {
                    Color.parseColor(textColor)
                }
                val lineColor = dataColor?.globalTextColor
                xAxis.i = if (lineColor == "" && TextUtils.isEmpty(lineColor)) {
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.white)
                } else {
                    Color.parseColor(lineColor)
                }
            }

            val axisLeft = barChart.axisLeft
            axisLeft.i(10)
            axisLeft.r = false
            axisLeft.N = 1
            axisLeft.L = 10f
            axisLeft.g(-30f)
            axisLeft.i(5)
            axisLeft.f(0f)
            axisLeft.b(5f, 5f, 0f)
            val leftAxis = barChart.axisLeft
            leftAxis.i(2)
            leftAxis.r = true
            axisLeft.e = 0
            axisLeft.t = false
            axisLeft.i = 0
            if (dataColor?.globalTextColor != null) {
                // This first color comes from homeCellBackColor, while the two after it use
                // globalTextColor. Its check uses ||, so both null and empty fall back to white.
                val cellColor = dataColor?.homeCellBackColor
                axisLeft.e = if (cellColor == "" || TextUtils.isEmpty(cellColor)) {
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.white)
                } else {
                    Color.parseColor(cellColor)
                }
                val lineColor = dataColor?.globalTextColor
                axisLeft.i = if (lineColor == "" && TextUtils.isEmpty(lineColor)) {
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.white)
                } else {
                    Color.parseColor(lineColor)
                }
                val gridColor = dataColor?.globalTextColor
                axisLeft.g = if (gridColor == "" && TextUtils.isEmpty(gridColor)) {
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.white)
                } else {
                    Color.parseColor(gridColor)
                }
            }
            // Hide the right axis and the legend
            barChart.axisRight.a = false
            barChart.legend.a = false
        }
    }

    /**
     * Check bluetooth and permissions and show the warning icon when something is missing
     */
    fun checkPermissions() {
        AppLogger.d("permissionStateTip: 检测权限")
        var reslt = false
        // The required list is PermissionConfig.PERMISSIONS plus FOREGROUND_SERVICE from API 28
        // and ANSWER_PHONE_CALLS from API 26. A single denied permission clears
        // permissionsGranted.
        val permissions: MutableList<String> = PermissionConfig.PERMISSIONS.toMutableList()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        }
        var permissionsGranted = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    getAppContext(),
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                permissionsGranted = false
            }
        }
        // Battery optimization whitelist, 8.0 and above
        val haveOptimize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Asks PowerManager whether this package is exempt from battery optimization; below
            // API 26 the check counts as passed.
            val packageName = getAppContext().packageName
            val powerManager = getAppContext().getSystemService("power") as PowerManager
            powerManager.isIgnoringBatteryOptimizations(packageName)
        } else {
            true
        }
        val context = getAppContext()
        // enabled_notification_listeners holds the enabled notification listener components as
        // text. Access counts as granted when that text contains Constants.CN_NotificationMonitor;
        // a null setting counts as not granted.
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        val haveNotificationAccess =
            listeners != null && listeners.contains(Constants.CN_NotificationMonitor, false)

        // A device without a Bluetooth adapter counts as Bluetooth off. The warning icon is hidden
        // only when all four checks pass, and any failure makes it blink.
        val isEnabled = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        reslt = isEnabled && permissionsGranted && haveOptimize && haveNotificationAccess

        if (reslt) {
            updatePermissionIcon(false)
        } else {
            updatePermissionIcon(true)
        }
    }

    /**
     * Shows the device battery with a level icon and recolors the header, cards and chart
     * backgrounds from the active theme. Nothing is recolored when getNavBackColor() is empty.
     * Icon tints are skipped for the white theme and when the nav image color is empty.
     */
    fun updateTheme() {
        val battery = DeviceManager2.getInstance().getDeviceInfo().battery
        if (battery != null) {
            tv_battery.text = "$battery %"
            // Each icon covers 20 points from its lower bound: 55 is below 60 and gets battery_40,
            // and 100 or more gets battery_100.
            val drawableID: Int = when {
                battery < 20 -> {
                    R.mipmap.battery_0
                }
                battery < 40 -> {
                    R.mipmap.battery_20
                }
                battery < 60 -> {
                    R.mipmap.battery_40
                }
                battery < 80 -> {
                    R.mipmap.battery_60
                }
                battery < 100 -> {
                    R.mipmap.battery_80
                }
                else -> {
                    R.mipmap.battery_100
                }
            }
            val drawable = ContextCompat.getDrawable(OSportApplciation.getContext(), drawableID)!!
            drawable.setTint(
                ContextCompat.getColor(
                    OSportApplciation.getContext(), R.color.toolbarIconColor
                )
            )
            tv_battery.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            // The drawable already set on tv_battery is tinted again, so the theme's nav image
            // color replaces toolbarIconColor on the icon shown.
            if (getNavImageColor() != "") {
                val imageColor = getNavImageColor()
                drawable.setTint(
                    if (imageColor == "" && TextUtils.isEmpty(imageColor)) {
                        R.color.white
                    } else {
                        Color.parseColor(imageColor)
                    }
                )
            }
        }
        if (getNavBackColor() != "") {
            rv_toolbar.setBackgroundColor(ThemeColorHelper.parseColor(getNavBackColor()))
            tv_conn.setTextColor(ThemeColorHelper.parseColor(getNavTextColor()))
            iv_share.setBackgroundColor(ThemeColorHelper.parseColor(getNavBackColor()))
            tv_battery.setTextColor(ThemeColorHelper.parseColor(getNavTextColor()))
            srl_header_today.setBackgroundColor(ThemeColorHelper.parseColor(getNavBackColor()))
            rl_weeklys.setBackgroundColor(ThemeColorHelper.parseColor(getHomeCellColor()))
            dsv_day.findViewById<ThemeTextView>(R.id.tv_date_switch_today)!!
                .setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            dsv_day.findViewById<ThemeTextView>(R.id.tv_date_switch_time)!!
                .setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            dsv_day.findViewById<ThemeTextView>(R.id.tv_day)!!
                .setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            srl_main.setBackgroundColor(ThemeColorHelper.parseColor(getNavBackColor()))
            // Heart rate
            tv_hr_line.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_heart_rate.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_last_hr_time.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_last_hr_time2.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_last_sleep_time.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_last_temp_time.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))

            // Sleep
            tv_sleep_rate.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            rl_specific_hr.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            tv_min.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_h.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_specific_sleep_hour.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_specific_sleep_min.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))

            tv_temp_line.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_temp_rate.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            rl_specific_sleep.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            lc_specific_sleep.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))

            // Temperature
            rl_specific_temp.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            lc_specific_temp.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            // Blood oxygen
            rl_specific_bo.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            bc_specific_bo.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            // Blood pressure
            rl_specific_bp.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            av_specific_bp.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            tv_last_bo_time.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_bo_line.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_po_rate.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_unit_bp.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_bp_line.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_bp_rate.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_last_bp_time.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))

            // Sports
            ll_specific_runnings.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            tv_sport_distance.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_sport_time.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_sport_hr.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_sport_kcal.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_sport_pace.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))
            tv_title_sport_time.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_sport_distance_unit.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_mins.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_bpms.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            tv_kacls.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))
            ttv_pace_unit.setTextColor(ThemeColorHelper.parseColor(getGrayTextColor()))

            // Device management
            rl_specific_manager.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            tv_manager_line.setTextColor(ThemeColorHelper.parseColor(getGlobalTextColor()))

            v_heart.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            v_bo.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            v_temp.setBackgroundColor(ThemeColorHelper.parseColor(getGrayDateColor()))
            // The gray theme paints sv_bg with a left-to-right gradient of the first two colors
            // from getBackgroundColorList; other themes use the nav back color.
            if (dataColor?.themeName == "gray") {
                val c = intArrayOf(
                    ThemeColorHelper.parseColor(getBackgroundColorList()?.get(0)),
                    ThemeColorHelper.parseColor(getBackgroundColorList()?.get(1))
                )
                // Gradient from left to right
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, c)
                sv_bg.background = drawable
            } else {
                sv_bg.setBackgroundColor(ThemeColorHelper.parseColor(getNavBackColor()))
            }

            if (dataColor?.themeName == "black") {
                ll_specific_black_bgk.setBackgroundColor(ThemeColorHelper.parseColor("#FF686868"))
            }
        }
        if (getNavImageColor() != "") {
            if (dataColor?.themeName != "white") {
                iv_weeklys.setColorFilter(ThemeColorHelper.parseColor(getNavImageColor()))
                iv_share.setColorFilter(ThemeColorHelper.parseColor(getNavImageColor()))
                dsv_day.findViewById<CircleImageView>(R.id.img_date_previous)!!
                    .setColorFilter(ThemeColorHelper.parseColor(getNavImageColor()))
                dsv_day.findViewById<CircleImageView>(R.id.img_date_next)!!
                    .setColorFilter(ThemeColorHelper.parseColor(getNavImageColor()))
                dsv_day.findViewById<ImageView>(R.id.iv_candler)!!
                    .setColorFilter(ThemeColorHelper.parseColor(getNavImageColor()))
            }
        }
    }

    /**
     * Builds a fresh LineDataSet from data in the given color and applies it to lineChart with
     * touch and scaling off. The type "heart" selects one pair of y-axis values, and any other
     * type selects the temperature pair. Theme colors apply only when getGlobalTextColor() is not
     * empty.
     */
    fun setupLineChart(
        type: String,
        lineChart: LineChart,
        data: List<Entry>,
        color: Int
    ) {
        val lineDataSet = LineDataSet(data, "")
        lineDataSet.S0(color)
        lineDataSet.c1(color)
        lineDataSet.b1(1f)
        lineDataSet.A = true
        lineChart.setDrawBorders(false)
        lineDataSet.I = false
        lineDataSet.x = color
        lineDataSet.y = 70
        lineDataSet.B = 4

        val x = lineChart.xAxis
        val left = lineChart.axisLeft
        lineChart.description.a = false
        left.i(1)
        left.r = false
        left.t = false
        left.i = 0
        left.b(5f, 5f, 0f)
        if (type == "heart") {
            left.g(50.0f)
            left.f(200.0f)
        } else {
            left.g(34f)
            left.f(41f)
        }
        x.e = 0
        // Theme colors of the y axis
        if (getGlobalTextColor() != "") {
            val cellColor = getGrayDateColor()
            left.e = if (cellColor == "" && TextUtils.isEmpty(cellColor)) {
                R.color.white
            } else {
                Color.parseColor(cellColor)
            }
            val gridColor = getGlobalTextColor()
            left.g = if (gridColor == "" && TextUtils.isEmpty(gridColor)) {
                R.color.white
            } else {
                Color.parseColor(gridColor)
            }
            val lineColor = getGlobalTextColor()
            left.i = if (lineColor == "" && TextUtils.isEmpty(lineColor)) {
                R.color.white
            } else {
                Color.parseColor(lineColor)
            }
        }
        x.I = 2
        lineChart.axisRight.a = false
        lineChart.legend.a = false
        x.t = true
        x.s = false
        x.g(-0.1f)
        x.v = DashPathEffect(floatArrayOf(2f, 4f), 0f)

        if (getGlobalTextColor() != "") {
            val textColor = getGlobalTextColor()
            x.e = if (textColor == "" && TextUtils.isEmpty(textColor)) {
                R.color.white
            } else {
                Color.parseColor(textColor)
            }
            val lineColor = getGlobalTextColor()
            x.i = if (lineColor == "" && TextUtils.isEmpty(lineColor)) {
                R.color.white
            } else {
                Color.parseColor(lineColor)
            }
            val backColor = getGrayDateColor()
            lineChart.setBackgroundColor(
                if (backColor == "" && TextUtils.isEmpty(backColor)) {
                    R.color.white
                } else {
                    Color.parseColor(backColor)
                }
            )
        }
        // Hiding the description
        lineChart.description.a = false
        // The chart gets new data on every call. To show changes, callers refill heartEntries or
        // tempEntries first and then call this again.
        val lineData = LineData(lineDataSet)
        lineData.l(false)
        lineChart.data = lineData
        lineChart.invalidate()
        lineChart.g(1000)
        lineChart.setScaleEnabled(false)
        lineChart.setTouchEnabled(false)

        val axisLeft = lineChart.axisLeft
        axisLeft.i(2)
        axisLeft.r = true
        // One day split into 10 minute slots
        x.f(144f)
        x.i(5)
        x.f = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return String.format(Locale.getDefault(), "%02d:00", (value / 6).toInt())
            }
        }
    }

    /**
     * Switch the displayed day
     */
    fun updateDate(selectDate: Date) {
        // currentDate is set first because every loader below reads it. With no bound device, only
        // the date selector changes and the charts keep what they showed before.
        currentDate = selectDate
        val deviceInfo: DeviceInfo = DeviceManager2.getInstance().getDeviceInfo()

        dsv_day.setDayTime2(currentDate)
        dsv_day.setIconText(DateFormatter.getDay(selectDate).toString())
        if (deviceInfo.isBind) {
            AppLogger.d("时间改变 切换数据源$selectDate")
            val boData = BOBean().query {
                equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
                equalTo("year", DateFormatter.getYear(selectDate))
                equalTo("month", DateFormatter.getMonth(selectDate))
                equalTo("day", DateFormatter.getDay(selectDate))
            }
            loadBpData(selectDate)
            // The returned map is not needed here; the call is made for the sleepChartData it
            // leaves, which the sleep chart lays out across the screen width in pixels.
            loadSleepData(selectDate)
            val windowManager =
                OSportApplciation.getContext().getSystemService("window") as WindowManager
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            lc_specific_sleep.setData(sleepChartData, outMetrics.widthPixels, 0)
            lc_specific_sleep.buildCharts()

            if (boData.isNotEmpty()) {
                updateBoList(boData)
            } else {
                tv_last_bo_time.text = "00:00"
                tv_bo_line.text = "0%"
                bc_specific_bo.j()
            }

            if (::mPresenter.isInitialized) {
                // The presenter's results arrive later through the show callbacks. The call is
                // skipped until initPresenter has run.
                mPresenter.loadHomeData(currentDate)
            }
            val temp = TempBean().querySorted("date", Sort.ASCENDING) {
                equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
                equalTo("isHistory", true)
                equalTo("year", DateFormatter.getYear(selectDate))
                equalTo("month", DateFormatter.getMonth(selectDate))
                equalTo("day", DateFormatter.getDay(selectDate))
            }
            // Both entry lists are cleared before refilling, so points from the previous day do
            // not carry over when the new day has no records.
            tempEntries.clear()

            if (temp.isNotEmpty()) {
                updateTempList(temp)
            } else {
                tv_last_temp_time.text = "00:00"
                tv_temp_line.text =
                    "0" + OSportApplciation.getContext().resources.getString(R.string.temp_unit)
                lc_specific_temp.j()
            }

            heartEntries.clear()
            val bleAddress = DeviceManager2.getInstance().getDeviceInfo().bleAddress
            val heartRates = HeartRateBean().querySorted("date", Sort.ASCENDING) {
                equalTo("macAddress", bleAddress)
                equalTo("year", DateHelper.getYear(selectDate))
                equalTo("month", DateHelper.getMonth(selectDate))
                equalTo("day", DateHelper.getDay(selectDate))
                equalTo("isHistory", true)
            }
            if (heartRates.isNotEmpty()) {
                updateHeartList(heartRates)
            } else {
                tv_last_hr_time.text = "00:00"
                tv_hr_line.text = "0"
                lc_specific_hr.j()
            }

            // The charts are rebuilt after the lists are refilled, because setupLineChart builds
            // from their contents at the time of the call.
            setupLineChart(
                "heart",
                lc_specific_hr,
                heartEntries,
                ContextCompat.getColor(OSportApplciation.getContext(), R.color.red_heart_color)
            )
            setupLineChart(
                "temp",
                lc_specific_temp,
                tempEntries,
                ContextCompat.getColor(OSportApplciation.getContext(), R.color.calories_deep_red)
            )

            // Clear the charts when there is nothing to show
            if (heartEntries.isEmpty()) {
                lc_specific_hr.j()
            }
            if (tempEntries.isEmpty()) {
                lc_specific_temp.j()
            }
        }
        srl_main.h()
    }

    /**
     * Set the connection status
     * @param isConnect Whether the device is connected
     */
    fun setConnectState(isConnect: Boolean) {
        AppLogger.d("setConnectState  $isConnect")
        val deviceInfo: DeviceInfo = DeviceManager2.getInstance().getDeviceInfo()
        // A bound device shows its name and the battery text. Only when connected does the weekly
        // report icon appear, and that branch returns early so the last line does not hide it
        // again. Without a bound device, the labels reset to zeros and the charts are emptied.
        if (deviceInfo.isBind) {
            tv_conn?.text = deviceInfo.bleName
            tv_battery?.visibility = View.VISIBLE
            if (isConnect) {
                iv_weeklys.visibility = View.VISIBLE
                iv_weeklys.setOnClickListener {
                    val intent = Intent(activity, WeeklyNewspaperActivity::class.java)
                    startActivity(intent)
                }
                iv_conn?.setImageResource(R.mipmap.today_connect)
                return
            }
            iv_conn?.setImageResource(R.mipmap.today_disconnect)
        } else {
            AppLogger.e("断开连接2")
            pc_step.setPercent(0.0f)
            sleepChartData.clear()
            bpData.clear()
            tempEntries.clear()
            lc_specific_hr.j()
            lc_specific_temp.j()
            bc_specific_bo.j()

            // The sleep chart gets a single placeholder element so it can draw an empty day.
            sleepChartData.add(SleepLineChartData(null, 0.0f, null))
            val windowManager =
                OSportApplciation.getContext().getSystemService("window") as WindowManager
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            lc_specific_sleep.setData(sleepChartData, outMetrics.widthPixels, 0)
            lc_specific_sleep.buildCharts()
            // Heart rate
            tv_last_hr_time.text = "00:00"
            tv_hr_line.text = "0"
            // Temperature
            tv_last_temp_time.text = "00:00"
            tv_specific_sleep_hour.text = "0"
            tv_temp_line.text =
                "0" + OSportApplciation.getContext().resources.getString(R.string.temp_unit)
            // Blood oxygen
            tv_last_bo_time.text = "00:00"
            tv_bo_line.text = "0%"
            // Blood pressure
            tv_last_bp_time.text = "00:00"
            tv_bp_line.text = "0"
            // Sleep
            tv_last_sleep_time.text = "00:00"
            tv_specific_sleep_hour.text = "0"
            tv_specific_sleep_min.text = "0"

            tv_conn?.text =
                OSportApplciation.getContext().resources.getString(R.string.device_state_not_conn)
            iv_conn?.setImageResource(R.mipmap.today_disconnect)
            tv_battery?.visibility = View.GONE
        }
        iv_weeklys.visibility = View.GONE
    }

    /**
     * A null workout hides the card. Otherwise the card shows the start time, distance, kcal and a
     * mm:ss duration, plus the average heart rate and pace when available. The type icon and title
     * come from sport.model, and cycling without GPS, swimming and models 8 to 16 put calories in
     * the distance slot.
     */
    override fun showSport(sport: SportBean?) {
        if (sport == null) {
            cv_specific_sport.visibility = View.GONE
            return
        }
        val meters = sport.distance
        val df = DecimalFormat("0.00")
        df.decimalFormatSymbols = DecimalFormatSymbols().apply {
            this.decimalSeparator = '.'
        }
        df.format(meters)
        cv_specific_sport.visibility = View.VISIBLE
        if (sport.model in 6..16) {
            val caloriesFormat = DecimalFormat("0.00")
            caloriesFormat.decimalFormatSymbols = DecimalFormatSymbols().apply {
                this.decimalSeparator = '.'
            }
            caloriesFormat.format(sport.calories)
        }

        DateFormatter.formatDuration(sport.sportTime.toInt())
        lastSport = sport
        AppLogger.d("model  ${sport.model}")

        // The pace unit follows PaceFormatter.isMetric: the km or the imperial distance string
        // after a slash.
        val units = if (PaceFormatter.isMetric()) {
            "/" + OSportApplciation.getContext().resources.getString(R.string.kmdistanceunit)
        } else {
            "/" + OSportApplciation.getContext().resources.getString(R.string.imdistanceunit)
        }
        tv_title_sport_time.text = DateHelper.format(sport.date, "yyyy-MM-dd HH:mm")
        tv_sport_distance.text = PaceFormatter.formatDistance(sport.distance)
        tv_sport_distance_unit.text = units

        val kcalFormat = DecimalFormat("0.00")
        kcalFormat.decimalFormatSymbols = DecimalFormatSymbols().apply {
            this.decimalSeparator = '.'
        }
        // Calories use two decimals with a '.' separator; for example, 123.4 prints 123.40.
        tv_sport_kcal.text = kcalFormat.format(sport.calories)

        // sportTime is split as seconds, and minutes are not capped at 59: 754 gives 12:34 and
        // 3725 gives 62:05.
        val minute = sport.sportTime / 60
        val second = sport.sportTime % 60
        val sb = StringBuilder()
        if (minute < 10) {
            sb.append("0")
        }
        sb.append(minute)
        sb.append(":")
        if (second < 10) {
            sb.append("0")
        }
        sb.append(second)
        tv_sport_time.text = sb.toString()

        // Whether the device supports heart rate
        val ishr: Boolean = PreferenceHelper.getBoolean("device_support_hr", false)
        // The average heart rate row needs both the device_support_hr preference and a positive
        // average.
        if (!ishr || sport.avgHeart <= 0) {
            ll_heartrate.visibility = View.GONE
        } else {
            ll_heartrate.visibility = View.VISIBLE
            tv_sport_hr.text = sport.avgHeart.toString()
        }

        // Pace is computed only for a positive distance and a positive time; otherwise 00'00" is
        // shown.
        if (sport.distance > 0 && sport.sportTime > 0L) {
            tv_sport_pace.text = PaceFormatter.getPace(sport.distance, sport.sportTime)
        } else {
            tv_sport_pace.text = "00'00\""
        }

        val resources = OSportApplciation.getContext().resources
        val model = sport.model
        // Both views are reset to visible first, because the calorie-only cases below hide them.
        // Unknown models keep the icon and title from the previous workout.
        tv_pace_unit.visibility = View.VISIBLE
        ll_kcal.visibility = View.VISIBLE
        when (model) {
            1 -> {
                tv_sport_icon.setImageResource(R.mipmap.sport_history_walking_big)
                iv_title_icon.setImageResource(R.mipmap.sport_walking)
                tv_title_type.text = resources.getString(R.string.sport_type_walk)
                tv_title_type.setTextColor(
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportWalk)
                )
            }
            2 -> {
                tv_sport_icon.setImageResource(R.mipmap.sport_history_running_big)
                iv_title_icon.setImageResource(R.mipmap.sport_running)
                tv_title_type.text = resources.getString(R.string.sport_type_run)
                tv_title_type.setTextColor(
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportRun)
                )
            }
            3 -> {
                tv_sport_icon.setImageResource(R.mipmap.sport_history_run_indoor_big)
                iv_title_icon.setImageResource(R.mipmap.sport_runindoor)
                tv_title_type.text = resources.getString(R.string.sport_type_runindoor)
                tv_title_type.setTextColor(
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportRunInDoor)
                )
            }
            4 -> {
                tv_sport_icon.setImageResource(R.mipmap.sport_history_hiking_big)
                iv_title_icon.setImageResource(R.mipmap.sport_hiking)
                tv_title_type.text = resources.getString(R.string.sport_type_hiking)
                tv_title_type.setTextColor(
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportHiking)
                )
            }
            5 -> {
                tv_sport_icon.setImageResource(R.mipmap.sport_history_running_big)
                iv_title_icon.setImageResource(R.mipmap.sport_running)
                tv_title_type.text = resources.getString(R.string.sport_type_cross_run)
                tv_title_type.setTextColor(
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportRun)
                )
            }
            6 -> {
                // Cycling without a track shows calories instead of distance
                val noGps = GpsBean().query { equalTo("gpsIndex", sport.id) }.isEmpty()
                tv_sport_icon.setImageResource(R.mipmap.sport_history_cycling_big)
                iv_title_icon.setImageResource(R.mipmap.sport_cycling)
                tv_title_type.text = resources.getString(R.string.sport_type_cycing)
                tv_title_type.setTextColor(
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportCyc)
                )
                if (noGps) {
                    tv_pace_unit.visibility = View.GONE
                    ll_kcal.visibility = View.GONE
                    // The calories go in through toString, so they are not rounded to two decimals
                    // like the kcal field.
                    tv_sport_distance.text = sport.calories.toString()
                    tv_sport_distance_unit.text =
                        resources.getString(R.string.caloriesunit).toUpperCase(Locale.ROOT)
                } else {
                    tv_pace_unit.visibility = View.VISIBLE
                    ll_kcal.visibility = View.VISIBLE
                }
            }
            7 -> {
                tv_sport_icon.setImageResource(R.mipmap.sport_history_swimming_big)
                iv_title_icon.setImageResource(R.mipmap.sport_swimming)
                tv_title_type.text = resources.getString(R.string.sport_type_swim)
                tv_title_type.setTextColor(
                    ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportSwim)
                )
                tv_sport_distance.text = sport.calories.toString()
                tv_sport_distance_unit.text =
                    resources.getString(R.string.caloriesunit).toUpperCase(Locale.ROOT)
                ll_kcal.visibility = View.GONE
                tv_pace_unit.visibility = View.GONE
            }
            in 8..16 -> {
                when (model) {
                    8 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_badminton)
                        iv_title_icon.setImageResource(R.mipmap.sport_badminton_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_badminton)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportWalk)
                        )
                    }
                    9 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_baseball)
                        iv_title_icon.setImageResource(R.mipmap.sport_baseball_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_baseball)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportHiking)
                        )
                    }
                    10 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_basketball)
                        iv_title_icon.setImageResource(R.mipmap.sport_basketball_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_basketball)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportRunInDoor)
                        )
                    }
                    11 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_football)
                        iv_title_icon.setImageResource(R.mipmap.sport_football_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_football)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportHiking)
                        )
                    }
                    12 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_skipping)
                        iv_title_icon.setImageResource(R.mipmap.sport_skipping_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_skipping)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportWalk)
                        )
                    }
                    13 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_tabletennis)
                        iv_title_icon.setImageResource(R.mipmap.sport_tabletennis_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_tabletennis)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportSwim)
                        )
                    }
                    14 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_volleyball)
                        iv_title_icon.setImageResource(R.mipmap.sport_volleyball_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_volleyball)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportWalk)
                        )
                    }
                    15 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_yoga)
                        iv_title_icon.setImageResource(R.mipmap.sport_yoga_small)
                        tv_title_type.text = resources.getString(R.string.sport_type_yoga)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportSwim)
                        )
                    }
                    16 -> {
                        tv_sport_icon.setImageResource(R.mipmap.sport_history_tennis)
                        iv_title_icon.setImageResource(R.mipmap.sport_type_tennis)
                        tv_title_type.text = resources.getString(R.string.sport_type_tennis)
                        tv_title_type.setTextColor(
                            ContextCompat.getColor(OSportApplciation.getContext(), R.color.colorSportRunInDoor)
                        )
                    }
                }
                // Ball games and the like show calories instead of distance
                tv_pace_unit.visibility = View.GONE
                tv_sport_distance.text = sport.calories.toString()
                tv_sport_distance_unit.text =
                    resources.getString(R.string.caloriesunit).toUpperCase(Locale.ROOT)
                ll_kcal.visibility = View.GONE
            }
            else -> AppLogger.d("未知运动  $model")
        }
    }

    /**
     * Loads this device's pressure readings for the day. The labels show the reading with the
     * highest systolic value: of 118, 135 and 126, the 135 reading with its own time. With no
     * readings they show 00:00 and 0. bpData is replaced by the whole list and handed to
     * av_specific_bp.
     */
    fun loadBpData(date: Date) {
        val bpList: List<BPBean> = BPBean().query {
            equalTo("macAddress", DeviceManager2.getInstance().getDeviceInfo().bleAddress)
            equalTo("year", DateFormatter.getYear(date))
            equalTo("month", DateFormatter.getMonth(date))
            equalTo("day", DateFormatter.getDay(date))
        }

        // Highest systolic value of the day
        val bloodPressureBean: BPBean? = bpList.maxByOrNull { it.sbp }
        if (bloodPressureBean != null) {
            tv_last_bp_time.text = DateFormatter.formatTime(bloodPressureBean.date)
            tv_bp_line.text = "" + bloodPressureBean.sbp
        } else {
            tv_last_bp_time.text = "00:00"
            tv_bp_line.text = "0"
        }
        bpData.clear()
        bpData.addAll(bpList)
        av_specific_bp.setBPData(bpData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.d("回调到fragment")
        // Accepts only the calendar request (code 1) with RESULT_DATE. The text is parsed as
        // yyyy-MM-dd, and a null parse result is ignored.
        if (1 == requestCode && resultCode == CalenderActivity.RESULT_DATE) {
            val strData = data!!.getStringExtra(CalenderActivity.SELECT_DATE)
            val date: Date? = DateFormatter.parse(strData, "yyyy-MM-dd")
            if (date != null) {
                updateDate(date)
            }
            AppLogger.d("接收到选择值 $strData")
        }
    }

    /**
     * Tests bit index of value: for 5 (binary 101), indexes 0 and 2 are true and index 1 is false.
     */
    fun checkBoolean(index: Int, value: Int): Boolean {
        return (value shr index and 1) == 1
    }

    /**
     * Compares only the day-of-year number, so the same number in two different years also counts
     * as the viewed day.
     */
    fun isCurrentDate(date: Date): Boolean {
        return DateHelper.getDayOfYear(date) == DateHelper.getDayOfYear(currentDate)
    }

    /**
     * Sets or clears one bit and returns the new mask: setting index 3 on 5 gives 13, and clearing
     * index 0 on 13 gives 12. Setting a bit that is already set leaves the mask unchanged.
     */
    fun updateModelBit(isShow: Boolean, index: Int, model: Int): Int {
        return if (isShow) (1 shl index) or model else (1 shl index).inv() and model
    }
}

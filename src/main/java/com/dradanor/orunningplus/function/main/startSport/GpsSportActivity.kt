/*
 * Runs a live workout screen: it times the session, counts steps from the accelerometer, receives
 * location fixes, shows one chosen metric, speaks progress aloud, sends the running totals to a
 * connected watch once per second and finally stores the result. initData sets up text-to-speech,
 * the sensor, the location client and callbacks, the map fragment and a device listener, and
 * initView wires the buttons. Each timer tick writes the elapsed time to the screen, may trigger
 * the spoken summary and, while isDeviceReady is true, writes a stats packet to the watch. Pause
 * and resume come from the buttons or from EventBus messages, and both stop or restart the timer,
 * the step sensor and location updates together. saveSport stops the timer, drops very short
 * sessions and sessions that SportDateQuery matches, and otherwise stores a SportBean with its GPS
 * rows before opening the details screen.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GnssStatus
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.view.RxView
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.query

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import app.module.device.util.ByteConverter
import app.module.device.util.ByteUtils
import app.core.main.util.DateFormatter as DateHelper
import app.module.main.callback.DeviceInfoListener
import app.event.EventMessage
import app.module.main.feature.home.sport.EndLongClickListener
import app.module.main.feature.home.sport.LastLocationListener
import app.module.main.feature.home.sport.PauseDelayAction
import app.module.main.feature.home.sport.SportDateQuery
import app.module.main.feature.home.sport.SportLocationCallback
import app.module.main.feature.home.sport.SportStepListener
import app.module.main.feature.step.StepCounter
import app.module.main.feature.step.StepSensorListener
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.module.main.manager.WatchDevice
import app.module.main.registry.DeviceInfoManager
import app.util.AppLogger
import app.module.main.util.CoordinateConverter
import app.module.main.util.LogWriter
import app.main.core.util.PreferenceHelper
import app.main.core.util.ResourceHelper
import app.core.main.util.DateFormatter as TtwDate
import k.n.f.x.b0_2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the OnMapReadyCallback for the map fragment that initData creates, and as the
 * GpsStatus.Listener used below API 24 (Android N). On API 24 and later the nested
 * SatelliteStatusCallback takes over the satellite reports.
 */
class GpsSportActivity : BaseActivity(), OnMapReadyCallback, GpsStatus.Listener {
    companion object {

        /**
         * Speaks only when the IS_VOICE_OPEN preference is true, which is also its default.
         * QUEUE_ADD places the text after any speech still playing instead of cutting it off. Once
         * onDestroy has nulled textToSpeech, the safe call makes this a no-op.
         */
        @JvmStatic
        fun speakText(activity: GpsSportActivity, text: String) {
            if (PreferenceHelper.getBoolean("IS_VOICE_OPEN", true)) {
                AppLogger.d("speak  $text")
                activity.textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, "")
            }
        }

        /**
         * Builds one utterance from the goal or reached phrase, followed by each enabled metric.
         * The pieces are joined with "... " so the engine pauses between them.
         */
        @JvmStatic
        fun speakSportSummary(activity: GpsSportActivity, reached: Boolean) {
            val buffer = StringBuffer()
            // With voice off, all four show flags are cleared on the activity. Only init reads
            // them from preferences, so they stay false for the rest of this activity.
            if (!PreferenceHelper.getBoolean("IS_VOICE_OPEN", true)) {
                activity.showDistance = false
                activity.showTime = false
                activity.showHeart = false
                activity.showCalories = false
            }
            if (PreferenceHelper.getBoolean("IS_VOICE_OPEN", true)) {
                // reached selects reachText and false selects goalText. The timer's one-time
                // announcement passes false.
                buffer.append(if (reached) activity.reachText else activity.goalText)
                if (activity.showDistance) {
                    buffer.append("... " + b0_2.b1(activity.distance, 2) + " " + activity.kmUnit)
                }
                if (activity.showTime) {
                    buffer.append("... " + b0_2.E(activity.sportTime, 60.0, 0).toInt() + " " + activity.minuteUnit)
                }
                if (activity.showCalories) {
                    buffer.append("... " + b0_2.b1(activity.calories, 2) + " " + activity.caloriesText)
                }
                if (activity.showHeart) {
                    // The heart-rate phrase comes from a string resource, and the current
                    // heartRate replaces its "%s" placeholder.
                    buffer.append("... " + OSportApplciation.getContext().resources.getString(R.string.gps_voice_heartrate)
                            .replace("%s", activity.heartRate.toString()) + ' ')
                }
                AppLogger.d("speak: spearStringBuffer = $buffer")
                activity.textToSpeech?.speak(buffer, TextToSpeech.QUEUE_ADD, null, "")
            }
        }
    }

    /**
     * Holds the elapsed seconds written by each timer tick. startTimer resumes counting from this
     * value, so it survives pauses.
     */
    var sportTime: Long = 0 //sec

    var textToSpeech: TextToSpeech? = null

    /**
     * Set only on the first startTimer call and kept across pauses. saveSport takes the year,
     * month, day and stored start time from it, and the start time is read with !!.
     */
    var startTime: Date? = null

    var recordTime = 0

    /**
     * Holds at most one running timer subscription. pauseSport, saveSport and onDestroy dispose it
     * and set it to null, and startTimer replaces any existing one.
     */
    var timerDisposable: Disposable? = null

    var calories: Float = 0.toFloat()

    var speed: Float = 0.toFloat()

    /**
     * This and the other phrase and unit strings are loaded once in init and reused by
     * speakSportSummary.
     */
    var reachText: String

    var kmUnit: String

    var minuteUnit: String

    var caloriesText: String

    var goalText: String

    /**
     * Set the first time sportTime equals voiceTime, so the spoken summary for elapsed time plays
     * at most once per session.
     */
    var timeAnnounced = false

    var distanceAnnounced = false

    var caloriesAnnounced = false

    /**
     * Gates both the pause and restart buttons and the per-second watch packet. A button press
     * sets it to false. It becomes true again when deviceInfoListener receives key 0x05 or 0x07,
     * or when an EventMessage of type 4 carries true.
     */
    var isDeviceReady = true

    var cadence: Int = 0

    /**
     * Starts at the coordinates stored in UserInfo. moveToMyLocation centres the map on whatever
     * value it holds.
     */
    var currentLatLng: LatLng

    /**
     * Workout type taken from the intent extra "model" in initView. Values 1 to 16 select a label,
     * and the value is stored on the saved SportBean.
     */
    var sportModel = 1

    var lastLocation: Location? = null

    /**
     * Assigned in initData only when fine location permission is granted. Every later use first
     * checks ::fusedLocationClient.isInitialized.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient //位置服务客户端

    lateinit var locationCallback: LocationCallback //位置回调

    var googleMap: GoogleMap? = null

    var mapClickListener: k.n.a.b.k.j.b? = null

    val pointArray = ArrayList<LatLng>()

    /**
     * These four flags decide which metrics speakSportSummary includes. init sets them from
     * preferences, and speakSportSummary may clear them.
     */
    var showDistance: Boolean

    var showTime: Boolean

    var showHeart: Boolean

    var showCalories: Boolean

    /**
     * switchDisplay shows these cached strings for display 1 (distance) and display 4 (pace),
     * instead of formatting a number itself.
     */
    var defaultDistanceText = "00.00"

    var defaultPaceText = "00'00\""

    /**
     * Index of the metric shown in the centre text, from 1 to 9. updateCenterText writes only when
     * its id argument matches this value.
     */
    var currentDisplay = 1

    var hrSupported = false

    var paceRate: Float = 0.toFloat()

    var currentPace: Float = 0.toFloat()

    var stepRate: Float = 0.toFloat()

    var heartRate: Int = 0

    /**
     * One entry per accepted UPDATE_TYPE_HR event. saveSport derives the minimum, maximum and
     * average heart rate from it, plus a stored string.
     */
    var heartRates = ArrayList<Int>()

    var stepCount: Int = 0

    var distance: Float = 0.toFloat()

    /**
     * The three voice thresholds come from preferences when the activity is constructed (defaults
     * 6.0, 2400 and 600). Changes made while the screen is open do not reach them.
     */
    val voiceDistance: Float

    val voiceTime: Int

    val voiceCalories: Int

    var isEnding: Boolean = false

    val mapZoom = 15f

    var lastTotalStep: Int = 0

    /**
     * The same request drives checkLocationSettings and requestLocationUpdates, so the system
     * settings are checked against exactly the accuracy and interval that will be used.
     */
    val locationRequest: LocationRequest

    val userInfo: UserInfo = DeviceManager2.get().getUserInfo()

    val repeatVoiceDistance: Int

    var stepSensor: Sensor? = null

    var sensorManager: SensorManager? = null

    var stepListener: StepSensorListener? = null

    var stepCallback: StepCounter? = null

    /**
     * saveSport reads this list to find the fastest and slowest pace and to write one GpsBean per
     * entry.
     */
    val locations = ArrayList<Location>()

    var maxSpeed: Float = 0.toFloat()
    var avgSpeed: Float = 0.toFloat()

    /**
     * Released and set to null when the screen is unlocked through iv_unlock.
     */
    var wakeLock: PowerManager.WakeLock? = null

    var locationManager: LocationManager? = null

    /**
     * Recounted on every legacy GPS status event. Only satellites used in the fix are counted.
     */
    var gpsSatelliteCount = 0

    /**
     * A single instance, so that unregisterGnssStatusCallback in onStop receives the same object
     * that listenToGpsStatus registered.
     */
    val gnssCallback = SatelliteStatusCallback()

    /**
     * Registered in the shared DeviceInfoManager list in initData and removed again in onDestroy.
     * It only reacts to replies that end the wait started by a button press.
     */
    val deviceInfoListener = object : DeviceInfoListener {
        override fun onReceive(tag: Byte, key: Byte) {
            AppLogger.d("onReceive: ${ByteUtils.toBigEndianDecimalStr(byteArrayOf(tag, key))}")
            // Any key other than these two is only logged and leaves isDeviceReady unchanged.
            if (key.toInt() == 0x05 || key.toInt() == 0x07) {
                isDeviceReady = true
            }
        }
    }

    /**
     * Runs while the activity object is constructed, before any lifecycle callback. Preferences
     * and resources are therefore read once per activity instance.
     */
    init {
        locationRequest = LocationRequest.create().apply {
            // Both intervals are 5 seconds (1000 × 5 = 5000 ms), so fixes arrive at most about
            // every 5 seconds, with high accuracy requested.
            interval = 1000 * 5.toLong()
            fastestInterval = 1000 * 5.toLong()
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        currentLatLng = LatLng(userInfo.latitude, userInfo.longitude)
        voiceDistance = PreferenceHelper.getFloat("VOICE_DISTANCE", 6.0f)
        repeatVoiceDistance = PreferenceHelper.getInt("REPEAT_VOICE_DISTANCE", 1)
        voiceTime = PreferenceHelper.getInt("VOICE_TIME", 2400)
        voiceCalories = PreferenceHelper.getInt("VOICE_CALORIES", 600)
        goalText = ResourceHelper.getString(R.string.sport_goal)
        reachText = ResourceHelper.getString(R.string.gps_voice_exercise_reach)
        kmUnit = ResourceHelper.getString(R.string.kmdistanceunit)
        caloriesText = ResourceHelper.getString(R.string.sport_detail_calories)
        minuteUnit = ResourceHelper.getString(R.string.minute)
        showDistance = PreferenceHelper.getBoolean("IS_SHOW_DISTANCE", true)
        showTime = PreferenceHelper.getBoolean("IS_SHOW_TIME", true)
        showHeart = PreferenceHelper.getBoolean("IS_SHOW_HEART", true)
        showCalories = PreferenceHelper.getBoolean("IS_SHOW_CALORIES", true)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_gps_sport

    override fun initInfo() {}

    /**
     * Order matters here. The sport state is sent to the device first, then event and device
     * listeners are registered, and then the location settings check starts. TTS, the step sensor,
     * location access, the map and the end button are set up after that. The location client and
     * callback are assigned only after the settings check has started, and its success listener
     * checks for them.
     */
    override fun initData() {

        // Sends state 0 to the device as this screen opens. restart sends 3, and confirming the
        // end dialog sends 1.
        DeviceManager.get().sendSportState(0)

        registerEventBus(this)
        val infoManager = DeviceInfoManager.getInstance()
        // The contains check keeps deviceInfoListener from being added twice to the shared list.
        if (!infoManager.listeners.contains(deviceInfoListener)) {
            infoManager.listeners.add(deviceInfoListener)
        }

        checkLocationSettings()

        //初始化TTS
        textToSpeech = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                //设置TTS播音的开始、进行、完成和错误回调监听
                textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onError(utteranceId: String?) {
                    }

                    override fun onStart(utteranceId: String?) {
                    }

                    override fun onDone(utteranceId: String?) {
                    }
                })
            }
        })

        // Pitch 1.2, the default locale's language and speech rate 0.7 are applied right after
        // construction. They hold for every later speakText and speakSportSummary call.
        textToSpeech?.setPitch(1.2f)
        textToSpeech?.setLanguage(Locale.getDefault())
        textToSpeech?.setSpeechRate(0.7f)

        //获取传感器管理服务
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // The default accelerometer is the source. StepSensorListener receives its samples at
        // SENSOR_DELAY_UI rate and passes them to the StepCounter attached below.
        stepSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        stepListener = StepSensorListener()

        sensorManager!!.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_UI)
        val counter = StepCounter()
        stepCallback = counter
        // The chain runs from the accelerometer to StepSensorListener, then to StepCounter, then
        // to SportStepListener, which holds this activity. pauseSport and resumeSport detach and
        // reattach the first link.
        counter.listener = SportStepListener(this)
        stepListener?.stepCounter = counter

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager


        // Without fine location, none of these run: GPS status listening, client creation, the
        // last-location lookup and the location callback. Both lateinit fields then stay unset.
        if (ContextCompat.checkSelfPermission(OSportApplciation.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            listenToGpsStatus()
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                // The last known location is delivered asynchronously to LastLocationListener.
                fusedLocationClient.lastLocation.addOnSuccessListener(LastLocationListener(this))
                locationCallback = SportLocationCallback(this)
            }
        }

        // The map fragment is added to fl_map in code. getMapAsync later calls onMapReady on this
        // activity with the GoogleMap instance.
        val mapFragment = SupportMapFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.fl_map, mapFragment)
        transaction.commit()
        mapFragment.getMapAsync(this)

        val lpvEnd = findViewById<LongClickProgressView>(R.id.lpv_long_click_end)
        lpvEnd.setRingColor(ContextCompat.getColor(OSportApplciation.getContext(), R.color.blue_heart_color))
        lpvEnd.setCenterImage()
        // Long-pressing the end control is handled by EndLongClickListener, which holds this
        // activity.
        lpvEnd.setOnLongClickStateListener(EndLongClickListener(this))

        val macAddress = DeviceManager2.get().getDeviceInfo().bleAddress

        // Heart rate counts as supported only if the device_support_hr preference is true and a
        // HeartRateBean is stored for the current device's BLE address. UPDATE_TYPE_HR events are
        // ignored when it is false.
        val heartRateMacAdds = HeartRateBean().query { equalTo("macAddress", macAddress) }.isNotEmpty()
        hrSupported = PreferenceHelper.getBoolean("device_support_hr", false) && heartRateMacAdds
    }

    /**
     * Runs only with fine or coarse permission. It asks the settings client whether the device can
     * satisfy locationRequest, and both outcomes are handled in listeners. resumeSport calls it
     * again, which is how location updates restart after a pause.
     */
    fun checkLocationSettings() {
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            //判断服务是开启
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

            val client = LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(builder.build())

            // This listener runs later on the main thread. It relies on fusedLocationClient and
            // locationCallback, which initData assigns after calling this method, and only with
            // fine location granted; without them no updates are requested.
            task.addOnSuccessListener {
                AppLogger.d("服务连接成功 可以初始化客户端")
                if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
                    fusedLocationClient.requestLocationUpdates(locationRequest,
                            locationCallback, Looper.getMainLooper())
                }
            }

            // A ResolvableApiException means the user can fix the settings from a system dialog.
            // Any other failure is ignored, and no updates are requested.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    AppLogger.e("Location settings are not satisfied, but this can be fixed ")
                    try {
                        // The dialog is launched with request code 1. If the intent cannot be
                        // sent, the exception is only logged.
                        exception.startResolutionForResult(this@GpsSportActivity,
                                1
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        AppLogger.e("sendEx  $sendEx")
                    }

                }
            }
        }
    }


    /**
     * Reads the workout type, sets its label and wires the display-edit panel, the settings button
     * and the debounced pause and restart buttons. It also restores the last chosen centre metric.
     */
    override fun initView() {
        AppLogger.d("输出d" + "${OSportApplciation.getContext().resources.getString(R.string.gps_voice_heartrate).replace("%s", "$heartRate")}")
        val intent = intent
        // If the extra is missing, the default 1 selects the walk label.
        sportModel = intent.getIntExtra("model", 1)

        val ttvModel = findViewById<TextView>(R.id.ttv_model)
        val modelId = when (sportModel) {
            1 -> R.string.sport_type_walk
            2 -> R.string.sport_type_run
            3 -> R.string.sport_type_runindoor
            4 -> R.string.sport_type_hiking
            5 -> R.string.sport_type_cross_run
            6 -> R.string.sport_type_cycing
            7 -> R.string.sport_type_swim
            8 -> R.string.sport_type_badminton
            9 -> R.string.sport_type_baseball
            10 -> R.string.sport_type_basketball
            11 -> R.string.sport_type_football
            12 -> R.string.sport_type_skipping
            13 -> R.string.sport_type_tabletennis
            14 -> R.string.sport_type_volleyball
            15 -> R.string.sport_type_yoga
            16 -> R.string.sport_type_tennis
            else -> -1
        }
        // An unknown model returns -1 and leaves the label text as it was.
        if (modelId != -1) {
            ttvModel.text = getString(modelId)
        }

        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            val layEditDisplay = findViewById<LinearLayout>(R.id.ll_edit_display)
            layEditDisplay.visibility = View.GONE
        }

        val ttvCenterText = findViewById<ThemeTextView>(R.id.ttv_center_text)
        ttvCenterText.setOnClickListener {
            val layEditDisplay = findViewById<LinearLayout>(R.id.ll_edit_display)
            layEditDisplay.visibility = View.VISIBLE
        }
        // Restores the metric chosen last time, default 1 (distance). switchDisplay also writes
        // this value back to the same preference.
        switchDisplay(PreferenceHelper.getInt("SPORT_CURR_DISPLAY", 1))

        val ivSettings = findViewById<ImageView>(R.id.iv_settings)
        ivSettings.setOnClickListener {
            val settingsIntent = Intent(this, MotionSettingsActivity::class.java)
            settingsIntent.putExtra("SETTINGS_TYPE", 0)
            startActivity(settingsIntent)
        }

        val ivPause = findViewById<ImageView>(R.id.iv_pause)
        // debounce(100 ms) emits a click only after 100 ms with no further click, so a quick burst
        // of taps results in one pause.
        RxView.clicks(ivPause).debounce(100L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ButtonPressConsumer(0, this))

        val ivRestart = findViewById<ImageView>(R.id.iv_restart)
        RxView.clicks(ivRestart).debounce(100L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ButtonPressConsumer(1, this))
    }

    /**
     * kind 0 handles pause and kind 1 handles restart. Each first checks isDeviceReady and then
     * clears it, so a second press is ignored until the device reports back.
     */
    class ButtonPressConsumer(private val kind: Int, private val owner: GpsSportActivity) : Consumer<Any> {

        override fun accept(o: Any) {
            when (kind) {
                0 -> {
                    AppLogger.d("pause")
                    if (!owner.isDeviceReady) {
                        AppLogger.e("投屏指令不可用 iv_pause")
                        return
                    }
                    //点击后禁用  数据读取成功后可用
                    owner.isDeviceReady = false
                    owner.pauseSport()
                    // PauseDelayAction is scheduled to run 500 ms after the pause.
                    LogWriter().schedule(500L, PauseDelayAction)
                }
                1 -> {
                    AppLogger.d("restart")
                    if (!owner.isDeviceReady) {
                        AppLogger.e("投屏指令不可用 iv_restart")
                        return
                    }
                    owner.isDeviceReady = false
                    // State 3 is sent to the device before the timer, sensor and location updates
                    // restart.
                    DeviceManager.get().sendSportState(3)
                    owner.resumeSport()
                }
            }
        }
    }

    /**
     * Stores the map and hides the built-in location button. When lastLocation is already known
     * and a location permission is granted, it also sets the my-location layer and moves the
     * camera there at zoom 15.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // hide the map's built-in location button
        val mapFragment = findViewById<FrameLayout>(R.id.fl_map)
        // Both views are looked up by fixed ids inside the map fragment's view tree, and !! makes
        // a missing view throw here.
        val mapView = mapFragment.findViewById<View>(Integer.parseInt("1"))!!
        val locationButton = (mapView.parent as View).findViewById<View>(Integer.parseInt("2"))!!
        locationButton.visibility = View.GONE
        val location = lastLocation
        if (location != null) {
            // Without either location permission the method returns, and the camera stays where
            // the map started.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            if (googleMap != null) {
                // the my-location layer is enabled only outside this coordinate box
                googleMap?.isMyLocationEnabled = location.longitude < 72.004 || location.longitude > 137.8347 || location.latitude < 0.8293 || location.latitude > 55.8271
            }
            if (googleMap != null) {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), mapZoom))
            }
        }
    }

    /**
     * Icons 1 to 9 pick the centre metric through switchDisplay. The other buttons handle the lock
     * overlay, switching between the map and the details, and recentring.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_distance -> switchDisplay(1)
            R.id.iv_time -> switchDisplay(2)
            R.id.iv_hr -> switchDisplay(3)
            R.id.iv_pace -> switchDisplay(4)
            R.id.iv_speed -> switchDisplay(5)
            R.id.iv_avg_speed -> switchDisplay(6)
            R.id.iv_max_speed -> switchDisplay(7)
            R.id.iv_calories -> switchDisplay(8)

            R.id.iv_step -> switchDisplay(9)
            R.id.iv_lock -> {
                val layMap = findViewById<RelativeLayout>(R.id.rl_simple)
                layMap.visibility = View.GONE

                val rlLock = findViewById<RelativeLayout>(R.id.rl_lock)
                rlLock.visibility = View.VISIBLE
            }
            R.id.iv_unlock -> {
                val layMap = findViewById<RelativeLayout>(R.id.rl_simple)
                layMap.visibility = View.VISIBLE

                val rlLock = findViewById<RelativeLayout>(R.id.rl_lock)
                rlLock.visibility = View.GONE


                // The wake lock is released once and set to null, so a second unlock finds nothing
                // to release.
                wakeLock?.let {
                    it.release()
                    wakeLock = null
                }

                val ttvCenterText = findViewById<ThemeTextView>(R.id.ttv_center_text)
                ttvCenterText.isEnabled = true

                val ivMap = findViewById<ImageView>(R.id.iv_map)
                ivMap.isEnabled = true

                val ivSettings = findViewById<ImageView>(R.id.iv_settings)
                ivSettings.isEnabled = true
            }
            R.id.iv_map -> {
                val layRlSportDetail = findViewById<RelativeLayout>(R.id.rl_sport_detail)
                layRlSportDetail.visibility = View.GONE

                val ivMap = findViewById<ImageView>(R.id.iv_map)
                val layMap = findViewById<RelativeLayout>(R.id.rl_map)
                // The map layer is revealed in a circle that grows from the on-screen position of
                // iv_map.
                animateReveal(ivMap, layMap, true)
            }
            R.id.iv_exit -> {
                val layMap = findViewById<RelativeLayout>(R.id.rl_map)
                layMap.visibility = View.GONE

                val ivExit = findViewById<ImageView>(R.id.iv_exit)
                val rlSportDetail = findViewById<RelativeLayout>(R.id.rl_sport_detail)
                animateReveal(ivExit, rlSportDetail, true)
            }
            R.id.iv_my_location -> moveToMyLocation()
        }
    }

    /**
     * Centres the camera on currentLatLng at zoom 15, and does nothing before onMapReady has
     * stored the map.
     */
    fun moveToMyLocation() {
        if (googleMap != null) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, mapZoom))
        }
    }

    /**
     * Resets all nine icons to their unselected image, marks the chosen one, saves dest and writes
     * that metric's value and unit to the centre text. With a dest outside 1 to 9 it returns
     * without updating the text, but currentDisplay and the preference have already changed.
     */
    fun switchDisplay(dest: Int) {
        val ivDistance = findViewById<ImageView>(R.id.iv_distance)
        ivDistance.setImageResource(R.mipmap.current_distance)
        val ivTime = findViewById<ImageView>(R.id.iv_time)
        ivTime.setImageResource(R.mipmap.current_time)
        val ivHr = findViewById<ImageView>(R.id.iv_hr)
        ivHr.setImageResource(R.mipmap.current_heartrate)
        val ivPace = findViewById<ImageView>(R.id.iv_pace)
        ivPace.setImageResource(R.mipmap.current_avgpace)
        val ivSpeed = findViewById<ImageView>(R.id.iv_speed)
        ivSpeed.setImageResource(R.mipmap.current_realtimespeed)
        val ivAvgSpeed = findViewById<ImageView>(R.id.iv_avg_speed)
        ivAvgSpeed.setImageResource(R.mipmap.current_avgspeed)
        val ivMaxSpeed = findViewById<ImageView>(R.id.iv_max_speed)
        ivMaxSpeed.setImageResource(R.mipmap.current_maxspeed)
        val ivCalories = findViewById<ImageView>(R.id.iv_calories)
        ivCalories.setImageResource(R.mipmap.current_calories)

        val ivStep = findViewById<ImageView>(R.id.iv_step)
        ivStep.setImageResource(R.mipmap.current_steps)

        // This is set before updateCenterText runs, so the id check there passes for leftId ==
        // dest.
        currentDisplay = dest
        PreferenceHelper.putInt("SPORT_CURR_DISPLAY", dest)

        var dataText = "0"
        var unitText = "0"
        var leftId = 0
        when (dest) {
            1 -> {
                dataText = defaultDistanceText
                // CURR_UNIT 0 means kilometres, and any other value means the imperial distance
                // unit.
                val unit = if (PreferenceHelper.getInt("CURR_UNIT", 0) == 0) R.string.kmdistanceunit else R.string.imdistanceunit
                unitText = OSportApplciation.getContext().resources.getString(unit)
                ivDistance.setImageResource(R.mipmap.current_distance_selected)
                leftId = 1
            }
            2 -> {
                // sportTime is formatted by TtwDate.getDistanceTime, the same formatter the timer
                // uses for its text.
                dataText = TtwDate.getDistanceTime(sportTime.toInt())
                unitText = getString(R.string.sport_chart_time)
                ivTime.setImageResource(R.mipmap.current_time_selected)
                leftId = 2
            }
            3 -> {
                dataText = heartRate.toString()
                unitText = getString(R.string.manage_hr)
                ivHr.setImageResource(R.mipmap.current_heartrate_selected)
                leftId = 3
            }
            4 -> {
                dataText = defaultPaceText
                unitText = getString(R.string.sport_avg_pace)
                ivPace.setImageResource(R.mipmap.current_avgpace_selected)
                leftId = 4
            }
            5 -> {
                val tempText: String
                // The imperial value multiplies by the km-to-mile factor, so a speed of 10.0
                // becomes 6.213712. The result is shown with Float.toString and is not rounded.
                tempText = if (PreferenceHelper.getInt("CURR_UNIT", 0) != 0) {
                    (speed * 0.6213712f).toString()
                } else {
                    speed.toString()
                }
                val unit = if (PreferenceHelper.getInt("CURR_UNIT", 0) == 0) R.string.sport_chart_pace_unit_km else R.string.imdistanceunit
                unitText = OSportApplciation.getContext().resources.getString(unit)
                dataText = tempText
                ivSpeed.setImageResource(R.mipmap.current_realtimespeed_selected)
                leftId = 5
            }
            6 -> {
                val tempText: String
                tempText = if (PreferenceHelper.getInt("CURR_UNIT", 0) != 0) {
                    (avgSpeed * 0.6213712f).toString()
                } else {
                    avgSpeed.toString()
                }
                val unit = if (PreferenceHelper.getInt("CURR_UNIT", 0) == 0) R.string.sport_chart_pace_unit_km else R.string.imdistanceunit
                unitText = OSportApplciation.getContext().resources.getString(unit)
                dataText = tempText
                ivAvgSpeed.setImageResource(R.mipmap.current_avgspeed_selected)
                leftId = 6
            }
            7 -> {
                val tempText: String
                tempText = if (PreferenceHelper.getInt("CURR_UNIT", 0) != 0) {
                    (maxSpeed * 0.6213712f).toString()
                } else {
                    maxSpeed.toString()
                }
                val unit = if (PreferenceHelper.getInt("CURR_UNIT", 0) == 0) R.string.sport_chart_pace_unit_km else R.string.imdistanceunit
                unitText = OSportApplciation.getContext().resources.getString(unit)
                dataText = tempText
                ivMaxSpeed.setImageResource(R.mipmap.current_maxspeed_selected)
                leftId = 7
            }
            8 -> {
                ivCalories.setImageResource(R.mipmap.current_calories_selected)
                // The decimal separator is forced to '.', so 12.5 calories shows as "12.50" in
                // every locale.
                val df = DecimalFormat("0.00")
                val symbols = DecimalFormatSymbols()
                symbols.decimalSeparator = '.'
                df.decimalFormatSymbols = symbols
                dataText = df.format(calories)
                unitText = getString(R.string.caloriesunit)
                leftId = 8
            }

            9 -> {
                dataText = stepCount.toString()
                unitText = getString(R.string.steps_unit)
                ivStep.setImageResource(R.mipmap.current_steps_selected)
                leftId = 9
            }
            else -> return
        }
        // For dest 1 to 9, leftId equals dest, so this write always reaches the three centre text
        // views.
        updateCenterText(dataText, unitText, leftId)
    }

    /**
     * Uses the screen coordinates of startView as the circle centre, and endView's height as the
     * full radius. With enter true the view becomes visible and the circle grows. With enter false
     * the circle shrinks and the view is set to GONE when the animation ends. Every call in this
     * class passes true.
     */
    fun animateReveal(startView: View, endView: View, enter: Boolean) {
        val p = IntArray(2)
        startView.getLocationOnScreen(p)
        val centerx = p[0]
        val centery = p[1]
        val startRadius = 0f
        // The radius is the view's height, so a wide view can show corners outside the circle
        // until the circle reaches its full size.
        val endRadius = endView.height.toFloat()
        val anim: Animator
        if (enter) {
            anim = ViewAnimationUtils.createCircularReveal(endView, centerx, centery, startRadius, endRadius)
            // The view must be visible while the reveal plays, so it is shown right after the
            // animator is created.
            endView.visibility = View.VISIBLE
        } else {
            anim = ViewAnimationUtils.createCircularReveal(endView, centerx, centery, endRadius, startRadius)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    endView.visibility = View.GONE
                }
            })
        }
        anim.start()
    }

    /**
     * Starts or restarts the one-second tick, continuing from sportTime. Each tick updates both
     * time labels, may speak the summary once and, while the device is ready, sends a stats packet
     * to a WatchDevice.
     */
    fun startTimer() {
        val answerTime = sportTime
        AppLogger.d("answerTime $answerTime")
        if (startTime == null) {
            startTime = Date()
        }

        // Any previous subscription is disposed first, so two timers never advance sportTime at
        // once.
        if (timerDisposable != null) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
        // Emits answerTime+1, answerTime+2 and so on, one per second, starting after a 1-second
        // delay and observed on the main thread. For example, after a pause at 125 s the first
        // value 126 arrives one second after resume.
        timerDisposable = Flowable.intervalRange(answerTime + 1, Integer.MAX_VALUE.toLong(),
                1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { answerTime ->
                    sportTime = answerTime
                    val timeText = TtwDate.getDistanceTime(sportTime.toInt())
                    val ttvSportTime = findViewById<ThemeTextView>(R.id.ttv_sport_time)
                    ttvSportTime.text = timeText
                    val ttvSportTime2 = findViewById<ThemeTextView>(R.id.ttv_sport_time_2)
                    ttvSportTime2.text = timeText
                    // The check is for equality, so with the default 2400 the summary plays at
                    // exactly 2400 s (40 min).
                    if (!timeAnnounced) {
                        if (sportTime == voiceTime.toLong()) {
                            timeAnnounced = true
                            speakSportSummary(this, false)
                        }
                    }
                    // When the device is not ready, the return skips only the packet. The time
                    // text and the announcement above still update on this tick.
                    if (!isDeviceReady) {
                        AppLogger.e("投屏指令不可用")
                        return@doOnNext
                    }
                    val time = sportTime.toInt()
                    val steps = stepCount
                    val sportDistance = distance
                    val sportCalories = calories
                    val rate = stepRate.toInt()
                    val currentSpeed = speed
                    val sportCadence = cadence
                    // The packet is built only when the current device is a WatchDevice, and that
                    // device is marked as being in sport mode first.
                    val device = DeviceManager.get().device
                    if (device is WatchDevice) {
                        device.isSportMode = true
                        val builder = WatchDevice.packetBuilder
                        val scale = 1000f
                        // multi-byte values are sent low byte first
                        val timeBytes = ByteConverter.intToBytes(time)
                        val stepBytes = ByteConverter.intToBytes(steps)
                        // Distance and calories are scaled by 1000 and truncated to whole numbers,
                        // so 2.3456 becomes 2345.
                        val distanceBytes = ByteConverter.intToBytes((sportDistance * scale).toInt())
                        val caloriesBytes = ByteConverter.intToBytes((scale * sportCalories).toInt())
                        val rateBytes = ByteConverter.shortToBytes(rate)
                        val fillerBytes = ByteConverter.shortToBytes(65535)
                        val cadenceBytes = ByteConverter.shortToBytes(sportCadence)
                        // The payload is 22 bytes: four 4-byte values (time, steps, distance,
                        // calories), then three 2-byte values (step rate, a fixed filler,
                        // cadence). Each value's bytes appear in reverse of the array order that
                        // ByteConverter returns. The command bytes -127 and 3 are passed with it
                        // to buildCommand.
                        val packet = builder.buildCommand((-127).toByte(), 3.toByte(),
                                byteArrayOf(timeBytes[3], timeBytes[2], timeBytes[1], timeBytes[0],
                                        stepBytes[3], stepBytes[2], stepBytes[1], stepBytes[0],
                                        distanceBytes[3], distanceBytes[2], distanceBytes[1], distanceBytes[0],
                                        caloriesBytes[3], caloriesBytes[2], caloriesBytes[1], caloriesBytes[0],
                                        rateBytes[1], rateBytes[0], fillerBytes[1], fillerBytes[0],
                                        cadenceBytes[1], cadenceBytes[0]))
                        AppLogger.d("sendSportData  $time  $steps $sportDistance  $sportCalories  $rate  $currentSpeed  $sportCadence  \n ${ByteUtils.toBigEndianDecimalStr(packet)} ")
                        WatchDevice.commandWriter.write(packet)
                    }
                }
                .doOnComplete { AppLogger.d("计时完成") }
                .subscribe()
    }

    /**
     * Shows a dialog using the too-short tip. The positive button ends the workout. It sets
     * isEnding before saveSport, so a later type-1 event does not save again, and then sends state
     * 1. The negative button only cancels the dialog.
     */
    fun showStopDialog() {
        val title = getString(R.string.reminder)

        val content = getString(R.string.too_short_tip)
        val dialog = getDialog(this, title, content)

        val negative = OSportApplciation.getContext().resources.getString(R.string.gps_sport_continue)
        val dialog1 = dialog.setNegtiveText(negative)
        val positive = OSportApplciation.getContext().resources.getString(R.string.gps_sport_end)
        val b = dialog1.setPositiveText(positive)
        setDiologColor(b)
        b.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                isEnding = true
                saveSport()
                DeviceManager.get().sendSportState(1)
                b.dismiss()
            }

            override fun onCancelClick() {
                b.cancel()
            }
        }).show()
    }


    /**
     * Swaps the pause button for the restart and end controls and stops the timer. It also
     * remembers the step count, stops location updates and detaches the step sensor. resumeSport
     * undoes each of these steps.
     */
    fun pauseSport() {
        val ivRestart = findViewById<ImageView>(R.id.iv_restart)
        ivRestart.visibility = View.VISIBLE

        val lpvEnd = findViewById<LongClickProgressView>(R.id.lpv_long_click_end)
        lpvEnd.visibility = View.VISIBLE

        val ivPause = findViewById<ImageView>(R.id.iv_pause)
        ivPause.visibility = View.GONE


        timerDisposable?.dispose()
        timerDisposable = null
        // Saved here so that resumeSport can put it back into stepCount.
        lastTotalStep = stepCount
        AppLogger.d("pauseShow   lastTotalStep $lastTotalStep  ")
        stopLocationUpdates()
        // The cast expects the SportLocationCallback built in initData. Its previous field is
        // reset to null before updates restart in resumeSport.
        if (::locationCallback.isInitialized) {
            (locationCallback as SportLocationCallback).previous = null
        }
        sensorManager!!.unregisterListener(stepListener, stepSensor)
    }


    /**
     * Restarts the timer from sportTime and restores the pause button. It sets stepCount back to
     * the value saved at pause, re-registers the step sensor and runs checkLocationSettings again
     * so that its success listener requests location updates.
     */
    fun resumeSport() {
        startTimer()

        val ivRestart = findViewById<ImageView>(R.id.iv_restart)
        ivRestart.visibility = View.GONE

        val lpvEnd = findViewById<LongClickProgressView>(R.id.lpv_long_click_end)
        lpvEnd.visibility = View.GONE

        val ivPause = findViewById<ImageView>(R.id.iv_pause)
        ivPause.visibility = View.VISIBLE
        // Overwrites stepCount with the value saved in pauseSport.
        stepCount = lastTotalStep
        AppLogger.d("resumeSport   totalStep $stepCount  ")
        sensorManager!!.registerListener(stepListener, stepSensor, SensorManager.SENSOR_DELAY_UI)
        checkLocationSettings()
    }

    /**
     * Writes to the three centre text copies and the three unit copies only when id equals
     * currentDisplay. For example, a heart-rate update (id 3) is dropped while distance (1) is
     * shown.
     */
    fun updateCenterText(displayDistance: String, kmUnit: String, id: Int) {
        if (currentDisplay == id) {
            val ttvCenterText = findViewById<ThemeTextView>(R.id.ttv_center_text)
            ttvCenterText.text = displayDistance
            val ttvCenterText2 = findViewById<ThemeTextView>(R.id.ttv_center_text_2)
            ttvCenterText2.text = displayDistance
            val ttvCenterText3 = findViewById<ThemeTextView>(R.id.ttv_center_text_3)
            ttvCenterText3.text = displayDistance

            val ttvCenterBelwText = findViewById<ThemeTextView>(R.id.ttv_center_belw_text)
            ttvCenterBelwText.text = kmUnit
            val ttvCenterBelwText2 = findViewById<ThemeTextView>(R.id.ttv_center_belw_text_2)
            ttvCenterBelwText2.text = kmUnit
            val ttvCenterBelwText3 = findViewById<ThemeTextView>(R.id.ttv_center_belw_text_3)
            ttvCenterBelwText3.text = kmUnit
        }
    }


    /**
     * Reloads the chosen metric from preferences and shows or hides the distance and time labels
     * according to the show preferences.
     */
    override fun onResume() {
        super.onResume()

        currentDisplay = PreferenceHelper.getInt("SPORT_CURR_DISPLAY", 1)
        if (PreferenceHelper.getBoolean("IS_SHOW_DISTANCE", true)) {
            val ttvCenterText = findViewById<ThemeTextView>(R.id.ttv_center_text)
            ttvCenterText.visibility = View.VISIBLE
            val ttvCenterBelwText = findViewById<ThemeTextView>(R.id.ttv_center_belw_text)
            ttvCenterBelwText.visibility = View.VISIBLE
        } else {
            val ttvCenterText = findViewById<ThemeTextView>(R.id.ttv_center_text)
            // INVISIBLE, unlike GONE, keeps the label's space in the layout.
            ttvCenterText.visibility = View.INVISIBLE
            val ttvCenterBelwText = findViewById<ThemeTextView>(R.id.ttv_center_belw_text)
            ttvCenterBelwText.visibility = View.INVISIBLE
        }

        if (PreferenceHelper.getBoolean("IS_SHOW_TIME", true)) {
            val ttvSportTime = findViewById<ThemeTextView>(R.id.ttv_sport_time)
            ttvSportTime.visibility = View.VISIBLE
            val tvStrTime = findViewById<TextView>(R.id.tv_str_time)
            tvStrTime.visibility = View.VISIBLE
        } else {
            val ttvSportTime = findViewById<ThemeTextView>(R.id.ttv_sport_time)
            ttvSportTime.visibility = View.INVISIBLE
            val tvStrTime = findViewById<TextView>(R.id.tv_str_time)
            tvStrTime.visibility = View.INVISIBLE
        }

        PreferenceHelper.getBoolean("IS_SHOW_HEART", true)
    }

    /**
     * Legacy path, used below API 24. On each satellite status event it counts the satellites used
     * in the current fix and posts that count for onGetEvent to draw.
     */
    override fun onGpsStatusChanged(event: Int) {
        when (event) {
            GpsStatus.GPS_EVENT_SATELLITE_STATUS -> {
                val gsl: GpsStatus? = locationManager?.getGpsStatus(null)
                if (gsl != null) {
                    val maxSatellites = gsl.maxSatellites

                    val it = gsl.satellites.iterator()
                    gpsSatelliteCount = 0
                    // The count is reset before each pass and is bounded by the reported maximum
                    // number of satellites.
                    while (it.hasNext() && gpsSatelliteCount <= maxSatellites) {
                        val s = it.next()
                        if (s.usedInFix()) {
                            gpsSatelliteCount++
                        }
                    }
                    // Posted to the default bus. onGetEvent receives it on the main thread and
                    // picks the signal icon from it.
                    EventBus.getDefault().post(EventMessage("UPDATE_TYPE_GPS_COUNT", gpsSatelliteCount))
                }
            }
        }
    }

    /**
     * 停止位置更新
     */
    fun stopLocationUpdates() {
        // Both lateinit fields must be set. Without fine permission neither is assigned, and this
        // does nothing.
        if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * 保存运动数据
     */
    fun saveSport() {

        // The timer is stopped first, so sportTime is frozen for every value computed below.
        timerDisposable?.dispose()
        timerDisposable = null
        AppLogger.d("saveSport totalStep  $stepCount")
        // The session is dropped only when both limits are missed. For example, 0.05 distance with
        // 200 s is still saved, because 200 is not below 180.
        if (distance < 0.1 && sportTime < 180) {
            finish()
            return
        }

        val year = DateHelper.getYear(startTime)
        val month = DateHelper.getMonth(startTime)
        val day = DateHelper.getDay(startTime)
        val week = TtwDate.getWeek(startTime)
        // If SportDateQuery finds any SportBean for the start date, the activity closes without
        // storing anything.
        if (SportBean().query(SportDateQuery(this, year, month, day)).isNotEmpty()) {
            AppLogger.d("GPS 投屏 重复运动")
            finish()
            return
        }

        // pace in seconds per kilometre
        var minSs = 99999
        var maxSs = 0
        // Location speed is in metres per second, so 2.5 m/s gives 1000 / 2.5 = 400. Fixes with
        // zero speed are skipped, and with none left the values stay at 99999 and 0.
        for (location in locations) {
            if (location.speed > 0f) {
                val pace = (1000 / location.speed).toInt()
                if (minSs > pace) {
                    minSs = pace
                }
                if (maxSs < pace) {
                    maxSs = pace
                }
            }
        }
        // Computed only when both time and distance are positive. Otherwise it is 0.
        val avgPace = if (sportTime > 0L && distance > 0) b0_2.C(sportTime, distance).toInt() else 0

        var maxHr = 0
        var minHr = 99999
        var totalHr = 0
        var sportHeartString = ""
        // For samples [120, 130] this gives minimum 120, maximum 130 and the string "120:130:".
        // With no samples, the minimum stays 99999.
        for (cur in heartRates) {
            if (cur < minHr) {
                minHr = cur
            }
            if (cur > maxHr) {
                maxHr = cur
            }
            totalHr += cur

            sportHeartString += "$cur:"
        }
        // Integer division, so (120 + 131) / 2 = 125.
        val avgHr = if (totalHr > 0) totalHr / heartRates.size else 0

        val newModel = SportBean()
        // The new id also links every GpsBean row written below to this workout.
        val id = newModel.IncrementaID()
        newModel.setId(id)
        newModel.setMacAddress("")
        newModel.setDate(Date())
        // startTime is read with !!, so this requires the timer to have started at least once.
        newModel.setTime(startTime!!.time)
        newModel.setStep(stepCount)
        newModel.setDistance(distance)
        newModel.setModel(sportModel)
        newModel.setYear(year)
        newModel.setMonth(month)
        newModel.setDay(day)
        newModel.setWeek(week)
        newModel.setSportTime(sportTime)
        newModel.setCalories(calories)
        newModel.setMaxHeart(maxHr)
        newModel.setMinHeart(minHr)
        newModel.setAvgHeart(avgHr)
        newModel.setMaxFrequency(0)
        newModel.setMinFrequency(0)
        newModel.setAvgFrequency(0)
        // The smallest seconds-per-km value is the fastest pace, so it is stored as the maximum
        // pace and the largest is stored as the minimum.
        newModel.setMaxPace(minSs)
        newModel.setMinPace(maxSs)
        newModel.setAvgPace(avgPace)
        newModel.setHeartArray(sportHeartString)
        newModel.setPaceArray("")
        newModel.setFrequencyArray("")
        newModel.setDeviceType(1)
        newModel.a()
        AppLogger.d("保存運動  $newModel")
        //保存gps 轨迹
        locations.forEach { location ->
            val latLng = CoordinateConverter.convert(location.latitude, location.longitude)
            // Each fix is converted by CoordinateConverter, and the raw coordinates are used when
            // it returns null. The altitude is truncated to whole metres, and the pace is stored
            // in s/km, or 0 when the speed is 0.
            GpsBean(id, Date(),
                    latLng?.longitude ?: location.longitude, latLng?.latitude ?: location.latitude,
                    location.altitude.toInt(), 0,
                    if (location.speed > 0) (1000 / location.speed).toInt() else 0).p()
        }

        // The Sport tab and the home pages read the new workout of its day.
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_SPORT", startTime))
        // A sticky post stays on the bus, so SportDetailsActivity receives this model even if it
        // subscribes after this line.
        EventBus.getDefault().postSticky(EventMessage("SPORT_GPS_DATE", newModel))
        startActivity(Intent(this, SportDetailsActivity::class.java))

        finish()
    }

    /**
     * Returns true without calling super, so the activity's default key-up handling, including the
     * back key, does not run.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Paired with onStop, which unregisters the status listener and clears locationManager.
     */
    override fun onStart() {
        super.onStart()
        // GPS status updates start again after onStop cleared locationManager.
        if (locationManager == null && ContextCompat.checkSelfPermission(OSportApplciation.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            listenToGpsStatus()
        }
    }

    /**
     * Requires locationManager to be set. Below API 24 it adds this activity as the legacy
     * GpsStatus listener, and otherwise it registers gnssCallback.
     */
    private fun listenToGpsStatus() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locationManager!!.addGpsStatusListener(this)
        } else {
            locationManager!!.registerGnssStatusCallback(gnssCallback)
        }
    }

    /**
     * Unregisters whichever listener listenToGpsStatus chose for this API level, and then drops
     * the manager so that onStart knows to register again.
     */
    override fun onStop() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locationManager?.removeGpsStatusListener(this)
        } else {
            locationManager?.unregisterGnssStatusCallback(gnssCallback)
        }
        locationManager = null
        super.onStop()
    }

    /**
     * Shuts down speech, unregisters from the bus, stops location updates, disposes the timer,
     * detaches the step sensor and removes the device listener. This releases everything initData
     * and startTimer set up.
     */
    override fun onDestroy() {
        textToSpeech?.stop()
        textToSpeech?.shutdown() // 不管是否正在朗读TTS都被打断
        textToSpeech = null
        unregisterEventBus(this)
        stopLocationUpdates()
        timerDisposable?.dispose()
        timerDisposable = null
        sensorManager?.unregisterListener(stepListener, stepSensor)
        val infoManager = DeviceInfoManager.getInstance()
        if (infoManager.listeners.isNotEmpty() && infoManager.listeners.contains(deviceInfoListener)) {
            infoManager.listeners.remove(deviceInfoListener)
        }
        super.onDestroy()
    }


    /**
     * Handles messages on the main thread. Types 1 to 4 end, pause, resume or set device
     * readiness. The string types update the heart rate and the GPS signal icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // type is matched against both Int and String values.
        when (event.type) {
            // The cast expects a Boolean payload. This is the second way, besides
            // deviceInfoListener, that the buttons and watch packets are enabled again.
            4 -> {
                isDeviceReady = (event.data as Boolean)
            }
            2 -> {
                pauseSport()
            }
            3 -> {
                resumeSport()
            }
            // isEnding is set by the stop dialog's confirm button, so the workout is not saved a
            // second time.
            1 -> {
                if (isEnding) return
                saveSport()
            }
            "UPDATE_TYPE_HR" -> {

                // Samples are neither shown nor recorded unless the heart display preference is on
                // and the device supports heart rate.
                if (!PreferenceHelper.getBoolean("IS_SHOW_HEART", true) || !hrSupported) return
                val data = event.data
                if (data != null) {
                    heartRate = data as Int
                    updateCenterText("$heartRate", getString(R.string.manage_hr), 3)

                    val ttvHeart = findViewById<ThemeTextView>(R.id.ttv_heart)
                    ttvHeart.text = "$heartRate"

                    val ttvHeartText = findViewById<ThemeTextView>(R.id.ttv_heart_2)
                    ttvHeartText.text = "$heartRate"
                    // Every accepted sample is added, so saveSport's statistics cover all
                    // heart-rate values received during the session.
                    heartRates.add(heartRate)
                }
            }
            "UPDATE_TYPE_GPS_COUNT" -> {
                val data = event.data as Int
                AppLogger.d("运动接收卫星数量 " + data + " ")
                // More than 30 satellites shows the strong icon, 21 to 30 medium, 11 to 20 weak,
                // and 10 or fewer shows none. For example, 25 gives gps_medium.
                val iconId = if (data > 30) {
                    R.mipmap.gps_strong
                } else if (data > 20) {
                    R.mipmap.gps_medium
                } else if (data > 10) {
                    R.mipmap.gps_weak
                } else {
                    R.mipmap.gps_no
                }
                val drawable = ContextCompat.getDrawable(this, iconId)!!

                val ttvGps = findViewById<ThemeTextView>(R.id.ttv_gps)
                ttvGps.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }

    /**
     * Used from API 24 on in place of onGpsStatusChanged. It forwards the count through the same
     * UPDATE_TYPE_GPS_COUNT event.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    class SatelliteStatusCallback : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)
            AppLogger.d("卫星数量  ${status.satelliteCount}")
            // This posts the total satellite count in the status report, whereas the legacy path
            // counts only satellites used in the fix, so the same sky can produce a stronger icon
            // here.
            EventBus.getDefault().post(EventMessage("UPDATE_TYPE_GPS_COUNT", status.satelliteCount))
        }
    }
}

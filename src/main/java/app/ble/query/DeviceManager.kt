package app.ble.query

import android.os.Handler
import android.os.Looper
import android.view.View
import app.dial.saveZdDialEntity1
import app.event.EventMessage
import app.main.core.device.RemindRepository
import app.main.core.util.PreferenceHelper
import app.sport.core.device.CrpDevice
import app.sport.core.device.WatchFaceTransListener
import app.startup.FirmwareVersionConsumer
import app.startup.VersionCheckDoneAction
import app.startup.VersionCheckErrorConsumer
import app.util.AppLogger
import com.crrepa.ble.CRPBleClient
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.bean.CRPCustomizeWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPDialInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo
import com.dfu.lib.core.remote.error.DfuError
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.LocalWeatherBean
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.manager.OplayerManager
import com.dradanor.orunningplus.sync.SyncManager
import com.google.gson.Gson
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.valbelia.bluetooth.KCTDFUServiceController
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import dfu.lib.service.control.DfuServiceCore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import unnamed.PairScanAction
import unnamed.SyncCompleteAction
import unnamed.SyncErrorConsumer
import y.d.c0_2
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The app's link to the bound watch: scanning, binding, connecting, the sync task, and what the screens send to
 * the watch (settings, reminders, dials, sport states, firmware). One object, reached as getInstance(), get(),
 * getBleManager(), instance, Companion or instanceHolder. It runs on the main thread.
 *
 * Connection changes go out as EventMessage("BLUETOOTH_MESSAGE", status) with status CONNECTIONNTING,
 * CONNECTION_SUCCESS or CONNECTION_FAILED; a bound watch not found in a scan also posts "scan_overstep_time", and a
 * setting sent with no watch connected posts "BLUETOOTH_NOT_CONNECT".
 * New data goes out as EventMessage("UPDATE_TYPE_STEP" / _SLEEP / _HR / _BP / _BO / _TEMP / _SPORT / _ECG, day)
 * once for each day that got new records, and the battery as EventMessage("UPDATE_TYPE_BATTERY", now).
 */
open class DeviceManager protected constructor() {

    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val client by lazy { CRPBleClient.create(OSportApplciation.getContext()) }
    private var connection: CRPBleConnection? = null
    private var connecting = false
    private var taskRunning = false
    private var scanDisposable: Disposable? = null
    private var scanTimer: Disposable? = null
    private var watchFaces = mutableListOf<CRPWatchFaceInfo.WatchFaceBean>()
    private var watchFacePages = 0

    /** Sends reminders and units to the connected watch; null while no watch is connected. */
    @JvmField
    var remindRepository: RemindRepository? = null

    /** The connected watch (a CrpDevice for the bound watch's kind), or null. */
    var currentDevice: Any? = null
        private set

    val device: Any?
        get() = currentDevice

    /** The protocol manager of the connected watch: an OplayerManager for an OPlayer watch, else the device. */
    val currentManager: Any?
        get() = connection?.let {
            if (DeviceManager2.getInstance().getDeviceInfo().deviceType == "DEVICE_OPLAYER") OplayerManager(it) else currentDevice
        }

    /** The day the home screen shows. */
    var selectedDate: Date = Date()
        private set

    fun isConnected(): Boolean = connection != null

    fun getConnectState(): Boolean = isConnected()

    fun isTaskRunning(): Boolean = taskRunning

    /** Scans for watches to pair with, handing each one seen to onFound, until the scan timer ends the scan. */
    fun scan(onFound: (CRPBleClient.ScanDevice) -> Unit) {
        stopScan()
        scanDisposable = scanDevices().doOnComplete(SearchCompleteAction.INSTANCE)
            .subscribe({ onFound(it) }, errorLogger(SyncErrorConsumer.LOG_ERROR))
        startScanTimer()
    }

    fun stopScan() {
        scanTimer?.dispose()
        scanDisposable?.dispose()
    }

    /** The scan timer ran out: the scan under way ends. */
    fun onScanTimerComplete() {
        scanTimer = null
        client.cancelScan()
    }

    /** Binds the chosen watch in place of any other (DeviceInfo saved with its kind and isBind) and connects to it. */
    fun bind(address: String, name: String?, kind: String?) {
        stopScan()
        if (connection?.address != address) connection?.disconnect()
        DeviceInfo().deleteAll()
        DeviceInfo().apply {
            id = address; bleAddress = address; bleName = name; deviceType = kind; isBind = true
        }.save()
        connectTo(address)
    }

    /** Connects the bound watch: scans for it first, and gives up when the scan timer ends the scan. */
    fun connect() {
        val info = DeviceManager2.getInstance().getDeviceInfo()
        if (!info.isBind || isConnected() || connecting) return
        connecting = true
        postState(CONNECTIONNTING)
        val searched = kotlin.jvm.internal.Ref.BooleanRef()
        stopScan()
        scanDisposable = scanDevices().filter { it.address.equals(info.bleAddress, true) }.take(1)
            .doOnComplete(PairScanAction(0, searched))
            .doOnComplete { if (!searched.element) onConnectFailed() }
            .subscribe({
                searched.element = true
                scanTimer?.dispose()
                connectTo(it.address)
            }, errorLogger(SyncErrorConsumer.LOG_ERROR))
        startScanTimer()
    }

    /** Ends the connection, leaving the watch bound; the heartbeat does not reconnect it by itself. */
    fun disconnect() {
        saveDeviceInfo { isHandDisConnect = true }
        connection?.disconnect()
    }

    /** Forgets the bound watch (isBind false) and ends the connection. */
    fun unbind() {
        stopScan()
        saveDeviceInfo { isBind = false; isHandDisConnect = true }
        val open = connection
        if (open != null) open.disconnect() else postState(CONNECTION_FAILED)
    }

    /** Factory reset of the watch, which then is unbound. */
    fun resetDevice() {
        connection?.reset()
        unbind()
    }

    /**
     * The sync task: pulls the watch's records into the database. Without a connection it connects the bound watch,
     * unless the user disconnected it.
     */
    fun executeTask() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post { executeTask() }
            return
        }
        val open = connection
            ?: return if (DeviceManager2.getInstance().getDeviceInfo().isHandDisConnect) Unit else connect()
        if (taskRunning) return
        taskRunning = true
        var updates: Map<String, Set<Date>> = emptyMap()
        Completable.fromAction { updates = SyncManager.getInstance().sync(open, open.address) }
            .doOnComplete { onSynced(open, updates) }
            .doFinally { taskRunning = false }
            .subscribe(SyncCompleteAction.LOG_DONE, errorLogger(SyncErrorConsumer.LOG_SYNC_FAILED))
    }

    /** The home screen shows another day. */
    fun updateDate(date: Date) {
        selectedDate = date
    }

    fun setSelectDate(date: Date) = updateDate(date)

    /** Pull to refresh on the home screen: the day is kept and the watch synced. */
    fun refreshData(date: Date) {
        updateDate(date)
        executeTask()
    }

    fun sendTimeFormat(hour12: Boolean) = link()?.sendTimeSystem(hour12)

    /**
     * 0 start, 1 end, 2 pause, 3 restart of a phone-led workout, mirrored on the watch; then the workout screen is told
     * that it may send the next one (EventMessage(4, true)).
     */
    fun sendSportState(state: Int) {
        link()?.sendSportState(state)
        EventBus.getDefault().post(EventMessage(4, true))
    }

    fun sendNotification(kind: String, title: String, text: String) = connection?.sendNotification(kind, title, text)

    /** Today's weather of the chosen city, shown on the watch. */
    fun sendWeather(weather: LocalWeatherBean) =
        link()?.sendTodayWeather(weather.cityName, weather.currTemp, weather.minTemp, weather.maxTemp, weather.weatherCode)

    /** Calibrates the watch's ECG blood pressure estimate against a cuff measurement. */
    fun sendEcgCalibration(systolic: Int, diastolic: Int) = link()?.sendEcgCalibration(systolic, diastolic)

    /** Switches the watch to the dial of this id. */
    fun setDialId(dialId: Int) = link()?.setWatchFace(dialId)

    /** Stores a reminder for the bound watch, a reminder setting (remind) in place of the one of its type, and sends it. */
    fun saveRemind(remind: RemindBean) {
        remind.bleMac = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        if (remind.remind) RemindBean().delete { equalTo("bleMac", remind.bleMac); equalTo("type", remind.type); equalTo("remind", true) }
        remind.save()
        remindRepository?.saveReminds(listOf(remind))
    }

    /** Sends a dial file (.bin or .zip) to the watch; DIAL_SEND_PROGRESS and DIAL_SEND_END tell how it goes. */
    fun snedDial(path: String) {
        val open = connection ?: return post("DIAL_SEND_END", false)
        post("DIAL_SEND_START", path)
        open.sendWatchFace(CRPCustomizeWatchFaceInfo(0, File(path)), WatchFaceTransListener(), 30)
    }

    /** A new screen lists the watch's dials: the next page is the first again. */
    fun firstDialPage() {
        watchFaces.clear()
        watchFacePages = 0
    }

    /** The next page of the watch's dials, as DIAL_CRP_LIST (DIAL_GET_LIST_ERROR when there is none). */
    fun loadMore() {
        val page = connection?.queryWatchFaces(watchFacePages, WATCH_FACE_PAGE)
        if (page == null || page.list.isEmpty()) return post("DIAL_GET_LIST_ERROR", null)
        watchFacePages++
        watchFaces.addAll(page.list)
        post("DIAL_CRP_LIST", page)
    }

    /** Switches the watch to the listed dial at position. */
    fun sendCrpDial(position: Int, button: View?) {
        val face = watchFaces.getOrNull(position)
        val open = connection
        if (face == null || open == null) return post("DIAL_SEND_END", false)
        post("DIAL_SEND_START", face.id)
        open.setWatchFace(face.id)
        post("DIAL_SEND_END", true)
    }

    /** KCT dials are for KCT watches; the bound watch takes none. */
    fun sendClockDial(item: CustomClockDialItem) = post("DIAL_SEND_END", false)

    /**
     * Asks the version server whether the watch's firmware has a newer version; FirmwareVersionConsumer tells the
     * screens (FIRMWARE_NEW_VERSION_AVAILABLE or FIRMWARE_NO_NEW_VERSION).
     */
    fun checkFirmwareVersion(): Disposable {
        val info = DeviceManager2.getInstance().getDeviceInfo()
        val url = HttpUrl.get(Constants.BASE_URL).newBuilder().addPathSegments("firmware/version")
            .addQueryParameter("type", info.deviceType ?: "").addQueryParameter("version", info.version ?: "").build()
        return Single.fromCallable {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("firmware check: HTTP ${response.code()}")
                Gson().fromJson(response.body()!!.string(), FirmVersionBean::class.java)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally(VersionCheckDoneAction.INSTANCE)
            .subscribe(FirmwareVersionConsumer.INSTANCE as Consumer<Any>, errorLogger(VersionCheckErrorConsumer.INSTANCE))
    }

    /**
     * Uploads a firmware file to the watch; the returned controller pauses, resumes or aborts it. Until the watch
     * runs the new version the bound DeviceInfo stays marked as in DFU (isDFU, dfuBleAddress, dfuFilePath). The
     * screens are told FIRMWARE_UPGRADE_PROGRESS (percent) and at the end FIRMWARE_UPGRADE_END (whether it worked).
     */
    fun upgradeFirmware(path: String, version: String): KCTDFUServiceController {
        saveDeviceInfo { isDFU = true; dfuBleAddress = bleAddress; dfuFilePath = path }
        val core = DfuServiceCore()
        core.start(File(path), version, object : DfuServiceCore.Listener {
            override fun onProgress(info: DfuProgressInfo) = post("FIRMWARE_UPGRADE_PROGRESS", info.progress)

            override fun onCompleted(version: String) {
                saveDeviceInfo { isDFU = false; this.version = version }
                post("FIRMWARE_UPGRADE_END", true)
            }

            override fun onError(error: DfuError) {
                AppLogger.e("固件升级失败 $error")
                post("FIRMWARE_UPGRADE_END", false)
            }
        })
        return KCTDFUServiceController(core)
    }

    private fun scanDevices(): Observable<CRPBleClient.ScanDevice> = Observable.create { emitter ->
        client.scanDevice(object : CRPBleClient.ScanCallback {
            override fun onScanning(device: CRPBleClient.ScanDevice) = emitter.onNext(device)

            override fun onScanComplete() = emitter.onComplete()
        })
        emitter.setCancellable { client.cancelScan() }
    }

    private fun startScanTimer() {
        scanTimer = Completable.timer(SCAN_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(PairScanAction(1, this))
    }

    private fun connectTo(address: String) {
        if (!connecting) postState(CONNECTIONNTING)
        connecting = true
        client.connect(address, object : CRPBleClient.ConnectionListener {
            private var opened: CRPBleConnection? = null

            override fun onConnected(connection: CRPBleConnection) {
                opened = connection
                this@DeviceManager.onConnected(connection)
            }

            override fun onConnectFailed() = this@DeviceManager.onConnectFailed()

            // a connection ended after another one was opened leaves the other alone
            override fun onDisconnected() {
                if (connection === opened) this@DeviceManager.onDisconnected()
            }
        })
    }

    /** What the watch tells (battery, firmware, functions, dials) is stored; the phone's time and settings go to it. */
    private fun onConnected(open: CRPBleConnection) {
        connecting = false
        connection = open
        currentDevice = CrpDevice(open)
        val reminds = RemindRepository(open)
        remindRepository = reminds
        saveDeviceInfo { battery = open.battery; version = open.firmwareVersion; isHandDisConnect = false }
        PreferenceHelper.put("oplayer_device_function", open.functions)
        PreferenceHelper.put("device_support_hr", open.functions shr 5 and 1 != 0)
        saveDials(open.address, open.queryDialInfo())
        open.syncTime(System.currentTimeMillis())
        reminds.setMetricUnit(PreferenceHelper.getInt("CURR_UNIT", 0) == 0)
        open.sendTimeSystem(PreferenceHelper.getBoolean("IS_12HOURFORMAT", true))
        open.sendLanguage(Locale.getDefault().language)
        reminds.saveReminds(RemindBean().query { equalTo("bleMac", open.address) })
        postState(CONNECTION_SUCCESS)
        post("UPDATE_TYPE_BATTERY", Date())
    }

    /**
     * What the watch says of its dials: whether it takes them and which screen lists them (device_support_dial,
     * oplayer_device_dial_version: 1 dial selection, else the gallery), its dial info (size, the dial shown, its
     * dials, as ZdDialEntity rows), then DIAL_CRP_SUPPORT, on which the settings tab shows its watch-faces row.
     */
    private fun saveDials(address: String, dials: CRPDialInfo) {
        PreferenceHelper.put("device_support_dial", dials.isSupport)
        ZdDialInfo().deleteAll()
        if (!dials.isSupport) return
        PreferenceHelper.put("oplayer_device_dial_version", dials.version)
        val info = ZdDialInfo(1, address, dials.prefab.size + dials.custom.size, dials.custom.size, dials.prefab.size,
            c0_2<Int>().apply { addAll(dials.custom) }, c0_2<Int>().apply { addAll(dials.prefab) }, dials.current, 0,
            dials.width, dials.height)
        info.save()
        saveZdDialEntity1(info)
        post("DIAL_CRP_SUPPORT", true)
    }

    private fun onConnectFailed() {
        connecting = false
        postState(CONNECTION_FAILED)
    }

    private fun onDisconnected() {
        connection = null
        currentDevice = null
        remindRepository = null
        watchFaces.clear()
        watchFacePages = 0
        postState(CONNECTION_FAILED)
    }

    private fun onSynced(open: CRPBleConnection, updates: Map<String, Set<Date>>) {
        saveDeviceInfo { syncDate = Date(); battery = open.battery }
        post("UPDATE_TYPE_BATTERY", Date())
        updates.forEach { (type, days) -> days.forEach { post(type, it) } }
    }

    private fun saveDeviceInfo(change: DeviceInfo.() -> Unit) {
        val info = DeviceManager2.getInstance().getDeviceInfo()
        if (info.id == null) return
        info.change()
        info.save()
    }

    /** The connection, or null after telling the screens that no watch is connected (BLUETOOTH_NOT_CONNECT). */
    private fun link(): CRPBleConnection? = connection ?: null.also { post("BLUETOOTH_NOT_CONNECT", null) }

    private fun postState(status: String) = post("BLUETOOTH_MESSAGE", status)

    private fun post(type: String, data: Any?) = EventBus.getDefault().post(EventMessage(type, data))

    @Suppress("UNCHECKED_CAST")
    private fun errorLogger(consumer: Any): Consumer<Throwable> = consumer as Consumer<Throwable>

    companion object : DeviceManager() {
        const val CONNECTIONNTING = "CONNECTIONNTING"
        const val CONNECTION_SUCCESS = "CONNECTION_SUCCESS"
        const val CONNECTION_FAILED = "CONNECTION_FAILED"
        private const val SCAN_SECONDS = 10L
        private const val WATCH_FACE_PAGE = 9

        @JvmStatic
        fun getInstance(): DeviceManager = this

        @JvmStatic
        fun get(): DeviceManager = this

        @JvmStatic
        fun getBleManager(): DeviceManager = this

        val instance: DeviceManager
            @JvmName("instanceOf")
            get() = this

        @JvmField
        val instanceHolder: Lazy<DeviceManager> = lazyOf(this)
    }
}

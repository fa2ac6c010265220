package com.dradanor.orunningplus.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import com.dradanor.orunningplus.base.BaseService
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import app.base.common.util.RetrofitClient
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import app.startup.DeviceHeartbeatTimer
import app.startup.LanguageChangeListener
import app.startup.RequestErrorConsumer
import app.startup.ResponseBodyMatcher
import app.startup.SupportContactsAction
import app.startup.VersionCheckSuccess
import app.util.language.LanguageHelper
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.config.Constants
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import lib.app.core.feature.network.service.api.ApiService
import lib.app.core.constants.NotificationConstants
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the app with its watch while the app runs: started by the application, in the foreground with a
 * notification of the connection state. Its heartbeat (DeviceHeartbeatTimer) syncs the connected watch every two
 * minutes, and connects the bound one when it is not. It also passes on to the watch what other parts of the app
 * post: the 12-hour switch (SWITCH_HOUR_TYPE), the phone notifications (NotificationConstants.CALLS, such as text
 * messages from SmsService) and incoming calls once the call log may be read, runs the firmware
 * check (FIRMWARE_CHECK_VERSION_AUTO) and the store's app update check (check_app_update), asks the server whether a
 * watch that connects takes the phone's contacts (contacts_device_support), and tells the screens when the phone's
 * Bluetooth is turned on or off (bluetooth_enabled_change).
 */
class BleService : BaseService() {

    lateinit var context: Context

    lateinit var notificationHelper: NotificationHelper

    private lateinit var heartbeat: DeviceHeartbeatTimer
    private val languageListener = LanguageChangeListener(this)
    private var callReceiver: BroadcastReceiver? = null

    /** The phone's Bluetooth turned on or off: the screens are told, and the bound watch is looked for again. */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            EventBus.getDefault().post(EventMessage("bluetooth_enabled_change"))
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON) DeviceManager.getInstance().connect()
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        (application as OSportApplciation).bleService = this
        notificationHelper = NotificationHelper(this)
        notificationHelper.refresh()
        heartbeat = DeviceHeartbeatTimer(this, DeviceManager.getInstance())
        LanguageHelper.addListener(this, languageListener)
        EventBus.getDefault().register(this)
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        heartbeat.startTimer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        heartbeat.cancel()
        LanguageHelper.removeListener(this, languageListener)
        EventBus.getDefault().unregister(this)
        unregisterReceiver(bluetoothReceiver)
        callReceiver?.let { unregisterReceiver(it) }
        (application as OSportApplciation).bleService = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.type) {
            "BLUETOOTH_MESSAGE" -> {
                notificationHelper.refresh()
                if (event.data == DeviceManager.CONNECTION_SUCCESS) {
                    heartbeat.startTimer()
                    checkContactsSupport()
                }
            }
            "FIRMWARE_CHECK_VERSION_AUTO" -> DeviceManager.getInstance().checkFirmwareVersion()
            "check_app_update" -> AppUpdateManagerFactory.create(this).appUpdateInfo.addOnSuccessListener(VersionCheckSuccess.INSTANCE)
            NotificationConstants.CALLS -> (event.data as? NotificationDate)?.let {
                DeviceManager.getInstance().sendNotification(it.type, it.title ?: "", it.content)
            }
        }
        if (event.data == "SWITCH_HOUR_TYPE") {
            DeviceManager.getInstance().sendTimeFormat(PreferenceHelper.getBoolean("IS_12HOURFORMAT", true))
        }
    }

    /** The connected watch takes the phone's contacts when the server's list names it in quotes. */
    private fun checkContactsSupport() {
        val answer = Ref.ObjectRef<String>()
        val supported = Ref.BooleanRef()
        RetrofitClient.RetrofitBuilder.getRetrofit(Constants.BASE_URL).create(ApiService::class.java).supportContacts()
            .doOnNext(ResponseBodyMatcher<Any>(answer, supported, DeviceManager2.getInstance().getDeviceInfo().bleName ?: ""))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {}, RequestErrorConsumer.INSTANCE as Consumer<Throwable>, SupportContactsAction(supported))
    }

    /** The call log may be read: incoming calls now show on the watch with the caller's number. */
    fun onCallLogPermissionGranted() {
        if (callReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) != TelephonyManager.EXTRA_STATE_RINGING) return
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: return
                DeviceManager.getInstance().sendNotification("call", number, getString(R.string.ble_incoming_call))
            }
        }
        callReceiver = receiver
        registerReceiver(receiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    /** The service's foreground notification: the app's name and whether the watch is connected. */
    class NotificationHelper(private val service: Service) {
        private val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /** Shows the notification again, in the current state and language. */
        fun refresh() {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
                )
                Notification.Builder(service, CHANNEL)
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(service)
            }
            val state = if (DeviceManager.getInstance().isConnected()) R.string.ble_watch_connected else R.string.ble_watch_disconnected
            val notification = builder.setSmallIcon(R.drawable.ble_notification_icon)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(state))
                .setOngoing(true)
                .build()
            service.startForeground(NOTIFICATION_ID, notification)
        }

        companion object {
            private const val CHANNEL = "ble_service"
            private const val NOTIFICATION_ID = 1
        }
    }
}

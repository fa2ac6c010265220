package app.main.core.device

import app.event.EventMessage
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.config.Constants
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * Sends the app's reminders and the settings kept beside them (units, gestures, AGPS data) to the connected watch.
 * The DeviceManager holds one while a watch is connected (its remindRepository), and none otherwise.
 */
open class RemindRepository(private val connection: CRPBleConnection) : AgpsDevice {

    /** Metric (true) or imperial units on the watch. */
    fun setMetricUnit(metric: Boolean) = connection.sendMetricSystem(metric)

    /** Raise-to-wake and turn-over gestures. */
    fun setGesture(turnOver: Boolean, wrist: Boolean) = connection.sendGesture(turnOver, wrist)

    /** Each reminder in place of the watch's reminder of its type and start time (a reminder setting, remind, of its type). */
    fun saveReminds(reminds: List<RemindBean>) = reminds.forEach { send(it) }

    fun deleteRemind(remind: RemindBean) = connection.deleteReminder(remind.type ?: 0, start(remind))

    fun setSedentaryRemind(remind: RemindBean) = send(remind)

    fun setDrinkingRemind(remind: RemindBean) = send(remind)

    fun setDisturbRemind(remind: RemindBean) = send(remind)

    fun setTemperatureRemind(remind: RemindBean) = send(remind)

    private fun send(remind: RemindBean) = connection.sendReminder(
        remind.type ?: 0, remind.remind, remind.open, start(remind), time(remind.endHour, remind.endMinute), remind.repeat ?: "1111111",
        remind.Interval ?: 0
    )

    private fun start(remind: RemindBean) = time(remind.startHour, remind.startMinute)

    private fun time(hour: Int?, minute: Int?) = String.format("%02d:%02d", hour ?: 0, minute ?: 0)

    /** The AGPS file is Constants.BASE_URL/agps/agps.dat; a failed download ends the transfer at once. */
    override fun updateAgps() {
        post("FLASH_SEND_START", null)
        Single.fromCallable {
            val request = Request.Builder().url(Constants.BASE_URL.trimEnd('/') + "/agps/agps.dat").build()
            OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("AGPS download: HTTP ${response.code()}")
                response.body()!!.bytes()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { data -> connection.sendAgps(data, agpsListener) },
            { post("FLASH_SEND_END", false) }
        )
    }

    private val agpsListener = object : CRPWatchFaceTransListener {
        override fun onTransProgress(percent: Int) = post("FLASH_SEND_PROGRESS", percent)

        override fun onTransCompleted() = post("FLASH_SEND_END", true)

        override fun onError(code: Int) = post("FLASH_SEND_END", false)
    }

    private fun post(type: String, data: Any?) = EventBus.getDefault().post(EventMessage(type, data))
}

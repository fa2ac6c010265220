package app.main.core.device

import com.crrepa.ble.conn.CRPBleConnection
import com.dradanor.orunningplus.bean.RemindBean

/**
 * Sends the app's reminders and the settings kept beside them (units, gestures) to the connected watch. The
 * DeviceManager holds one while a watch is connected (its remindRepository), and none otherwise.
 */
open class RemindRepository(private val connection: CRPBleConnection) {

    /** Metric (true) or imperial units on the watch. */
    fun setMetricUnit(metric: Boolean) = connection.sendMetricSystem(metric)

    /** Raise-to-wake and turn-over gestures. */
    fun setGesture(turnOver: Boolean, wrist: Boolean) = connection.sendGesture(turnOver, wrist)

    /** Each reminder in place of the watch's reminder of its type and start time. */
    fun saveReminds(reminds: List<RemindBean>) = reminds.forEach { send(it) }

    fun deleteRemind(remind: RemindBean) = connection.deleteReminder(remind.type ?: 0, start(remind))

    fun setSedentaryRemind(remind: RemindBean) = send(remind)

    fun setDrinkingRemind(remind: RemindBean) = send(remind)

    fun setDisturbRemind(remind: RemindBean) = send(remind)

    fun setTemperatureRemind(remind: RemindBean) = send(remind)

    private fun send(remind: RemindBean) = connection.sendReminder(
        remind.type ?: 0, remind.open, start(remind), time(remind.endHour, remind.endMinute), remind.repeat ?: "1111111",
        remind.Interval ?: 0
    )

    private fun start(remind: RemindBean) = time(remind.startHour, remind.startMinute)

    private fun time(hour: Int?, minute: Int?) = String.format("%02d:%02d", hour ?: 0, minute ?: 0)
}

package app.util

import app.ble.query.DeviceManager
import app.sport.core.device.CrpDevice

/** Hands the phone's location to the connected watch, which shows the weather for it. */
object LocationReporter {

    /** Sends the location when a watch is connected; then runs onSent, when given. */
    @JvmStatic
    fun updateLocation(latitude: Double, longitude: Double, onSent: Runnable?) {
        val connection = (DeviceManager.getInstance().currentDevice as? CrpDevice)?.bleConnection ?: return
        connection.sendLocation(latitude, longitude)
        onSent?.run()
    }
}

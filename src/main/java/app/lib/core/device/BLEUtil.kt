package app.lib.core.device

import app.ble.query.DeviceManager2

/** The Bluetooth address of the bound watch ("" when none is bound). */
object BLEUtil {
    @JvmStatic
    val currentBleAddress: String
        get() = DeviceManager2.getInstance().getDeviceInfo().bleAddress ?: ""
}

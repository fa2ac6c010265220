package app.ble.query

/**
 * The watch's session manager, as far as the shared core asks it: whether a watch is connected. No
 * watch is connected until the device part of the app lands (its DeviceManager replaces this file).
 */
class DeviceManager {

    fun isConnected(): Boolean = false

    companion object {
        @JvmField
        val instance: DeviceManager = DeviceManager()

        @JvmStatic
        fun getInstance(): DeviceManager = instance
    }
}

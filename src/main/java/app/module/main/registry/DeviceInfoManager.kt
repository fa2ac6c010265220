package app.module.main.registry

import app.module.main.callback.DeviceInfoListener

/** The screens that want the watch's notifications (a screen adds its listener and removes it when it closes). */
class DeviceInfoManager private constructor() {
    val listeners: MutableList<DeviceInfoListener> = mutableListOf()

    companion object {
        private val instance = DeviceInfoManager()

        @JvmStatic
        fun getInstance(): DeviceInfoManager = instance
    }
}

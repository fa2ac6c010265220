package app.module.main.callback

/** Hears the watch's notifications: a tag (its command) and a key. */
interface DeviceInfoListener {
    fun onReceive(tag: Byte, key: Byte)
}

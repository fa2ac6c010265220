package app.event

/**
 * The app's one EventBus message: what happened (type, a message name such as "BLUETOOTH_MESSAGE",
 * or the watch's numeric sport-state code) and what goes with it (data). EventBus delivers by
 * class, so every post and every subscriber uses this class.
 */
class EventMessage @JvmOverloads constructor(
    @JvmField val type: Any,
    @JvmField val data: Any? = null
) {
    override fun toString(): String = "EventMessage(type=$type, data=$data)"
}

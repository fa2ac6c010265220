package app.sport.core.device

import app.event.EventMessage
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
import org.greenrobot.eventbus.EventBus

/**
 * Tells the dial screen how a dial transfer to the watch goes: DIAL_SEND_PROGRESS from 100 to 200 (the second
 * half of the bar, after the download's first half) and DIAL_SEND_END with true or false.
 */
class WatchFaceTransListener : CRPWatchFaceTransListener {
    override fun onTransProgress(percent: Int) = EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", 100 + percent))

    override fun onTransCompleted() = EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))

    override fun onError(code: Int) = EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
}

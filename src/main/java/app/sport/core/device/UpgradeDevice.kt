/*
 * Sends a file through the SDK's watch-face transfer; progress passes straight to
 * WatchFaceTransListener, while completion or error first updates the upgrade flags.
 */
package app.sport.core.device

import app.module.main.manager.WatchDevice
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.bean.CRPCustomizeWatchFaceInfo
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
import java.io.File

/** A watch that takes dial files through its update channel: upgrading while one goes, upgradeEnded once it went. */
open class UpgradeDevice(connection: CRPBleConnection?) : WatchDevice(connection) {
    var upgrading = false
    var upgradeEnded = false

    fun startUpgrade(isDial: Boolean, path: String) {
        val told = WatchFaceTransListener()
        // First value 0 marks a dial, 1 anything else; without a connection nothing is sent or
        // posted.
        connection?.sendWatchFace(CRPCustomizeWatchFaceInfo(if (isDial) 0 else 1, File(path)), object : CRPWatchFaceTransListener {
            override fun onTransProgress(percent: Int) = told.onTransProgress(percent)

            override fun onTransCompleted() = end { told.onTransCompleted() }

            override fun onError(code: Int) = end { told.onError(code) }
        }, FileTransferDevice.TIMEOUT)
    }

    /**
     * Flags change before the event posts, so a DIAL_SEND_END subscriber already sees upgradeEnded
     * true.
     */
    private fun end(tell: () -> Unit) {
        upgrading = false
        upgradeEnded = true
        tell()
    }
}

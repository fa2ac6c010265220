package app.sport.core.device

import app.module.main.manager.WatchDevice
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.bean.CRPCustomizeWatchFaceInfo
import java.io.File

/** A watch that takes dial files as plain file transfers (one at a time; a stopped transfer is not resumed). */
open class FileTransferDevice(connection: CRPBleConnection?) : WatchDevice(connection) {
    var transferStopped = false

    fun sendDialFile(path: String) {
        if (!transferStopped) connection?.sendWatchFace(CRPCustomizeWatchFaceInfo(0, File(path)), WatchFaceTransListener(), TIMEOUT)
    }

    companion object {
        const val TIMEOUT = 30
    }
}

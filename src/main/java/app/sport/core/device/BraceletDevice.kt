package app.sport.core.device

import app.module.main.manager.WatchDevice
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.bean.CRPCustomizeWatchFaceInfo
import java.io.File

/** A band that takes a dial file in one send. */
open class BraceletDevice(connection: CRPBleConnection?) : WatchDevice(connection) {
    fun sendDial(path: String) {
        connection?.sendWatchFace(CRPCustomizeWatchFaceInfo(0, File(path)), WatchFaceTransListener(), FileTransferDevice.TIMEOUT)
    }
}

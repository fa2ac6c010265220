package app.sport.core.device

import app.module.main.manager.WatchDevice
import com.crrepa.ble.conn.CRPBleConnection

/**
 * The connected CRP watch as DeviceManager.currentDevice: its SDK connection, through which dials are sent, and a
 * watch that takes command packets.
 */
class CrpDevice(val bleConnection: CRPBleConnection?) : WatchDevice(bleConnection)

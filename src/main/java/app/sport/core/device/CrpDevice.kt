package app.sport.core.device

import com.crrepa.ble.conn.CRPBleConnection

/** The connected CRP watch as DeviceManager.currentDevice: its SDK connection, through which dials are sent. */
class CrpDevice(val bleConnection: CRPBleConnection?)

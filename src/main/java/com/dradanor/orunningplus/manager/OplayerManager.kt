package com.dradanor.orunningplus.manager

import com.crrepa.ble.conn.CRPBleConnection
import com.valbelia.command.CommandEncoder

/**
 * The command protocol of OPlayer watches: command packets (command, key, payload) written to the watch's
 * connection. DeviceManager.currentManager is one while an OPlayer watch is connected.
 */
class OplayerManager(private val connection: CRPBleConnection) {

    /** Asks the watch for the state of its call (Bluetooth audio) link. */
    fun queryCallBT(command: ByteArray) = connection.write(command)

    /** Builds the packets of one command group: update(command, key) with no payload. */
    class CommandTable {
        fun update(command: Int, key: Int): ByteArray = CommandEncoder().encode(command.toByte(), key.toByte(), ByteArray(0))
    }

    companion object {
        @JvmField
        val dialCommandTable = CommandTable()
    }
}

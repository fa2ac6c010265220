package app.module.main.manager

import app.ble.query.DeviceManager
import com.crrepa.ble.conn.CRPBleConnection
import com.valbelia.command.CommandEncoder

/**
 * A connected watch that takes command packets (command, key, payload) over its connection, as a phone-led workout
 * mirrors itself on the watch each second (isSportMode while it does).
 */
open class WatchDevice(val connection: CRPBleConnection?) {
    var isSportMode = false

    class PacketBuilder {
        fun buildCommand(command: Byte, key: Byte, payload: ByteArray): ByteArray = CommandEncoder().encode(command, key, payload)
    }

    /** Writes a packet to the connected watch, when it is one that takes packets. */
    class CommandWriter {
        fun write(packet: ByteArray) {
            (DeviceManager.getInstance().device as? WatchDevice)?.connection?.write(packet)
        }
    }

    companion object {
        @JvmField
        val packetBuilder = PacketBuilder()

        @JvmField
        val commandWriter = CommandWriter()
    }
}

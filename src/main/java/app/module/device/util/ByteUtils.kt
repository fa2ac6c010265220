package app.module.device.util

import java.math.BigInteger

/** Packets written out for the log. */
object ByteUtils {
    /** The bytes read as one unsigned number, most significant byte first, in decimal. */
    @JvmStatic
    fun toBigEndianDecimalStr(bytes: ByteArray): String = BigInteger(1, bytes).toString()
}

package app.module.device.util

/** Numbers as the bytes of a watch packet, most significant byte first. */
object ByteConverter {
    @JvmStatic
    fun intToBytes(value: Int): ByteArray =
        byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())

    /** The low two bytes of the value. */
    @JvmStatic
    fun shortToBytes(value: Int): ByteArray = byteArrayOf((value shr 8).toByte(), value.toByte())
}

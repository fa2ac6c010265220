/*
 * Builds a dial around a 2 by 2 bitmap for a 240 by 280 screen and checks the byte layout of
 * resourceBuffer after the digit images load, then the record that appendVariableItem writes to
 * packetBuffer.
 */
package app.mirorix

import android.graphics.Bitmap
import app.mirorix.DialDataBuilder.DialItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialDataBuilderTest {
    private fun ByteArray.int(at: Int) = ByteBuffer.wrap(this, at, 4).order(ByteOrder.LITTLE_ENDIAN).int

    @Test
    fun digitImagesTheirTableAndTheRecordsPointingAtThemAreLaidOutForTheWatch() {
        val builder = DialDataBuilder(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 240, 280)
        // 64 bytes plus four pixels at 2 bytes each gives 72; adding a variable item before the
        // digit images load throws.
        assertEquals(64 + 2 * 2 * 2, builder.resourceBuffer.size)
        assertThrows(Exception::class.java) { builder.appendVariableItem(DialItemType.ITEM_TYPE_STEP_VALUE, false, 1, 2) }

        builder.loadNumberImages(false, 0)
        // Ten 12 × 20 images at 2 bytes a pixel take 4800 bytes, so the table starts at 4872 and
        // adds 136 bytes.
        val table = 72 + 10 * 12 * 20 * 2
        assertEquals(table + 136, builder.resourceBuffer.size)
        // 12 and 20 sit as little-endian 16-bit values; the int after them is 72 + 3 × 480 = 1512.
        assertEquals(listOf(12, 0, 20, 0), builder.resourceBuffer.slice(table + 24 until table + 28).map { it.toInt() })
        assertEquals(72 + 3 * 480, builder.resourceBuffer.int(table + 28))

        builder.appendVariableItem(DialItemType.ITEM_TYPE_STEP_VALUE, false, 300, 5)
        val record = builder.packetBuffer
        // 300 is 0x012C, stored as 0x2C then 1; byte 27 repeats 17, and the int at 28 points at
        // the table.
        assertEquals(listOf(1, 0, 17, 0, 0x2C, 1, 5, 0), record.take(8).map { it.toInt() and 0xFF })
        assertEquals(listOf(17, table), listOf(record[27].toInt(), record.int(28)))
        assertThrows(Exception::class.java) { builder.appendVariableItem(DialItemType.ITEM_TYPE_MIN_H, true, 1, 2) }
    }
}

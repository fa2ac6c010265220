/*
 * Builds a watch-face binary in two growing byte arrays: resourceBuffer holds a zeroed 64-byte
 * header, the preview bitmap's bytes, and any digit images with their lookup tables, while
 * packetBuffer holds one 48-byte descriptor per placed item. The constructor writes the header and
 * preview. loadNumberImages appends ten digit images plus a 136-byte table and records where that
 * table sits in plainTableOffset or tintedTableOffset, and appendVariableItem later writes that
 * offset into a count packet. Every append copies the whole array into a new one, so an array
 * reference taken earlier goes stale. Multi-byte fields are written low byte first, and
 * packetCounter numbers packets in call order.
 */
package app.mirorix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.OSportApplciation;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.main.common.util.ByteUtils;
import com.common.ui.utils.ImageUtils;
import app.util.TextHelpers;

public final class DialDataBuilder {

    public final int canvasWidth;

    public final int canvasHeight;

    /**
     * Six preset hand layouts. Each DialPointerBean takes hour, minute and second coordinates and
     * then the center, so the 112, 132 shared by every entry is the center.
     */
    public List<DialPointerBean> pointerLayouts;


    public int currentPosition;

    /**
     * Where the preview bytes start in resourceBuffer. It must equal the length of the header
     * allocated in the constructor, because the preview copy sizes the new array as header plus
     * preview and no more.
     */
    public int previewOffset;

    public int previewWidth;

    public int previewHeight;

    /**
     * Counts two bytes per pixel, so a 240x240 preview gives 115200.
     */
    public int previewByteSize;

    /**
     * Copy of the last digit table loaded with bool false; the same 136 bytes are also stored
     * inside resourceBuffer.
     */
    public final byte[] plainTable;

    /**
     * Copy of the last digit table loaded with bool true; the same 136 bytes are also stored
     * inside resourceBuffer.
     */
    public final byte[] tintedTable;

    /**
     * Position of the plain table inside resourceBuffer. It is 0 until loaded, and a real table
     * always lands after the 64-byte header, so appendVariableItem treats 0 as not loaded.
     */
    public int plainTableOffset;

    /**
     * Position of the tinted table inside resourceBuffer, with 0 meaning not loaded, as for
     * plainTableOffset.
     */
    public int tintedTableOffset;

    public int extraCounter;

    /**
     * Sequence number for the next packet. Only its low 8 bits are written, so the 257th packet
     * repeats 0.
     */
    public int packetCounter;

    /**
     * Concatenated 48-byte packets in append order; it starts empty.
     */
    public byte[] packetBuffer;

    public byte[] resourceBuffer;

    public DialDataBuilder(Bitmap bitmap, int width, int height) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "previewBitmap");
        canvasWidth = width;
        canvasHeight = height;
        pointerLayouts = kotlin.collections.CollectionsKt.mutableListOf(new DialPointerBean[]{new DialPointerBean(110, 56, 110, 33, 112, 26, 112, 132), new DialPointerBean(114, 56, 114, 27, 113, 23, 112, 132), new DialPointerBean(110, 46, 110, 28, 117, 13, 112, 132), new DialPointerBean(110, 56, 107, 35, 113, 22, 112, 132), new DialPointerBean(110, 52, 109, 23, 113, 21, 112, 132), new DialPointerBean(108, 49, 108, 27, 11, 21, 112, 132)});
        currentPosition = 1;
        previewOffset = 64;
        plainTable = new byte[136];
        tintedTable = new byte[136];

        packetBuffer = new byte[0];
        // Zero-filled header whose length must stay equal to previewOffset.
        resourceBuffer = new byte[64];
        previewWidth = bitmap.getWidth();
        previewHeight = bitmap.getHeight();
        previewByteSize = previewWidth * previewHeight * 2;
        byte[] previewBytes = ByteUtils.bitmapToBytes(bitmap);
        byte[] oldBuffer = resourceBuffer;
        // The new array is sized as header plus preview, so the copy at previewOffset fits only
        // while previewOffset equals the header length.
        byte[] newBuffer = new byte[oldBuffer.length + previewBytes.length];
        System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
        System.arraycopy(previewBytes, 0, newBuffer, previewOffset, previewBytes.length);
        resourceBuffer = newBuffer;
        int length = newBuffer.length;
    }

    // Type 1 packet: variable image count at 27, resource offset at 28.
    public final void appendCountPacket(DialItemBean dialItemBean) {
        int rowX = dialItemBean.rowX;
        int rowY = dialItemBean.rowY;
        int startPosition = dialItemBean.startPosition;
        int variableImageCount = dialItemBean.variableImageCount;
        DialItemType itemType = dialItemBean.itemType;
        // Bytes a packet type never sets stay 0xFF, so unused fields read as all ones.
        byte[] packet = new byte[48];
        for (int i = 0; i < 48; i++) {
            packet[i] = (byte) 255;
        }
        int ordinal = itemType.ordinal();
        packet[0] = (byte) 1;
        // Post-increment, so the first packet gets number 0.
        packet[1] = (byte) (packetCounter++ & 255);
        // The ordinal is written as two bytes, low byte first: ITEM_TYPE_HOUR (23) gives 23, 0.
        packet[2] = (byte) (ordinal & 255);
        packet[3] = (byte) ((ordinal >> 8) & 255);
        // 16-bit coordinates, low byte first: a rowX of 300 gives 0x2C, 0x01.
        packet[4] = (byte) (rowX & 255);
        packet[5] = (byte) ((rowX >> 8) & 255);
        packet[6] = (byte) (rowY & 255);
        packet[7] = (byte) ((rowY >> 8) & 255);
        // The cast keeps only the low 8 bits; the 17 set by appendVariableItem fits.
        packet[27] = (byte) variableImageCount;
        // startPosition is an offset into resourceBuffer; how many bytes it takes comes from
        // ByteUtils.intToBytes.
        byte[] positionBytes = ByteUtils.intToBytes(startPosition);
        System.arraycopy(positionBytes, 0, packet, 28, positionBytes.length);
        // Grows packetBuffer by exactly one packet and leaves earlier packets at their positions.
        byte[] oldBuffer = packetBuffer;
        byte[] newBuffer = new byte[oldBuffer.length + 48];
        System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
        System.arraycopy(packet, 0, newBuffer, oldBuffer.length, 48);
        packetBuffer = newBuffer;
    }


    // Type 0 packet: size at 28..31, resource offset at 32.
    public final void appendItemPacket(DialItemBean dialItemBean) {
        int rowX = dialItemBean.rowX;
        int rowY = dialItemBean.rowY;
        int startPosition = dialItemBean.startPosition;
        int width = dialItemBean.width;
        int height = dialItemBean.height;
        DialItemType itemType = dialItemBean.itemType;
        byte[] packet = new byte[48];
        for (int i = 0; i < 48; i++) {
            packet[i] = (byte) 255;
        }
        int ordinal = itemType.ordinal();
        packet[0] = (byte) 0;
        packet[1] = (byte) (packetCounter++ & 255);
        packet[2] = (byte) (ordinal & 255);
        packet[3] = (byte) ((ordinal >> 8) & 255);
        packet[4] = (byte) (rowX & 255);
        packet[5] =  (byte) ((rowX >> 8) & 255);
        packet[6] = (byte) (rowY & 255);
        packet[7] = (byte) ((rowY >> 8) & 255);
        // Width and then height, each 16-bit with the low byte first; values above 65535 lose
        // their high bits.
        packet[28] = (byte) (width & 255);
        packet[29] = (byte) ((width >> 8) & 255);
        packet[30] = (byte) (height & 255);
        packet[31] = (byte) ((height >> 8) & 255);
        byte[] positionBytes = ByteUtils.intToBytes(startPosition);
        // In this packet the offset follows the size at byte 32, while a count packet puts it at
        // 28.
        System.arraycopy(positionBytes, 0, packet, 32, positionBytes.length);
        byte[] oldBuffer = packetBuffer;
        byte[] newBuffer = new byte[oldBuffer.length + 48];
        System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
        System.arraycopy(packet, 0, newBuffer, oldBuffer.length, 48);
        packetBuffer = newBuffer;
    }


    // Type 2 packet: like type 0 plus the spin center at 36..39.
    public final void appendPointerPacket(DialItemBean dialItemBean) {
        int rowX = dialItemBean.rowX;
        int rowY = dialItemBean.rowY;
        int startPosition = dialItemBean.startPosition;
        int width = dialItemBean.width;
        int height = dialItemBean.height;
        int spinCenterX = dialItemBean.spinCenterX;
        int spinCenterY = dialItemBean.spinCenterY;
        DialItemType itemType = dialItemBean.itemType;
        byte[] packet = new byte[48];
        for (int i = 0; i < 48; i++) {
            packet[i] = (byte) 255;
        }
        int ordinal = itemType.ordinal();
        packet[0] = (byte) 2;
        packet[1] = (byte) (packetCounter++ & 255);
        packet[2] = (byte) (ordinal & 255);
        packet[3] = (byte) ((ordinal >> 8) & 255);
        packet[4] = (byte) (rowX & 255);
        packet[5] = (byte) ((rowX >> 8) & 255);
        packet[6] = (byte) (rowY & 255);
        packet[7] = (byte) ((rowY >> 8) & 255);
        packet[28] = (byte) (width & 255);
        packet[29] = (byte) ((width >> 8) & 255);
        packet[30] = (byte) (height & 255);
        packet[31] = (byte) ((height >> 8) & 255);
        byte[] positionBytes = ByteUtils.intToBytes(startPosition);
        System.arraycopy(positionBytes, 0, packet, 32, positionBytes.length);
        // Only this packet type writes a spin center; in the other types bytes 36..39 stay 0xFF.
        packet[36] = (byte) (spinCenterX & 255);
        packet[37] = (byte) ((spinCenterX >> 8) & 255);
        packet[38] = (byte) (spinCenterY & 255);
        packet[39] = (byte) ((spinCenterY >> 8) & 255);
        byte[] oldBuffer = packetBuffer;
        byte[] newBuffer = new byte[oldBuffer.length + 48];
        System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
        System.arraycopy(packet, 0, newBuffer, oldBuffer.length, 48);
        packetBuffer = newBuffer;
    }

    /**
     * Adds a count packet for a digit-driven item that points at a loaded digit table. tinted
     * picks which table, so loadNumberImages must first have been called with the same flag.
     */
    public final void appendVariableItem( DialItemType dialItemType, boolean tinted, int rowX, int rowY) throws Exception {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialItemType, "itemType");
        int tableOffset = tinted ? tintedTableOffset : plainTableOffset;
        // An offset of 0 means that table was never loaded. The method throws before any packet is
        // added, so packetCounter stays unchanged.
        if (tableOffset == 0) {
            throw new Exception("未设置数字表盘可变图片‘时’或‘分’");
        }

        // Mask 1008 is 16+32+64+128+256+512, so width, height, spin center, text color and count
        // all become 0, whatever values are passed here.
        DialItemBean dialItemBean = new DialItemBean( dialItemType, tableOffset, rowX, rowY, 0, 0, 0, 0, 0, 0, 1008);
        // Replaces the zeroed count; this value lands in packet byte 27.
        dialItemBean.variableImageCount = 17;
        appendCountPacket(dialItemBean);
    }




    // Appends the digit images 0..9 and then their 136-byte size/offset table.
    public final void loadNumberImages(boolean bool, int num) throws IOException {
        currentPosition = 0;
        // Ten 8-byte entries fill bytes 0..79, and bytes 80..135 keep 0xFF.
        byte[] table = new byte[136];
        for (int i = 0; i < 136; i++) {
            table[i] = (byte) 255;
        }
        int start = 0;
        // Handles digits 0..9 in turn. Once start passes 9, the table is stored and the method
        // returns.
        while (true) {
            if (start > 9) {
                // The table goes at the current end of resourceBuffer, so its offset is read
                // before the buffer grows.
                int tableOffset = resourceBuffer.length;
                // bool chooses which table copy and offset field are updated. Loading the same
                // kind again replaces them, but the earlier images and table stay in
                // resourceBuffer.
                if (bool) {
                    System.arraycopy(table, 0, tintedTable, 0, 136);
                    tintedTableOffset = tableOffset;
                } else {
                    System.arraycopy(table, 0, plainTable, 0, 136);
                    plainTableOffset = tableOffset;
                }
                byte[] oldBuffer = resourceBuffer;
                byte[] newBuffer = new byte[oldBuffer.length + 136];
                System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
                System.arraycopy(table, 0, newBuffer, tableOffset, 136);
                resourceBuffer = newBuffer;
                return;
            }
            // Asset names run from dialItem/number_0.png to number_9.png.
            String format = TextHelpers.formatArgs(new Object[]{start}, 1, "dialItem/number_%s.png", "java.lang.String.format(format, *args)");
            // A failure to open propagates as IOException. Digits appended before it stay in
            // resourceBuffer, while the table copies and offset fields keep their old values.
            InputStream stream = OSportApplciation.Companion.getContext().getAssets().open(format);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "UIUtils.getContext().assets.open(format)");
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(stream);
            } finally {
                // Runs even when decoding throws, so the stream is closed on every path.
                stream.close();
            }
            // num is a tint color; 0 keeps the asset's own colors.
            if (num != 0) {
                bitmap = ImageUtils.tintBitmap( bitmap, num);
            }
            // A null bitmap fails here, before its size is read.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            byte[] imageBytes = ByteUtils.bitmapToBytes(bitmap);
            // The image's offset is the buffer's end before this append.
            int imageOffset = resourceBuffer.length;
            byte[] oldBuffer = resourceBuffer;
            byte[] newBuffer = new byte[oldBuffer.length + imageBytes.length];
            System.arraycopy(oldBuffer, 0, newBuffer, 0, oldBuffer.length);
            System.arraycopy(imageBytes, 0, newBuffer, imageOffset, imageBytes.length);
            resourceBuffer = newBuffer;
            // The entry for digit d starts at d*8. Digit 3 uses bytes 24..31: width at 24..25,
            // height at 26..27, and the offset from 28.
            table[start * 8] =  (byte) (width & 255);
            table[(start * 8) + 1] = (byte) ((width >> 8) & 255);
            table[(start * 8) + 2] = (byte) (height & 255);
            table[(start * 8) + 3] = (byte) ((height >> 8) & 255);
            byte[] offsetBytes = ByteUtils.intToBytes(imageOffset);
            System.arraycopy(offsetBytes, 0, table, (start * 8) + 4, offsetBytes.length);
            start++;
        }
    }

    /**
     * Immutable set of hand positions, compared by all eight coordinates.
     */
    public static final class DialPointerBean {
        public final int centerRowX;

        public final int centerRowY;

        public final int hourRowX;

        public final int hourRowY;

        public final int minuteRowX;

        public final int minuteRowY;

        public final int secondRowX;

        public final int secondRowY;

        /**
         * Arguments run hour, minute, second, then center, which is not the field order; callers
         * must pass the center last.
         */
        public DialPointerBean(int hourRowX, int hourRowY, int minuteRowX, int minuteRowY, int secondRowX, int secondRowY, int centerRowX, int centerRowY) {
            this.hourRowX = hourRowX;
            this.hourRowY = hourRowY;
            this.minuteRowX = minuteRowX;
            this.minuteRowY = minuteRowY;
            this.secondRowX = secondRowX;
            this.secondRowY = secondRowY;
            this.centerRowX = centerRowX;
            this.centerRowY = centerRowY;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != (Object) obj) {
                if (!(obj instanceof DialPointerBean)) {
                    return false;
                }
                DialPointerBean dialPointerBean = (DialPointerBean) obj;
                if (hourRowX != dialPointerBean.hourRowX || hourRowY != dialPointerBean.hourRowY || minuteRowX != dialPointerBean.minuteRowX || minuteRowY != dialPointerBean.minuteRowY || secondRowX != dialPointerBean.secondRowX || secondRowY != dialPointerBean.secondRowY || centerRowX != dialPointerBean.centerRowX || centerRowY != dialPointerBean.centerRowY) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with factor 31 in constructor order, so equal beans get equal
            // hashes.
            return (((((((((((((hourRowX * 31) + hourRowY) * 31) + minuteRowX) * 31) + minuteRowY) * 31) + secondRowX) * 31) + secondRowY) * 31) + centerRowX) * 31) + centerRowY;
        }

        @Override
        public String toString() {
            StringBuilder sb = TextHelpers.newBuilderFrom("DialPointerBean(hourRowX=");
            sb.append(hourRowX);
            sb.append(", hourRowY=");
            sb.append(hourRowY);
            sb.append(", minuteRowX=");
            sb.append(minuteRowX);
            sb.append(", minuteRowY=");
            sb.append(minuteRowY);
            sb.append(", secondRowX=");
            sb.append(secondRowX);
            sb.append(", secondRowY=");
            sb.append(secondRowY);
            sb.append(", centerRowX=");
            sb.append(centerRowX);
            sb.append(", centerRowY=");
            return TextHelpers.appendIntString(sb, centerRowY, ")");
        }
    }

    /**
     * Input for one packet. Count packets read variableImageCount, item packets read width and
     * height, and pointer packets also read the spin center.
     */
    public static final class DialItemBean {
        public final DialItemType itemType;

        public final int startPosition;

        public int width;

        public int height;

        public final int rowX;

        public final int rowY;

        public int spinCenterX;

        public int spinCenterY;

        public int textColor;

        public int variableImageCount;

        // Each set bit from 16 to 512 replaces the matching optional argument with 0.
        public DialItemBean(DialItemType dialItemType, int startPosition, int rowX, int rowY, int width, int height, int spinCenterX, int spinCenterY, int textColor, int variableImageCount, int defaultsMask) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialItemType, "itemType");
            // For example, mask 16 alone turns a passed width of 50 into 0 and keeps height as
            // passed.
            width = (defaultsMask & 16) != 0 ? 0 : width;
            height = (defaultsMask & 32) != 0 ? 0 : height;
            spinCenterX = (defaultsMask & 64) != 0 ? 0 : spinCenterX;
            spinCenterY = (defaultsMask & 128) != 0 ? 0 : spinCenterY;
            textColor = (defaultsMask & 256) != 0 ? 0 : textColor;
            variableImageCount = (defaultsMask & 512) != 0 ? 0 : variableImageCount;
            this.itemType = dialItemType;
            this.startPosition = startPosition;

            this.rowX = rowX;
            this.rowY = rowY;
            this.width = width;
            this.height = height;

            this.spinCenterX = spinCenterX;
            this.spinCenterY = spinCenterY;
            this.textColor = textColor;
            this.variableImageCount = variableImageCount;
        }

        @Override
        public boolean equals(Object obj) {

                // Compares all ten fields, with itemType going through Intrinsics.areEqual.
                if (obj instanceof DialItemBean) {
                    DialItemBean dialItemBean = (DialItemBean) obj;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(itemType, dialItemBean.itemType)
                        || startPosition != dialItemBean.startPosition || rowX != dialItemBean.rowX || rowY != dialItemBean.rowY || width != dialItemBean.width || height != dialItemBean.height || spinCenterX != dialItemBean.spinCenterX || spinCenterY != dialItemBean.spinCenterY || textColor != dialItemBean.textColor || variableImageCount != dialItemBean.variableImageCount) {

                        return false;
                    }
                } else {
                    return false;
                }

            return true;
        }

        @Override
        public int hashCode() {
            DialItemType itemType = this.itemType;
            return ((((((((((((((((((itemType != null ? itemType.hashCode() : 0) * 31) + startPosition) * 31) + rowX) * 31) + rowY) * 31) + width) * 31) + height) * 31) + spinCenterX) * 31) + spinCenterY) * 31) + textColor) * 31) + variableImageCount;
        }

        @Override
        public String toString() {
            StringBuilder sb = TextHelpers.newBuilderFrom("DialItemBean(itemType=");
            sb.append(this.itemType);
            sb.append(", startPosition=");
            sb.append(this.startPosition);
            sb.append(", rowX=");
            sb.append(this.rowX);
            sb.append(", rowY=");
            sb.append(this.rowY);
            sb.append(", width=");
            sb.append(this.width);
            sb.append(", high=");
            sb.append(this.height);
            sb.append(", spinCenterX=");
            sb.append(this.spinCenterX);
            sb.append(", spinCenterY=");
            sb.append(this.spinCenterY);
            sb.append(", textColor=");
            sb.append(this.textColor);
            sb.append(", variableImageCount=");
            return TextHelpers.appendIntChar(sb, this.variableImageCount, ')');
        }
    }

    /**
     * Ordinals are what packets carry in bytes 2..3, so inserting or reordering constants changes
     * the output. NONE is 0 and MAX is 35.
     */
    public enum DialItemType {
        ITEM_TYPE_NONE,
        ITEM_TYPE_BAR,
        ITEM_TYPE_BT,
        ITEM_TYPE_WEEK,
        ITEM_TYPE_DATE,
        ITEM_TYPE_DATE_DAY,
        ITEM_TYPE_TEMP,
        ITEM_TYPE_KCAL_VALUE,
        ITEM_TYPE_KCAL_ICON,
        ITEM_TYPE_KM_VALUE,
        ITEM_TYPE_KM_ICON,
        ITEM_TYPE_TEMP_UNIT,
        ITEM_TYPE_HRS_ICON,
        ITEM_TYPE_HRS_VALUE,
        ITEM_TYPE_SPO2_ICON,
        ITEM_TYPE_SPO2_VALUE,
        ITEM_TYPE_STEP_ICON,
        ITEM_TYPE_STEP_VALUE,
        ITEM_TYPE_TIME,
        ITEM_TYPE_HOUR_H,
        ITEM_TYPE_HOUR_L,
        ITEM_TYPE_MIN_H,
        ITEM_TYPE_MIN_L,
        ITEM_TYPE_HOUR,
        ITEM_TYPE_MIN,
        ITEM_TYPE_ROT_HOUR,
        ITEM_TYPE_ROT_MIN,
        ITEM_TYPE_ROT_SEC,
        ITEM_TYPE_AAAAAA,
        ITEM_TYPE_BBBBBB,
        ITEM_TYPE_CCCCC,
        ITEM_TYPE_TTS,
        ITEM_TYPE_PMORAM_ICON,
        ITEM_TYPE_WEATHER_ICON,
        ITEM_TYPE_SPORT_TIME_VALUE,
        ITEM_TYPE_MAX
    }
}

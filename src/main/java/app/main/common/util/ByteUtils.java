package app.main.common.util;

import android.graphics.Bitmap;

/**
 * Byte forms of what goes to the watch.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The bitmap's pixels, row by row, as RGB565 in two bytes each, low byte first. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bytes = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
            bytes[i * 2] = (byte) rgb565;
            bytes[i * 2 + 1] = (byte) (rgb565 >> 8);
        }
        return bytes;
    }

    /** The four bytes of value, low byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** The bytes in order, each as an unsigned decimal, separated by spaces (for the logs). */
    public static String toBigEndianDecimalStr(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(b & 0xFF);
        }
        return text.toString();
    }
}

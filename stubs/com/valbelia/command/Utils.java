// Stand-in for the KCT command utilities: two byte arrays joined.
package com.valbelia.command;

public final class Utils {
    private Utils() {
    }

    public static byte[] merge(byte[] first, byte[] second) {
        byte[] merged = new byte[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}

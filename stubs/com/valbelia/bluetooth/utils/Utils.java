// Stand-in for the KCT Bluetooth SDK's utilities: a throwable's stack trace as text.
package com.valbelia.bluetooth.utils;

public final class Utils {
    private Utils() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }
}

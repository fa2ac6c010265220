// Stand-in for the KCT Bluetooth SDK's logger: writes to the Android log.
package com.valbelia.bluetooth.utils;

public final class Log {
    private Log() {
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}

// Stand-in for the BLE SDK's logger: writes to the Android log under the tag "BleLog".
package com.ble.sdk.core.log;

import android.util.Log;

public final class BleLog {
    private static final String TAG = "BleLog";

    private BleLog() {
    }

    public static void debug(String message) { Log.d(TAG, message); }
    public static void info(String message) { Log.i(TAG, message); }
    public static void warn(String message) { Log.w(TAG, message); }
    public static void error(String message) { Log.e(TAG, message); }

    /** Writes the message only when show is true. */
    public static void log(boolean show, String message) {
        if (show) debug(message);
    }
}

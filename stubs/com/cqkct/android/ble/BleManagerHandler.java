// Stand-in for the FunDo (cqkct) BLE library's connection handler; only its log call is used.
package com.cqkct.android.ble;

import android.util.Log;

public class BleManagerHandler {
    public static void log(BleManagerHandler handler, int priority, String message) {
        Log.println(priority, "BleManager", message);
    }
}

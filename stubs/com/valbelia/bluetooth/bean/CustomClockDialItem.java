// Stand-in for the KCT Bluetooth SDK's dial item: one dial of a KCT watch's list, as the dial screen passes it on.
package com.valbelia.bluetooth.bean;

public class CustomClockDialItem {
}

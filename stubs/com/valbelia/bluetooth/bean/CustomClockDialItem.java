// Stand-in for the KCT Bluetooth SDK's dial item: one dial of a KCT watch's list, as the dial screen passes it on,
// with the preview picture of the dial.
package com.valbelia.bluetooth.bean;

import android.graphics.Bitmap;

public class CustomClockDialItem {
    private final Bitmap preview;

    public CustomClockDialItem(Bitmap preview) {
        this.preview = preview;
    }

    public Bitmap getPreview() {
        return preview;
    }
}

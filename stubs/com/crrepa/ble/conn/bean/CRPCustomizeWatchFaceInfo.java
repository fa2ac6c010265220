// Stand-in for the CRP watch SDK's own-dial transfer request: the dial index on the watch and the file to send.
package com.crrepa.ble.conn.bean;

import java.io.File;

public class CRPCustomizeWatchFaceInfo {
    private final int index;
    private final File file;

    public CRPCustomizeWatchFaceInfo(int index, File file) {
        this.index = index;
        this.file = file;
    }

    public int getIndex() {
        return index;
    }

    public File getFile() {
        return file;
    }
}

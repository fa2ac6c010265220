// Stand-in for the Realtek DFU SDK's progress report: how far a firmware upload is, in percent.
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

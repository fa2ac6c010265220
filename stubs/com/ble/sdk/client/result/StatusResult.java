// Stand-in for the BLE SDK's status item: a step title and its progress.
package com.ble.sdk.client.result;

public class StatusResult {
    private final String title;
    private final int progress;

    public StatusResult(String title, int progress) {
        this.title = title;
        this.progress = progress;
    }

    public String getTitle() { return title; }
    public int getProgress() { return progress; }
}

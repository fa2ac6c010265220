// Stand-in for the CRP watch SDK's watch-face transfer callback.
package com.crrepa.ble.conn.listener;

public interface CRPWatchFaceTransListener {
    void onTransProgress(int percent);

    void onTransCompleted();

    void onError(int code);
}

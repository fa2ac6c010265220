// Stand-in for Play Core's appupdate.AppUpdateInfo (not served here): whether the store has a newer version
// of the app, and which kinds of update it allows.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private final int availableVersionCode;
    private final long installedVersionCode;

    protected AppUpdateInfo(int availableVersionCode, long installedVersionCode) {
        this.availableVersionCode = availableVersionCode;
        this.installedVersionCode = installedVersionCode;
    }

    public int updateAvailability() {
        return availableVersionCode > installedVersionCode ? UPDATE_AVAILABLE : UPDATE_NOT_AVAILABLE;
    }

    /** Immediate (1) and flexible (0) updates are both allowed while an update is available. */
    public boolean isUpdateTypeAllowed(int type) {
        return updateAvailability() == UPDATE_AVAILABLE && (type == 0 || type == 1);
    }
}

// Stand-in for the obfuscated name under which the code reads Play Core's AppUpdateInfo; the code is in
// com.google.android.play.core.appupdate.AppUpdateInfo. o() is updateAvailability, l(type) isUpdateTypeAllowed.
package k.n.a.c.a.a;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class a extends AppUpdateInfo {
    public a(int availableVersionCode, long installedVersionCode) {
        super(availableVersionCode, installedVersionCode);
    }

    public int o() {
        return updateAvailability();
    }

    public boolean l(int type) {
        return isUpdateTypeAllowed(type);
    }
}

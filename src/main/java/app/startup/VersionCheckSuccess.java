/*
 * Success callback for an update-info result. It saves today's date as yyyy-MM-dd under
 * check_app_version_date, then posts found_app_update only when o() returns 2 and l(1) returns
 * true.
 */
package app.startup;

import java.util.Date;

import app.util.AppLogger;
import app.core.main.util.DateFormatter;
import app.main.core.util.PreferenceHelper;

import app.util.TextHelpers;

public final class VersionCheckSuccess<ResultT> implements k.n.a.c.a.j.c {
    public static final VersionCheckSuccess INSTANCE = new VersionCheckSuccess<>();

    @Override // k.n.a.c.a.j.c
    public void onSuccess(Object o) {
        k.n.a.c.a.a.a updateInfo = (k.n.a.c.a.a.a) o;
        String date = DateFormatter.Companion.format(new Date(), "yyyy-MM-dd");
        // The date is saved before the check, so it is stored whether or not an update is
        // announced.
        PreferenceHelper.prefs.put("check_app_version_date", date);
        if (updateInfo.o() == 2 && updateInfo.l(1)) {
            AppLogger.Companion.debug("可以更新");
            TextHelpers.sendTextMessage("found_app_update", org.greenrobot.eventbus.EventBus.getDefault());
        }
    }
}

/*
 * Handles a firmware version response. It posts either an EventMessage carrying the whole
 * FirmVersionBean or a FIRMWARE_NO_NEW_VERSION text message, and saves which branch ran under
 * firm_check_new_version. It stamps FIRM_CHECK_TIME with the current time in both cases.
 */
package app.startup;

import com.dradanor.orunningplus.bean.FirmVersionBean;

import app.event.EventMessage;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;

import app.util.TextHelpers;

public final class FirmwareVersionConsumer<T> implements io.reactivex.functions.Consumer {
    public static final FirmwareVersionConsumer INSTANCE = new FirmwareVersionConsumer<>();

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        PreferenceHelper prefs;
        Boolean bool;
        FirmVersionBean firmVersionBean = (FirmVersionBean) o;
        AppLogger.Companion.debug("版本请求返回  " + firmVersionBean);
        FirmVersionBean.DataBean data = firmVersionBean.getData();
        // This is a case-sensitive match on needUpdate. Only "true" posts the update event;
        // "TRUE", any other text, a null value or null data all take the no-update branch.
        if (kotlin.text.StringsKt.equals(data != null ? data.getNeedUpdate() : null, "true", false)) {
            org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
            eventBus.post(new EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE", firmVersionBean));
            prefs = PreferenceHelper.prefs;
            bool = Boolean.TRUE;
        } else {
            TextHelpers.sendTextMessage("FIRMWARE_NO_NEW_VERSION", org.greenrobot.eventbus.EventBus.getDefault());
            prefs = PreferenceHelper.prefs;
            bool = Boolean.FALSE;
        }
        prefs.put("firm_check_new_version", bool);
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceHelper.prefs.put("FIRM_CHECK_TIME", Long.valueOf(currentTimeMillis));
    }
}

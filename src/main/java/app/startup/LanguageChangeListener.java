/*
 * Reacts to locale changes for a BleService. An app-language change is only logged. A
 * system-language change refreshes the service's notification helper; if the app follows the
 * system language, it also updates the language for the service context and reloads AppConfig.
 */
package app.startup;

import com.dradanor.orunningplus.service.BleService;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.global.AppConfig;
import app.global.AppConstants;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;
import app.util.language.LanguageHelper;
import app.util.language.OnLanguageChangedListener;

public final class LanguageChangeListener implements OnLanguageChangedListener {
    public final BleService service;

    public LanguageChangeListener(BleService bleService) {
        this.service = bleService;
    }

    @Override // app.util.language.OnLanguageChangedListener
    public void onAppLanguageChanged(Locale locale, Locale locale2) {
        AppLogger.Companion.debug("registerLanguageListener : APP语言改变");
    }

    @Override // app.util.language.OnLanguageChangedListener
    public void onSystemLanguageChanged(Locale locale, Locale locale2) {
        AppLogger.Companion appLogger = AppLogger.Companion;
        appLogger.debug("registerLanguageListener : 系统语言改变");
        // Notifications are refreshed first, whatever the saved language setting is.
        this.service.notificationHelper.refresh();
        PreferenceHelper prefs = PreferenceHelper.prefs;
        AppConstants constants = AppConstants.INSTANCE;
        String[] languages = AppConstants.LANGUAGES;
        // An unset APP_LANGUAGE reads as "auto", so a fresh install follows the system. Any saved
        // explicit language skips the update and reload.
        if (Intrinsics.areEqual(prefs.get("APP_LANGUAGE", "auto"), "auto")) {
            appLogger.debug("registerLanguageListener : 更新语言");
            LanguageHelper.updateLanguage(this.service.context);
            AppConfig.Companion.getInstance().reload();
        }
    }
}

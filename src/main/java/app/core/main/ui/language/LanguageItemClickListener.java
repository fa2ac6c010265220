package app.core.main.ui.language;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;

import app.ble.query.DeviceManager;
import app.main.core.util.PreferenceHelper;
import app.util.AppLogger;
import app.util.language.LanguageHelper;

/**
 * A language row chosen: it is saved under APP_LANGUAGE and the app's texts follow it; as with "auto", the watch
 * is disconnected (it takes the language when it connects again) and the app restarts when the language changed.
 */
public final class LanguageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LanguageSetActivity activity;

    public LanguageItemClickListener(LanguageSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String[] language = (String[]) adapter.getItem(position);
        PreferenceHelper.INSTANCE.putString("APP_LANGUAGE", language[1]);
        boolean changed = LanguageHelper.updateLocale(activity);
        DeviceManager.getBleManager().disconnect();
        AppLogger.Companion.log("当前app语言 " + LanguageHelper.getCurrentLanguage() + ' ');
        if (changed) {
            activity.reStartAPP();
        }
    }
}

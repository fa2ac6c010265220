/*
 * Stores a theme colour response in Realm. When the data list is non-null, it calls
 * RealmExtensionsKt.c with a fresh DataColorBean, then calls p for each received bean, then stamps
 * FIRM_CHECK_TIME.
 */
package app.startup;

import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.function.themeColor.ThemeColorBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.main.core.util.PreferenceHelper;

public final class ThemeColorSaver<T> implements io.reactivex.functions.Consumer {
    public static final ThemeColorSaver INSTANCE = new ThemeColorSaver<>();

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Iterable data = ((ThemeColorBean) o).getData();
        // Null data changes nothing, the timestamp included. An empty list still makes the c call
        // and updates the timestamp, which uses the same key that FirmwareVersionConsumer writes.
        if (data != null) {
            RealmExtensionsKt.c(new DataColorBean());
            for (DataColorBean dataColorBean : (Iterable<DataColorBean>) data) {
                RealmExtensionsKt.p(dataColorBean);
            }
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceHelper.prefs.put("FIRM_CHECK_TIME", Long.valueOf(currentTimeMillis));
        }
    }
}

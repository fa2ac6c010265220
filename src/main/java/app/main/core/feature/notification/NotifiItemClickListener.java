package app.main.core.feature.notification;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.bean.SettingItem;

/** A tap on a row of the notification screen goes to the row itself. */
public final class NotifiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public static final NotifiItemClickListener INSTANCE = new NotifiItemClickListener();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SettingItem item = (SettingItem) adapter.getItem(position);
        if (item != null) {
            item.onItemClick(item);
        }
    }
}

/*
 * Handles child-view taps on rows of the dial picker. For a dial whose type is non-zero it first
 * opens an editing screen, choosing the custom-dial screen or the clock-face screen from a remote
 * setting. For every tap it then marks the tapped item as the only selected one, pushes its dial
 * id to DeviceManager, persists it through the presenter and scrolls the picker to it. Selection
 * flags are changed in place on the list given at construction.
 */
package app.dial;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.view.scrollPickerView.view.ScrollPickerHorizontalView;

import java.util.List;

import app.main.core.ViewIds;
import app.ble.query.DeviceManager;
import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class DialSelectChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DialSelectActivity activity;
    public final List items;

    public DialSelectChildClickListener(DialSelectActivity dialSelectActivity, List list) {
        this.activity = dialSelectActivity;
        this.items = list;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes the list given at construction, not the adapter's data, so both
        // must stay in the same order.
        DialSelectItem dialSelectItem = (DialSelectItem) this.items.get(i);
        // Type zero skips navigation and only selects; any other type opens an editor before
        // selecting.
        if (dialSelectItem.dialType != 0) {
            AppLogger.Companion.info("Item中元素点击 编辑");
            Activity activity = this.activity;
            int dialId = dialSelectItem.dialId;
            // The clock-face screen is the default target, and it carries no extra.
            Intent intent = new Intent(activity, ClockFaceActivity.class);
            k.n.f.a0.k_2 remoteConfig = OSportApplciation.Companion.getFirebaseRemoteConfig();
            remoteConfig.a();
            String status = remoteConfig.c("custom_watchface_status");
            Intrinsics.checkNotNullExpressionValue(status, "firebaseRemoteConfig.getString(key)");
            AppLogger.Companion.debug("getCustomWatchfaceStatus: = " + status);
            // Only the exact string "1" switches to the custom-dial screen with the dial id; any
            // other value keeps the clock-face target.
            if (Intrinsics.areEqual(status, "1")) {
                intent = new Intent(activity, DialCustomActivity.class);
                intent.putExtra("dial_id", dialId);
            }
            activity.startActivity(intent);
        }
        int size = this.items.size();
        // Clears every flag before setting the tapped one so that at most one item is selected.
        // For example, tapping index 2 while index 0 was selected leaves only index 2 true.
        for (int i3 = 0; i3 < size; i3++) {
            DialSelectItem dialSelectItem2 = (DialSelectItem) this.items.get(i3);
            if (dialSelectItem2.selected) {
                dialSelectItem2.selected = false;
            }
        }
        dialSelectItem.selected = true;
        DeviceManager.getInstance().setDialId(dialSelectItem.dialId);
        // Without a presenter, the device manager has already been updated but nothing is saved or
        // scrolled, and the late-init error is thrown.
        DialSelectPresenter presenter = this.activity.mPresenter;
        if (presenter != null) {
            presenter.saveDialId(((DialSelectItem) this.items.get(i)).dialId);
            ((ScrollPickerHorizontalView) this.activity._$_findCachedViewById(ViewIds.scroll_picker_dial_select)).scrollToPosition(i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }
}

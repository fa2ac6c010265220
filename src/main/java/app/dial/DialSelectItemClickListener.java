/*
 * Handles a plain tap on a dial-picker row. It selects the tapped item alone, sends its dial id to
 * DeviceManager, saves it through the presenter and scrolls the picker to that position. It
 * follows the same selection steps as DialSelectChildClickListener but never opens an editor.
 */
package app.dial;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity;
import com.dradanor.orunningplus.view.scrollPickerView.view.ScrollPickerHorizontalView;

import java.util.List;

import app.main.core.ViewIds;
import app.ble.query.DeviceManager;
import kotlin.jvm.internal.Intrinsics;

public final class DialSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DialSelectActivity activity;
    public final List items;

    public DialSelectItemClickListener(DialSelectActivity dialSelectActivity, List list) {
        this.activity = dialSelectActivity;
        this.items = list;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int size = this.items.size();
        // Clearing every flag first keeps at most one item selected.
        for (int i2 = 0; i2 < size; i2++) {
            DialSelectItem dialSelectItem = (DialSelectItem) this.items.get(i2);
            if (dialSelectItem.selected) {
                dialSelectItem.selected = false;
            }
        }
        ((DialSelectItem) this.items.get(i)).selected = true;
        // DeviceManager is updated before the presenter check, so it holds the new id even when
        // the save below is skipped.
        DeviceManager.getInstance().setDialId(((DialSelectItem) this.items.get(i)).dialId);
        DialSelectPresenter presenter = this.activity.mPresenter;
        if (presenter != null) {
            // Saving and scrolling both use index i, so the picker must hold its items in the same
            // order as this list.
            presenter.saveDialId(((DialSelectItem) this.items.get(i)).dialId);
            ((ScrollPickerHorizontalView) this.activity._$_findCachedViewById(ViewIds.scroll_picker_dial_select)).scrollToPosition(i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }
}

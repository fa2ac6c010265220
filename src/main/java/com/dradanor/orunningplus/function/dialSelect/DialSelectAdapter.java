/*
 * Binds each DialSelectItem into a grid cell of item_dial_select. convert does nothing without a
 * view holder. Otherwise it sets the icon from dialIconRes when the item exists and that id is
 * nonzero, logs the dial type, and then handles the edit label differently for type 1 than for
 * every other type.
 */
package com.dradanor.orunningplus.function.dialSelect;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.dial.DialSelectItem;
import app.ble.query.ColorRepository;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;

public final class DialSelectAdapter extends BaseQuickAdapter<DialSelectItem, BaseViewHolder> {
    public DialSelectAdapter(int layoutResId, List<DialSelectItem> data) {
        super(layoutResId, data);
        // A null list fails here with the Kotlin null-parameter exception, after the super call
        // has already received it.
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder p1, DialSelectItem p2) {
        DialSelectItem dialSelectItem = p2;
        if (p1 != null) {
            ImageView viewImg = (ImageView) p1.b(R.id.img_dial_select_item_icon);
            int iconRes;
            if (dialSelectItem != null) {
                iconRes = dialSelectItem.dialIconRes;
            } else {
                iconRes = 0;
            }
            // A zero id, which is also what a null item yields, skips the icon call.
            if (iconRes != 0) {
                p1.e(R.id.img_dial_select_item_icon, iconRes);
            }
            int theme = PreferenceHelper.instance.getInt("THEME", 2);
            ColorRepository.instance.getColors(theme);
            AppLogger.logger.log("convert " + (dialSelectItem != null ? Integer.valueOf(dialSelectItem.dialType) : null));
            Integer dialType = null;
            if (dialSelectItem != null) {
                dialType = dialSelectItem.dialType;
            }
            // Only dials of type 1 can be edited
            if (dialType == null || dialType.intValue() != 1) {
                // A null item lands in this branch too, the same as any type other than 1.
                p1.i(R.id.tv_dial_select_item_edit, true);
            } else {
                p1.f(R.id.tv_dial_select_item_edit, R.string.reminders_edit);
                p1.a(R.id.tv_dial_select_item_edit);
            }
        }
    }
}

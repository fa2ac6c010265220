/*
 * Binds each colour swatch of a dial: a background, up to two icons and a selection marker. A
 * resource of 0 hides the matching view instead of setting it. The marker shows only for a
 * selected item that has a marker resource, and a null holder or item leaves the row untouched.
 */
package com.dradanor.orunningplus.function.miroRix;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.mirorix.ScaleItemDial;
import app.util.AppLogger;

public final class DialScaleAdapter extends BaseQuickAdapter<ScaleItemDial, BaseViewHolder> {
    public DialScaleAdapter(int resId, List<ScaleItemDial> data) {
        super(resId, data);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, ScaleItemDial scaleItemDial) {
        if (baseViewHolder != null) {
            if (scaleItemDial != null) {
                // Logged on every bind, so this line runs each time the row is rebound.
                AppLogger.logger.log("item 刷新 " + scaleItemDial);
                int data = scaleItemDial.bgIconRes;
                int iconRes1 = scaleItemDial.iconRes1;
                int iconRes2 = scaleItemDial.iconRes2;
                int selectIconRes = scaleItemDial.selectIconRees;
                boolean selected = scaleItemDial.selected;
                // Each optional view gets its visibility flag in both branches, so a recycled row
                // does not keep a background or second icon from an earlier item.
                if (data != 0) {
                    baseViewHolder.i(R.id.img_dial_design_item_bg, true);
                    baseViewHolder.e(R.id.img_dial_design_item_bg, data);
                } else {
                    baseViewHolder.i(R.id.img_dial_design_item_bg, false);
                }
                // iconRes1 has no zero check and is always passed on.
                baseViewHolder.e(R.id.img_dial_design_item_icon1, iconRes1);
                if (iconRes2 != 0) {
                    baseViewHolder.i(R.id.img_dial_design_item_icon2, true);
                    baseViewHolder.e(R.id.img_dial_design_item_icon2, iconRes2);
                } else {
                    baseViewHolder.i(R.id.img_dial_design_item_icon2, false);
                }
                // Either condition hides the marker; for example, selected true with
                // selectIconRees 0 still hides it.
                if (selectIconRes == 0 || !selected) {
                    baseViewHolder.i(R.id.img_dial_design_item_select, false);
                    return;
                } else {
                    baseViewHolder.i(R.id.img_dial_design_item_select, true);
                    baseViewHolder.e(R.id.img_dial_design_item_select, selectIconRes);
                    return;
                }
            }
        }
    }
}

/*
 * Binds each dial element item into a grid cell. It picks an icon from the item's element type and
 * selected flag, hands that resource to the holder, and shows the name label only when the name is
 * non-empty. A null item is drawn with the unselected steps icon and a hidden label.
 */
package com.dradanor.orunningplus.function.miroRix;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.view.DialCustomView;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.mirorix.DialElementItem;

public final class DialElementAdapter extends BaseQuickAdapter<DialElementItem, BaseViewHolder> {
    /**
     * resId is the row layout inflated for every item. data is the list shown;
     * ElementSelectFragment passes the same list instance to its click listener.
     */
    public DialElementAdapter(int resId, List<DialElementItem> data) {
        super(resId, data);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, DialElementItem item) {
        if (baseViewHolder != null) {
            // A null item and a null name both fall back to an empty string, and an empty string
            // later hides the label.
            String name = item != null ? item.dialElementName : null;
            if (name == null) {
                name = "";
            }
            boolean selected = item != null ? item.selected : false;
            DialCustomView.Element data = item != null ? item.dialElementType : null;
            // The unselected steps icon is the default, kept when the type is null or its ordinal
            // has no case below.
            int iconRes = R.mipmap.dial_design_steps;
            if (data != null) {
                // Cases follow each enum constant's declaration position, so reordering or
                // inserting constants in DialCustomView.Element changes which icon a type gets;
                // every case picks the _select variant for a selected item.
                switch (data.ordinal()) {
                    case 0:
                        iconRes = selected ? R.mipmap.dial_design_steps_select : R.mipmap.dial_design_steps;
                        break;
                    case 1:
                        iconRes = selected ? R.mipmap.dial_design_hr_select : R.mipmap.dial_design_hr;
                        break;
                    case 2:
                        iconRes = selected ? R.mipmap.dial_design_distance_select : R.mipmap.dial_design_distance;
                        break;
                    case 3:
                        iconRes = selected ? R.mipmap.dial_design_calorie_select : R.mipmap.dial_design_calorie;
                        break;
                    case 4:
                        iconRes = selected ? R.mipmap.dial_design_date_select : R.mipmap.dial_design_date;
                        break;
                    case 5:
                        iconRes = selected ? R.mipmap.dial_design_weather_select : R.mipmap.dial_design_weather;
                        break;
                    case 6:
                        iconRes = selected ? R.mipmap.dial_design_battery_select : R.mipmap.dial_design_battery;
                        break;
                    case 7:
                        iconRes = selected ? R.mipmap.dial_design_sport_time_select : R.mipmap.dial_design_spor_time;
                        break;
                }
            }
            // The icon is set before the name check, so it is applied even on the early return for
            // a nameless item.
            baseViewHolder.e(R.id.img_dial_design_element_icon, iconRes);
            ImageView view = (ImageView) baseViewHolder.b(R.id.img_dial_design_element_icon);
            // Both branches set the label's visibility flag, so a recycled row does not keep the
            // previous item's visibility.
            if (TextUtils.isEmpty(name)) {
                baseViewHolder.i(R.id.tv_dial_design_element_name, false);
                return;
            }
            baseViewHolder.i(R.id.tv_dial_design_element_name, true);
            baseViewHolder.g(R.id.tv_dial_design_element_name, name);
        }
    }
}

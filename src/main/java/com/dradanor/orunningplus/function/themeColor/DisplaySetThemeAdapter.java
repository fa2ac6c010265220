/*
 * Binds a list of DataPathCheckedBean items into theme-picker rows. Each image path is loaded with
 * Glide, and each row's check-mark view is set from the item's selection flag. The themeColor
 * field is a separate holder that is filled from the "THEME" preference by ColorData or set
 * directly, and convert does not read it.
 */
package com.dradanor.orunningplus.function.themeColor;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.ble.query.ColorRepository;
import app.main.core.util.PreferenceHelper;

public final class DisplaySetThemeAdapter extends BaseQuickAdapter<DataPathCheckedBean,BaseViewHolder> {
    private DataColorBean themeColor;

    public final void ColorData() {
        // Theme number 2 is used when no "THEME" value is stored.
        int theme = PreferenceHelper.PrefsReader.getInt("THEME", 2);
        this.themeColor = ColorRepository.instance.getThemeColorBean(theme);

    }

    public DisplaySetThemeAdapter(int id, List<? extends DataPathCheckedBean> data) {
        // The wildcard list is cast unchecked to the element type the base class expects.
        super(id, (List<DataPathCheckedBean>) data);
    }

    public final DataColorBean getThemeColor() {
        return themeColor;
    }

    public final void setThemeColor(DataColorBean dataColorBean) {
        this.themeColor = dataColorBean;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DataPathCheckedBean item) {
        ImageView imgPath = (ImageView) baseViewHolder.b(R.id.iv_img_theme_color);
        ImageView checkedImg1 = (ImageView) baseViewHolder.b(R.id.img_theme_color_checked);
        Boolean selete = item != null ? item.isSelete() : null;
        // A null item or a null flag both give false.
        boolean checked = selete != null ? selete : false;
        baseViewHolder.i(R.id.img_theme_color_checked, checked);
        if (item != null) {
            // Glide shows the connect_searching mipmap in the row until the image at the item's
            // path has loaded.
            com.bumptech.glide.Glide.with(OSportApplciation.Companion.getContext()).load(item.getImagePath()).placeholder(R.mipmap.connect_searching).into(imgPath);
            baseViewHolder.a(R.id.img_theme_color_checked, R.id.rl_clocks);
        }
    }
}

/*
 * Binds one selectable sport mode to a cell: the icon depends on the item's selected flag, the
 * label comes from the item, and the label colour is the saved theme's global text colour.
 */
package com.dradanor.orunningplus.function.main.sport;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.SportModelItem;
import com.stflatam.stfkronos.R;

import java.util.List;
import java.util.Objects;

import app.ble.query.ColorRepository;
import app.main.core.util.PreferenceHelper;

/**
 * @Description: 选择运动模式适配器
 */
public final class SportModeSelectAdapter extends BaseQuickAdapter<SportModelItem, BaseViewHolder> {

    /**
     * Replaced on every bind by the colours of the saved theme, with theme 2 as the default.
     */
    public DataColorBean themeColors;

    public SportModeSelectAdapter(int layoutResId, @NonNull List<SportModelItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SportModelItem item) {
        // A null item throws NullPointerException here, before any view is touched.
        Objects.requireNonNull(item);

        // Selected items show their selected icon and others their normal one; one of the two is
        // set on every bind, so a reused cell follows the current flag.
        if (item.isSelect()) {
            if(baseViewHolder!=null){baseViewHolder.setImageResource(R.id.iv_sport_type,item.getSelectRecuseId());}
        } else {
            if(baseViewHolder!=null){baseViewHolder.setImageResource(R.id.iv_sport_type,item.getRecuseId());}
        }

        if(baseViewHolder!=null){
            baseViewHolder.setText(R.id.tv_sport_type, item.getModelTypeStr());
        }

        int theme = PreferenceHelper.prefsReader.getInt("THEME",2);
        themeColors = ColorRepository.Companion.findColorByTheme(theme);
        if(themeColors !=null){
            if(themeColors.getGlobalTextColor()!=null && baseViewHolder!=null){
                // An empty global colour string falls back to the white resource; otherwise
                // Color.parseColor is used, which throws on a string it cannot parse.
                baseViewHolder.setTextColor(R.id.tv_sport_type,(themeColors.getGlobalTextColor().equals("") && TextUtils.isEmpty(themeColors.getGlobalTextColor()))?ContextCompat.getColor(OSportApplciation.app.getContext(),R.color.white):Color.parseColor(themeColors.getGlobalTextColor()));
            }
        }
    }
}

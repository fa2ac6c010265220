/*
 * Binds each BPBean to a list row: its date formatted by DateFormatter, and its getSbp and getDbp
 * values joined as text. Both row text views then get a color chosen from the theme stored in
 * preferences. The theme is resolved again on every bind, so a preference change affects rows
 * bound afterwards.
 */
package com.dradanor.orunningplus.function.details.bpDeatails;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.stflatam.stfkronos.R;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.ble.query.ColorRepository;
import app.core.main.util.DateFormatter;
import app.main.core.util.PreferenceHelper;

public class BPDetailsAdapter extends BaseQuickAdapter<BPBean, BaseViewHolder> {
    /**
     * Theme colors from the most recent bind; each convert call overwrites this field.
     */
    public DataColorBean dataColor;

    public BPDetailsAdapter(int layoutResId,  List data) {
        super(layoutResId, data);

    }

    @Override
    public void convert( BaseViewHolder helper,  BPBean item) {
        DateFormatter.Companion formatter = DateFormatter.Companion;
        Date date = item.getDate();
        // A reading without a date throws NullPointerException here instead of being formatted.
        Objects.requireNonNull(date);
        helper.setText(R.id.tv_bp_time, formatter.formatTime(date));
        // Joins the two values with a slash, so 120 and 80 give "120/80".
        helper.setText(R.id.tv_bp_data, item.getSbp() + "/" + item.getDbp());

        // The theme id comes from the "THEME" preference, with 2 as the fallback when unset, and
        // is resolved through ColorRepository.
        int themeId = PreferenceHelper.instance.getInt("THEME", 2);
        DataColorBean themeColor = ColorRepository.Companion.getColorBean(themeId);
        dataColor = themeColor;
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            String timeTextColor = dataColor != null ? dataColor.getGrayTextColor() : null;
            // Both row text views get the gray text color; the white resource is chosen only when
            // that color is exactly the empty string.
            helper.h(
                    R.id.tv_bp_time,
                    Objects.equals(timeTextColor, "") && TextUtils.isEmpty(timeTextColor)
                            ? ContextCompat.getColor(helper.itemView.getContext(), com.just.agentweb.R.color.white)
                            : Color.parseColor(timeTextColor)
            );
            String grayColor = dataColor != null ? dataColor.getGrayTextColor() : null;
            helper.h(
                    R.id.tv_bp_data,
                    Objects.equals(grayColor, "") && TextUtils.isEmpty(grayColor)
                            ? ContextCompat.getColor(helper.itemView.getContext(), com.just.agentweb.R.color.white)
                            : Color.parseColor(grayColor)
            );
        }
    }
}

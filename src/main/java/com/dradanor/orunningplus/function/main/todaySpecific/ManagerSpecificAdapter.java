/*
 * Binds each signed integer in a health-metric management list to one row. As in ManagerAdapter,
 * the sign chooses the delete or add icon and the absolute value chooses the metric: 1 heart rate,
 * 2 sleep, 3 temperature, 4 SpO2, 5 blood pressure. Other codes only write a log message. Next the
 * theme bean is looked up from the THEME preference, stored in themeColor and used to color the
 * row background and the label text.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.stflatam.stfkronos.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ble.query.ColorRepository;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;

/**
 * 管理指标
 */
public final class ManagerSpecificAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Overwritten on every bind with the bean for the theme stored at that moment; it may be null.
     */
    public DataColorBean themeColor;


    public ManagerSpecificAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        int nType = item;
        // Only strictly positive codes get the delete icon, so 2 shows delete and -2 or 0 shows
        // add.
        helper.setImageResource(R.id.iv_del, nType > 0 ? R.mipmap.management_delete : R.mipmap.management_add);
        int nIconType = Math.abs(nType);
        if (nIconType ==1) {
            helper.setImageResource(R.id.iv_specific_icon, R.mipmap.today_hr_title1);
            helper.setText(R.id.tv_specific_type,R.string.manage_hr);
        } else if (nIconType ==2) {
            helper.setImageResource(R.id.iv_specific_icon, R.mipmap.information_goal_sleep);
            helper.setText(R.id.tv_specific_type,R.string.manage_sleep);
        } else if (nIconType ==3) {
            helper.setImageResource(R.id.iv_specific_icon, R.mipmap.today_temp_title);
            helper.setText(R.id.tv_specific_type, R.string.str_main_temp);
        } else if (nIconType ==4) {
            helper.setImageResource(R.id.iv_specific_icon, R.mipmap.today_spo2);
            helper.setText(R.id.tv_specific_type, R.string.str_main_sp02);
        } else if (nIconType == 5){
            helper.setImageResource(R.id.iv_specific_icon, R.mipmap.bp_circles);
            helper.setText(R.id.tv_specific_type, R.string.str_main_bp);
        }   else {
            AppLogger.Companion.log("未知运动");
        }
        int type = PreferenceHelper.prefsReader.getInt("THEME", 2);
        themeColor = ColorRepository.Companion.getColorBean(type);
        // Theming runs only when a bean exists and its global text color is non-null. Without
        // them, neither the background nor the text color is set.
        if(themeColor!=null && themeColor.getGlobalTextColor()!=null){
            int bkgColor;
            // TextUtils.isEmpty is true for both null and "", so a missing or empty background
            // color falls back to white; a value such as #FF202020 is parsed into an ARGB int.
            if (Intrinsics.areEqual(themeColor.getHomeCellBackColor(), "") || TextUtils.isEmpty(themeColor.getHomeCellBackColor())){
                bkgColor = ContextCompat.getColor(helper.itemView.getContext(), com.just.agentweb.R.color.white);
            }else{
                bkgColor =Color.parseColor(themeColor.getHomeCellBackColor());
            }
            helper.setBackgroundColor(R.id.ll_manager_bgk,bkgColor);
            int textColor;
            // A non-empty text color goes to Color.parseColor, which throws
            // IllegalArgumentException for strings it does not recognize.
            if (Intrinsics.areEqual(themeColor.getGlobalTextColor(), "") && TextUtils.isEmpty(themeColor.getGlobalTextColor())){
                textColor = ContextCompat.getColor(helper.itemView.getContext(), com.just.agentweb.R.color.white);
            }else{
                textColor =Color.parseColor(themeColor.getGlobalTextColor());
            }
            helper.setTextColor(R.id.tv_specific_type,textColor);
        }
    }

}

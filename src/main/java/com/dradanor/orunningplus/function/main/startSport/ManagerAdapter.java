/*
 * Binds each signed integer in a sport-management list to one row. The sign chooses the action
 * icon and the absolute value chooses the sport icon and label. Codes 1 to 16 are mapped, and any
 * other code only writes a log message. After the row is filled, the theme index is read from
 * preferences and the matching color bean is stored in the public themeColor field, which each
 * bind overwrites.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.ble.query.ColorRepository;
import app.util.AppLogger;
import app.main.core.util.PreferenceHelper;

public final class ManagerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Reassigned on every convert call with the bean for the theme stored at that moment, so it
     * reflects the most recent bind; it may be null, as the check after the lookup allows.
     */
    public DataColorBean themeColor;

    /**
     * The layout id and list go to BaseQuickAdapter, which inflates the layout for each row and
     * hands each list element to convert.
     */
    public ManagerAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        // The item is a signed code: its magnitude names the sport and its sign says whether the
        // row offers removal or addition.
        int nType = (Integer) item;
        // Only strictly positive codes show the delete icon; zero and negative codes show the add
        // icon, so 3 shows delete and -3 shows add.
        helper.setImageResource(R.id.iv_del,nType > 0 ? R.mipmap.management_delete : R.mipmap.management_add);
        // Math.abs maps -3 and 3 to the same sport, indoor running. Integer.MIN_VALUE stays
        // negative under Math.abs and lands in the logging branch.
        int nIconType = Math.abs(nType);
        if (nIconType==1) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_walking);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_walk);
        } else if (nIconType ==2) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_running);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_run);
        } else if (nIconType==3) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_runindoor);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_runindoor);
        } else if (nIconType==4) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_hiking);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_hiking);
        } else if (nIconType==5) {
            // Code 5 reuses the running icon and differs from code 2 only by its cross-run label.
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_running);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_cross_run);
        } else if (nIconType==6) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_cycling);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_cycing);
        } else if (nIconType==7) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_swimming);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_swim);
        } else if (nIconType==8) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_badminton);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_badminton);
        } else if (nIconType==9) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_baseball);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_baseball);
        } else if (nIconType==10) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_basketball);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_basketball);
        } else if (nIconType==11) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_football);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_football);
        } else if (nIconType==12) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_skipping);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_skipping);
        } else if (nIconType==13){
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_tabletennis);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_tabletennis);
        } else if (nIconType==14) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_volleyball);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_volleyball);
        } else if (nIconType==15) {
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_yoga);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_yoga);
        } else if (nIconType==16){
            helper.setImageResource(R.id.iv_sport_icon, R.mipmap.management_tennis);
            helper.setText(R.id.tv_sport_type, R.string.sport_type_tennis);
        }else {
            AppLogger.Companion.log("未知运动");
        }
        // The theme index comes from the THEME preference and is 2 when nothing is stored. Because
        // it is read on every bind, a theme change shows on rows bound after it.
        int type = PreferenceHelper.prefsReader.getInt("THEME", 2);
        themeColor = ColorRepository.Companion.getColorBean(type);
        if (themeColor != null) {
            themeColor.getGlobalTextColor();
        }
    }
}

/*
 * Binds each SportTypeBean to one selectable label row. A selected item shows the line view and
 * the fixed selected text color. An unselected item hides the line and takes its text color from
 * the current theme bean, with white as the fallback. Last, the label text is set for the type
 * codes listed in the switch.
 */
package com.dradanor.orunningplus.function.main.startSport;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.SportTypeBean;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.ble.query.ColorRepository;
import app.main.core.util.PreferenceHelper;

public final class SelectSportAdapter extends BaseQuickAdapter<SportTypeBean, BaseViewHolder> {
    public SelectSportAdapter(int layoutResId, List<SportTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SportTypeBean item) {
        View view = helper.getView(R.id.view_line);
        final ThemeTextView tvType = (ThemeTextView) helper.getView(R.id.tv_select_type);
        // A Ref.ObjectRef holder lets the lambda store its result, because a Java lambda can only
        // capture effectively final locals; the holder stays fixed while its element changes.
        Ref.ObjectRef<DataColorBean> colorBean = new Ref.ObjectRef<DataColorBean>();
        colorBean.element = null;
        // Loads the color bean of the current theme into colorBean
        Runnable themeColorLoader = () -> colorBean.element =
                ColorRepository.Companion.getColorBean(PreferenceHelper.prefsReader.getInt("THEME", 2));
        if (item.isSelect()) {
            view.setVisibility(View.VISIBLE);
            // The selected color is resolved through the application context, not the view's own
            // context.
            tvType.setTextColor(ContextCompat.getColor(OSportApplciation.application.getContext(), R.color.toolbarTabSelected));
        } else {
            view.setVisibility(View.GONE);
            themeColorLoader.run();
            // When there is no bean or no text color, the color is left untouched and the row
            // keeps whatever color it had before.
            if(colorBean.element!=null && colorBean.element.getGlobalTextColor()!=null){
                String textTheColor1 = colorBean.element.getGlobalTextColor();
                int tvColor;
                // An empty string falls back to white. Any other value goes to Color.parseColor,
                // which accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for text it cannot parse.
                if (Intrinsics.areEqual(textTheColor1, "") && TextUtils.isEmpty(textTheColor1)){
                    tvColor = ContextCompat.getColor(tvType.getContext(), com.just.agentweb.R.color.white);
                }else{
                    tvColor = Color.parseColor(textTheColor1);
                }
                tvType.setTextColor(tvColor);
            }
        }
        // Type 3 and any code not listed fall to default and leave the label text unchanged.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_select_type, R.string.sport_type_walk);
                return;
            case 4:
                helper.setText(R.id.tv_select_type, R.string.sport_type_hiking);
                return;
            case 5:
                helper.setText(R.id.tv_select_type, R.string.sport_type_cross_run);
                return;
            case 6:
                helper.setText(R.id.tv_select_type, R.string.sport_type_cycing);
                return;
            case 2:
                helper.setText(R.id.tv_select_type, R.string.sport_type_run);
                return;
            default:
              return;
        }
    }

}

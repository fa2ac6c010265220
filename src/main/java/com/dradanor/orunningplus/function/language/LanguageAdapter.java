/*
 * Binds each language row of a list whose items are String arrays. Element 0 goes to the holder
 * with the tv_language id. Element 1 is compared with the stored APP_LANGUAGE preference to show
 * or hide the row's iv_ok mark. Every bind also rereads the THEME preference, looks up that
 * theme's colours and, when they include a global text colour, applies it to tv_language.
 */
package com.dradanor.orunningplus.function.language;

import kotlin.text.StringsKt;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.ble.query.ColorRepository;
import app.main.core.util.PreferenceHelper;

public final class LanguageAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    public LanguageAdapter(int i, List<String[]> list) {
        super(i, list);
    }

    /**
     * Overwritten on every call to convert, so it holds the colours for the THEME value read at
     * the latest bind.
     */
    public DataColorBean themeColor;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, String[] strArr) {
        int i;
        if (baseViewHolder != null) {
            baseViewHolder.g(R.id.tv_language, strArr != null ? strArr[0] : null);
        }
        ImageView imageView = baseViewHolder != null ? (ImageView) baseViewHolder.b(R.id.iv_ok) : null;
        // String.valueOf turns a null array element into the text "null" instead of throwing, so
        // the check below still runs.
        String valueOf = String.valueOf(strArr != null ? strArr[1] : null);
        PreferenceHelper instance = PreferenceHelper.INSTANCE;
        String string = instance.getString("APP_LANGUAGE", "auto");
        // Case-sensitive substring test. For example, a stored "zh-CN" marks a row whose code is
        // "zh", and the default "auto" marks any row whose code occurs inside "auto".
        if (StringsKt.contains(string, valueOf, false)) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        // Theme index 2 is used when no THEME preference has been saved yet.
        int theme = instance.getInt("THEME", 2);
        this.themeColor = ColorRepository.INSTANCE.getColor(theme);
        if ((this.themeColor != null ? this.themeColor.getGlobalTextColor() : null) != null && baseViewHolder != null) {
            DataColorBean dataColorBean = this.themeColor;
            String globalTextColor = dataColorBean != null ? dataColorBean.getGlobalTextColor() : null;
            // Only an empty colour string falls back to the white resource. Any other text goes to
            // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
            if (kotlin.jvm.internal.Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)) {
                i = mContext.getColor(com.just.agentweb.R.color.white);
            } else {
                i = Color.parseColor(globalTextColor);
            }
            baseViewHolder.h(R.id.tv_language, i);
        }
    }

}

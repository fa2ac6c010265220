/*
 * Binds DialFitCloudBean entries into rows. Each entry's image URL is rewritten to begin with
 * https unless it already contains that text, then loaded with Glide into the preview image with
 * the reminder_delete placeholder. The adb_send and card_dial_item ids are passed to the holder on
 * every bind, before the entry is checked for null.
 */
package com.dradanor.orunningplus.function.main.clockface;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.DialFitCloudBean;
import com.stflatam.stfkronos.R;

import java.util.List;

import com.bumptech.glide.Glide;

public final class FitCloudDialAdapter extends BaseQuickAdapter<DialFitCloudBean.DataBean, BaseViewHolder> {
    public FitCloudDialAdapter(int i, List<DialFitCloudBean.DataBean> list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, DialFitCloudBean.DataBean dataBean) {
        Intrinsics.checkNotNull(baseViewHolder);
        ImageView imageView = baseViewHolder.b(R.id.img_watch_face_item_preview);
        baseViewHolder.a(R.id.adb_send, R.id.card_dial_item);
        if (dataBean != null) {
            String str = dataBean.getImgUrl();
            // A null image URL throws NullPointerException here rather than reaching Glide.
            Intrinsics.checkNotNullExpressionValue(str, "binUrl");
            // Force the preview URL onto https
            String s = !StringsKt.contains(str, "https", false)
                    ? new StringBuilder("https").append(str.subSequence(4, str.length())).toString() : str;
            Glide.with(OSportApplciation.Companion.getContext()).load(s).placeholder(R.mipmap.reminder_delete).into(imageView);
        }
    }
}

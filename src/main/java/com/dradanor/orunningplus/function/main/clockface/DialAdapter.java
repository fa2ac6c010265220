/*
 * Binds locally stored dial entries into rows. For each non-null LocalDialBean, the preview path
 * is logged and then loaded with Glide into the preview image, with the reminder_delete mipmap as
 * placeholder. A null entry leaves the row untouched, and the adb_send and card_dial_item ids are
 * passed to the holder only after the image load has started.
 */
package com.dradanor.orunningplus.function.main.clockface;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.util.AppLogger;
import com.bumptech.glide.Glide;

public final class DialAdapter extends BaseQuickAdapter<LocalDialBean, BaseViewHolder> {
    public DialAdapter(int i, List<LocalDialBean> list) {
        super(i, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LocalDialBean localDialBean) {
        if (localDialBean != null) {
            // The holder is checked only for non-null entries, so a null holder paired with a null
            // entry passes without error.
            Intrinsics.checkNotNull(baseViewHolder);
            ImageView imageView2 = baseViewHolder.b(R.id.img_watch_face_item_preview);
            AppLogger.Companion.log("DialAdapter " + localDialBean.getDialPreviewPath());
            Glide.with(OSportApplciation.Companion.getContext()).load(localDialBean.getDialPreviewPath()).placeholder(R.mipmap.reminder_delete).into(imageView2);
            baseViewHolder.a(R.id.adb_send, R.id.card_dial_item);
        }
    }
}

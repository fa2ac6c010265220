/*
 * Binds watch-face entries of CRPWatchFaceInfo into rows. Each entry's preview value is loaded
 * with Glide into the preview image, with the reminder_delete mipmap as placeholder. The adb_send
 * and card_dial_item ids are passed to the holder on every bind, even for a null entry.
 */
package com.dradanor.orunningplus.function.main.clockface;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.dradanor.orunningplus.OSportApplciation;
import com.stflatam.stfkronos.R;

import java.util.List;

import com.bumptech.glide.Glide;

public final class CRPDialAdapter extends BaseQuickAdapter<CRPWatchFaceInfo.WatchFaceBean, BaseViewHolder> {
    public CRPDialAdapter(int i, List<CRPWatchFaceInfo.WatchFaceBean> list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, CRPWatchFaceInfo.WatchFaceBean watchFaceBean) {
        BaseViewHolder holder = baseViewHolder;
        // A null holder throws NullPointerException here, before any view is touched.
        Intrinsics.checkNotNull(holder);
        ImageView imageView = holder.b(R.id.img_watch_face_item_preview);
        holder.a(R.id.adb_send, R.id.card_dial_item);
        if (watchFaceBean != null) {
            // Glide is given the application context, so the load follows the application
            // lifecycle rather than an activity's.
            Glide.with(OSportApplciation.Companion.getContext()).load(watchFaceBean.getPreview()).placeholder(R.mipmap.reminder_delete).into(imageView);
        }
    }
}

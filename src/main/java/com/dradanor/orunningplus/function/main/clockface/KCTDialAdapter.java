/*
 * Binds CustomClockDialItem entries whose preview image is produced asynchronously. For each
 * non-null item, an RxJava Observable built from KctDialOnSubscribe runs on the io scheduler, and
 * KctDialConsumer receives its result on the Android main thread. Both are given this adapter and
 * the row's preview image view.
 */
package com.dradanor.orunningplus.function.main.clockface;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valbelia.bluetooth.bean.CustomClockDialItem;
import com.stflatam.stfkronos.R;

import java.util.List;

import app.core.main.ui.home.dial.KctDialConsumer;
import app.core.main.ui.home.dial.KctDialOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class KCTDialAdapter extends BaseQuickAdapter<CustomClockDialItem, BaseViewHolder> {

    public KCTDialAdapter(int layoutResId, List<CustomClockDialItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomClockDialItem item) {
        Intrinsics.checkNotNull(helper);
        ImageView imageView = helper.b(R.id.img_watch_face_item_preview);
        helper.a(R.id.adb_send, R.id.card_dial_item);
        if (item != null) {
            // Each bind starts a new subscription; the work runs on an io thread and the result is
            // delivered on the main thread, where the image view may be updated.
            Observable.create(new KctDialOnSubscribe<>(item, this, imageView)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new KctDialConsumer(this, imageView));
        }
    }

}

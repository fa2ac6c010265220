/*
 * Shows each selected LocalMedia as a thumbnail row built from item_selectimg, loading the image
 * with Glide and exposing imageDel as a child-click target for the adapter's owner.
 */
package com.dradanor.orunningplus.function.help.feedback;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.stflatam.stfkronos.R;

import java.util.List;

import com.bumptech.glide.Glide;

public final class SelectImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public SelectImgAdapter(List<LocalMedia> datas) {
        super(R.layout.item_selectimg, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // Glide loads whatever item.b holds into imageView; mContext is supplied by
        // BaseQuickAdapter.
        Glide.with(mContext).load(item.b).into(imageView);
        // Taps on imageDel go to the adapter's item-child click listener, so removal logic lives
        // with whoever sets that listener.
        helper.addOnClickListener(R.id.imageDel);
    }
}

/*
 * Binds each saved custom dial to a row. The preview is decoded from its file path each time the
 * row is bound, and taps on the row's edit and delete views are passed to the owner's child-click
 * listener.
 */
package com.dradanor.orunningplus.function.fenraRix;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.stflatam.stfkronos.R;

import java.util.List;

/**
 * The saved custom dials: each one's preview, with its edit and delete buttons.
 */
public final class FenraRixCustomAdapter extends BaseQuickAdapter<ZdDialCustomEntity, BaseViewHolder> {
    public FenraRixCustomAdapter(int layoutResId, List<ZdDialCustomEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZdDialCustomEntity dial) {
        ImageView preview = holder.getView(R.id.img_dial_bg_custom_item_preview);
        // When a dial has no preview path, the image is cleared, so a reused row never shows
        // another dial's picture. A file that cannot be decoded also gives a null bitmap.
        preview.setImageBitmap(dial.getDialPreViewImg() != null ? BitmapFactory.decodeFile(dial.getDialPreViewImg()) : null);
        // Only these two child views report clicks through the adapter.
        holder.addOnClickListener(R.id.tv_dial_bg_custom_item_edit, R.id.tv_dial_bg_custom_item_delete);
    }
}

/*
 * Handles a tap in the scale list. It toggles the tapped scale and deselects any other, so at most
 * one stays selected, then refreshes both rows. It then pushes the choice into the activity's
 * current dial entity and its preview. The entity's scale serial becomes the tapped item's serial,
 * or -1 when the item was deselected, which is the value DialItemViewBinder reads as no scale.
 */
package app.mirorix;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.function.miroRix.DialScaleAdapter;
import com.dradanor.orunningplus.function.miroRix.ScaleFragment;
import com.dradanor.orunningplus.view.DialCustomView;

import java.util.List;

public final class ScaleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final ScaleFragment fragment;
  public final List items;
  public final DialScaleAdapter selector;

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
    ScaleItemDial selItem = (ScaleItemDial)this.items.get(pos);
    selItem.selected = !selItem.selected;
    int size = this.items.size();
    // If no other item was selected, lastSelected stays pos and the same row is notified twice.
    int lastSelected = pos;

    // only one scale stays selected
    for (int index = 0; index < size; ++index) {
      ScaleItemDial dial = (ScaleItemDial)this.items.get(index);
      if (dial.selected && index != pos) {
        dial.selected = false;
        lastSelected = index;
      }
    }

    this.selector.notifyItemChanged(lastSelected);
    this.selector.notifyItemChanged(pos);
    MiroRixActivity miroRix = this.fragment.miroRix;
    MiroRixEntity config = miroRix.miroRixEntity;
    // Choosing a scale turns a number dial into a pointer dial and clears its element list; a
    // pointer dial keeps its elements.
    if (config != null ? !config.pointer : false) {
      if (config != null) {
        config.pointer = true;
      }

      if (config != null) {
        List<DialElementItem> dialElementList = config.dialElementList;
        if (dialElementList != null) {
          dialElementList.clear();
        }
      }
    }

    DialCustomView dialCustomView = miroRix.dialCustomView;
    if (dialCustomView != null) {
      dialCustomView.setPointerDial();
    }

    DialCustomView scaleView = miroRix.dialCustomView;
    if (scaleView != null) {
      scaleView.setPointerDialScale(selItem.selected, selItem.iconRes1);
    }

    int scaleSerial;
    if (selItem.selected) {
      scaleSerial = selItem.dialElementSerial;
    } else {
      scaleSerial = -1;
    }

    MiroRixEntity currentConfig = miroRix.miroRixEntity;
    if (currentConfig != null) {
      currentConfig.dialScaleSerial = scaleSerial;
    }
  }

  public ScaleItemClickListener(ScaleFragment fragment, List items, DialScaleAdapter selector) {
    this.fragment = fragment;
    this.items = items;
    this.selector = selector;
  }
}

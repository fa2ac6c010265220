/*
 * Renders one picker entry into a DialCustomView preview. For pointer entries it rebuilds the six
 * scale and six hand choices on each bind and picks images by the entity's serials. For number
 * entries it sets the row count and number colour. Both kinds then receive the element list,
 * element colour and background bitmap, and the item layout stays visible only when a bitmap is
 * set.
 */
package app.mirorix;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.view.DialCustomView;
import com.dradanor.orunningplus.view.scrollPickerView.IViewProvider;
import com.stflatam.stfkronos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one MiroRixEntity into a picker item. The item is hidden when the entity is null or has
 * no background bitmap.
 */
public final class DialItemViewBinder implements IViewProvider {
  @Override
  public void onBindView(View view, Object data) {
    MiroRixEntity miroRixEntity = (MiroRixEntity)data;
    LinearLayout ll = (LinearLayout)view.findViewById(R.id.ll_dial_design_item);
    if (miroRixEntity != null) {
      ll.setVisibility(View.VISIBLE);
      DialCustomView dialCustomView = (DialCustomView)view.findViewById(R.id.dcv_dial_design_item_icon);
      dialCustomView.setTag(miroRixEntity);
      int elementCount = miroRixEntity.dialElementCount;
      if (miroRixEntity.pointer) {
        int dialScaleSerial = miroRixEntity.dialScaleSerial;
        boolean scaleSelected;
        // A scale serial of -1 means no scale: the flag is false, and index 0 is read only to fill
        // the icon argument. Otherwise the serial indexes scaleEntities directly, so it must lie
        // in 0..5; for example, 3 selects dial_design_scale_type1_3.
        if (dialScaleSerial != -1) {
          scaleSelected = true;
        } else {
          scaleSelected = false;
        }

        int scaleSerial = scaleSelected ? dialScaleSerial : 0;
        // Pointer serials are 1-based: serial 1 maps to index 0 (hour1 and second1) and 6 maps to
        // index 5, so a value outside 1..6 makes the get calls throw.
        int pointerSerial = miroRixEntity.dialPointerSerial - 1;
        int tintYellow = miroRixEntity.dialPointerTintColor;
        // Scale item 1 is marked selected here, but only iconRes1 is read from these lists, so the
        // flag does not affect the preview.
        List scaleEntities = kotlin.collections.CollectionsKt.mutableListOf(new ScaleItemDial[]{new ScaleItemDial(false, 0, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_0, 0, 0, 96), new ScaleItemDial(true, 1, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_1, 0, 0, 96), new ScaleItemDial(false, 2, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_2, 0, 0, 96), new ScaleItemDial(false, 3, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_3, 0, 0, 96), new ScaleItemDial(false, 4, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_4, 0, 0, 96), new ScaleItemDial(false, 5, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_scale_type1_5, 0, 0, 96)});
        List pointerEntities = kotlin.collections.CollectionsKt.mutableListOf(new ScaleItemDial[]{new ScaleItemDial(true, 1, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_pointer_hour1, R.mipmap.dial_design_pointer_second1, 0, 64), new ScaleItemDial(false, 2, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_pointer_hour2, R.mipmap.dial_design_pointer_second2, 0, 64), new ScaleItemDial(false, 3, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_pointer_hour3, R.mipmap.dial_design_pointer_second3, 0, 64), new ScaleItemDial(false, 4, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_pointer_hour4, R.mipmap.dial_design_pointer_second4, 0, 64), new ScaleItemDial(false, 5, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_pointer_hour5, R.mipmap.dial_design_pointer_second5, 0, 64), new ScaleItemDial(false, 6, R.mipmap.dial_design_scale_item_bg, R.mipmap.dial_design_scale_item_select, R.mipmap.dial_design_pointer_hour6, R.mipmap.dial_design_pointer_second6, 0, 64)});
        dialCustomView.setPointerDial();
        dialCustomView.setPointerDialElementCount(elementCount);
        dialCustomView.setPointerDialScale(scaleSelected, ((ScaleItemDial)scaleEntities.get(scaleSerial)).iconRes1);
        dialCustomView.setPointerDialHour(((ScaleItemDial)pointerEntities.get(pointerSerial)).iconRes1);
        dialCustomView.setPointerDialSecond(((ScaleItemDial)pointerEntities.get(pointerSerial)).iconRes2);
        dialCustomView.setPointerDialSecondColor(tintYellow);
      } else {
        int numberColor = miroRixEntity.dialNumberTintColor;
        dialCustomView.setNumberDial();
        // Number dials take dialRowCount, not dialElementCount, as their element count, matching
        // how the loader maps saved counts.
        dialCustomView.setNumDialElementCount(miroRixEntity.dialRowCount);
        dialCustomView.setNumDialNumColor(numberColor);
      }

      // dialElementList must be non-null here. Each element becomes a state with its type, both
      // flags false and location POINTER_BOTTOM.
      List<DialElementItem> dialElementList = miroRixEntity.dialElementList;
      ArrayList<DialCustomView.DialElementState> elementStates = new ArrayList<>();
      for (DialElementItem item : dialElementList) {
        DialCustomView.Element elementType = item.dialElementType;
        elementStates.add(new DialCustomView.DialElementState(elementType, false, false, 0, 0, DialCustomView.ElementLocation.POINTER_BOTTOM, 0));
      }

      dialCustomView.setDialElementList(elementStates);
      dialCustomView.setDialElementColor(miroRixEntity.dialElementTintColor);

      Unit bgSet;
      Bitmap bgBitmap = miroRixEntity.bgBitmap;
      // With a bitmap the method returns and the item stays visible. A null bitmap falls through
      // to hide the item even though the dial has already been configured.
      if (bgBitmap != null) {
        dialCustomView.setFenraRix(bgBitmap);
        bgSet = Unit.INSTANCE;
      } else {
        bgSet = null;
      }

      if (bgSet != null) {
        return;
      }
    }

    ll.setVisibility(View.INVISIBLE);
  }

  @Override
  public int resLayout() {
    // The ids looked up in onBindView and updateView must exist in this layout.
    return R.layout.item_scroll_picker_dial_design;
  }

  @Override
  public void updateView(View itemView, boolean selected) {
    DialCustomView dialCustomView = (DialCustomView)itemView.findViewById(R.id.dcv_dial_design_item_icon);
  }
}

/*
 * Handles taps in the pointer-dial editor lists, with the type fixed at construction. Both
 * branches keep exactly one ScaleItemDial selected and redraw the old and new rows. Type 1 also
 * makes the entity a pointer dial, sets the hour and second icons on the preview, and stores the
 * chosen serial. Type 0 applies the tapped tintColor to the second hand.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.function.miroRix.DialScaleAdapter;
import com.dradanor.orunningplus.function.miroRix.PointerFragment;
import com.dradanor.orunningplus.view.DialCustomView;

import kotlin.jvm.internal.Intrinsics;
import app.mirorix.MiroRixEntity;
import app.mirorix.DialElementItem;
import app.mirorix.ScaleItemDial;

import java.util.List;
import java.util.Objects;

// Type 0 picks the second hand colour, type 1 switches to the chosen pointer dial.
public final class PointerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final Object fragment;
    public final Object items;
    public final Object adapter;

    public PointerItemClickListener(int type, Object fragment, Object items, Object adapter) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int type = this.type;
        // Starts as the tapped row, not 0. So when nothing was selected, the tapped row is
        // notified twice and row 0 is left alone.
        int previous = i;
        if (type != 0) {
            if (type == 1) {
                int size = ((List) this.items).size();
                for (int index = 0; index < size; index++) {
                    ScaleItemDial scaleItemDial = (ScaleItemDial) ((List) this.items).get(index);
                    if (scaleItemDial.selected) {
                        scaleItemDial.selected = false;
                        previous = index;
                    }
                }
                ScaleItemDial scaleItemDial2 = (ScaleItemDial) ((List) this.items).get(i);
                scaleItemDial2.selected = true;
                DialScaleAdapter dialScaleAdapter = (DialScaleAdapter) this.adapter;
                dialScaleAdapter.notifyItemChanged(previous);
                dialScaleAdapter.notifyItemChanged(i);
                MiroRixActivity miroRixActivity = ((PointerFragment) this.fragment).miroRix;
                Objects.requireNonNull(miroRixActivity);
                Intrinsics.checkNotNullParameter(scaleItemDial2, "scaleItemDial");
                MiroRixEntity miroRixEntity = miroRixActivity.miroRixEntity;
                // True only when an entity exists and is not yet a pointer dial.
                boolean z = false;
                if (miroRixEntity != null) {
                    z = !miroRixEntity.pointer;
                }
                // Only a switch from another dial kind sets pointer and empties the element list.
                // Picking a different pointer dial while already on one keeps the chosen elements.
                if (z) {
                    if (miroRixEntity != null) {
                        miroRixEntity.pointer = true;
                    }
                    if (miroRixEntity != null) {
                        List<DialElementItem> dialElementList = miroRixEntity.dialElementList;
                        if (dialElementList != null) {
                            dialElementList.clear();
                        }
                    }
                }
                DialCustomView dialCustomView3 = miroRixActivity.dialCustomView;
                if (dialCustomView3 != null) {
                    // The preview becomes a pointer dial first, then takes the hour icon from
                    // iconRes1 and the second icon from iconRes2.
                    dialCustomView3.setPointerDial();
                }
                DialCustomView dialCustomView4 = miroRixActivity.dialCustomView;
                if (dialCustomView4 != null) {
                    dialCustomView4.setPointerDialHour(scaleItemDial2.iconRes1);
                }
                DialCustomView dialCustomView5 = miroRixActivity.dialCustomView;
                if (dialCustomView5 != null) {
                    dialCustomView5.setPointerDialSecond(scaleItemDial2.iconRes2);
                }
                MiroRixEntity miroRixEntity4 = miroRixActivity.miroRixEntity;
                if (miroRixEntity4 != null) {
                    // With no entity, only the preview changes and no serial is kept.
                    miroRixEntity4.dialPointerSerial = scaleItemDial2.dialElementSerial;
                    return;
                }
                return;
            }
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        int size = ((List) this.items).size();
        // The colour branch starts at 0, so when nothing was selected, row 0 is redrawn.
        int previousSelected = 0;
        for (int index = 0; index < size; index++) {
            ScaleItemDial scaleItemDial3 = (ScaleItemDial) ((List) this.items).get(index);
            if (scaleItemDial3.selected) {
                scaleItemDial3.selected = false;
                previousSelected = index;
            }
        }
        ScaleItemDial scaleItemDial4 = (ScaleItemDial) ((List) this.items).get(i);
        scaleItemDial4.selected = true;
        DialScaleAdapter dialScaleAdapter2 = (DialScaleAdapter) this.adapter;
        dialScaleAdapter2.notifyItemChanged(previousSelected);
        dialScaleAdapter2.notifyItemChanged(i);
        MiroRixActivity miroRixActivity2 = ((PointerFragment) this.fragment).miroRix;
        Objects.requireNonNull(miroRixActivity2);
        Intrinsics.checkNotNullParameter(scaleItemDial4, "scaleItemDial");
        DialCustomView dialCustomView2 = miroRixActivity2.dialCustomView;
        if (dialCustomView2 != null) {
            // The second-hand colour goes to the preview, then to the entity below.
            dialCustomView2.setPointerDialSecondColor(scaleItemDial4.tintColor);
        }
        MiroRixEntity miroRixEntity5 = miroRixActivity2.miroRixEntity;
        if (miroRixEntity5 != null) {
            miroRixEntity5.dialPointerTintColor = scaleItemDial4.tintColor;
        }
    }
}

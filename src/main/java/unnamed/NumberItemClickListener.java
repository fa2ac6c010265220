/*
 * Handles taps in the number-dial editor lists, and the type chosen at construction picks the
 * branch. Both branches keep exactly one ScaleItemDial selected and redraw the old and new rows.
 * Type 1 also turns the entity into a number dial: it clears the pointer flag and the element
 * list, redraws the preview as a number dial, and records the serial and the row count.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.function.miroRix.DialScaleAdapter;
import com.dradanor.orunningplus.function.miroRix.NumberFragment;
import com.dradanor.orunningplus.view.DialCustomView;

import kotlin.jvm.internal.Intrinsics;
import app.mirorix.MiroRixEntity;
import app.mirorix.DialElementItem;
import app.mirorix.ScaleItemDial;

import java.util.List;
import java.util.Objects;

// Type 0 picks the number colour, type 1 switches to the chosen number dial.
public final class NumberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final Object fragment;
    public final Object items;
    public final Object adapter;

    public NumberItemClickListener(int type, Object fragment, Object items, Object adapter) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Defaults to true, but it only has an effect when an entity exists, because the check
        // below also needs a non-null entity.
        boolean z = true;
        int previous = 0;
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            // Leaves only the tapped item selected. previous ends up as the last row that was
            // selected, or 0 if none was.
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
            MiroRixActivity miroRixActivity = ((NumberFragment) this.fragment).miroRix;
            // The tapped dial's serial is read here and stored on the entity at the end.
            int serial = scaleItemDial2.dialElementSerial;
            MiroRixEntity miroRixEntity = miroRixActivity.miroRixEntity;
            if (miroRixEntity != null) {
                // With an entity present, pointer ends up false whatever it was before.
                z = miroRixEntity.pointer;
            }
            if (z && miroRixEntity != null) {
                miroRixEntity.pointer = false;
            }
            if (miroRixEntity != null) {
                List<DialElementItem> dialElementList = miroRixEntity.dialElementList;
                if (dialElementList != null) {
                    // Switching to a number dial drops any elements chosen earlier. The list is
                    // emptied, not replaced.
                    dialElementList.clear();
                }
            }
            DialCustomView dialCustomView = miroRixActivity.dialCustomView;
            if (dialCustomView != null) {
                // The view switches to the number dial before the count is set, so the count
                // applies to the new dial.
                dialCustomView.setNumberDial();
            }
            DialCustomView dialCustomView2 = miroRixActivity.dialCustomView;
            if (dialCustomView2 != null) {
                // The element count is the tapped position itself, so row 2 gives a count of 2,
                // and that same value is stored as dialRowCount.
                dialCustomView2.setNumDialElementCount(i);
            }
            // Reads the entity field a second time. It is the same entity as above unless the view
            // calls changed it.
            MiroRixEntity miroRixEntity4 = miroRixActivity.miroRixEntity;
            if (miroRixEntity4 != null) {
                miroRixEntity4.dialNumberSerial = serial;
            }
            if (miroRixEntity4 != null) {
                miroRixEntity4.dialRowCount = i;
            }
        } else {
            // Colour branch: the same single-selection loop, with its own index, which is 0 when
            // nothing was selected.
            int size = ((List) this.items).size();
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
            MiroRixActivity miroRixActivity2 = ((NumberFragment) this.fragment).miroRix;
            Objects.requireNonNull(miroRixActivity2);
            Intrinsics.checkNotNullParameter(scaleItemDial4, "scaleItemDial");
            DialCustomView dialCustomView3 = miroRixActivity2.dialCustomView;
            if (dialCustomView3 != null) {
                // The colour goes to the preview first and then to the entity.
                dialCustomView3.setNumDialNumColor(scaleItemDial4.tintColor);
            }
            MiroRixEntity miroRixEntity6 = miroRixActivity2.miroRixEntity;
            if (miroRixEntity6 != null) {
                miroRixEntity6.dialNumberTintColor = scaleItemDial4.tintColor;
            }
        }
    }
}

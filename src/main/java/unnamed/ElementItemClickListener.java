/*
 * Handles taps in the dial editor's element lists, and the type given at construction picks the
 * branch. The fragment, its item list and its adapter are stored as plain Objects and cast on
 * every click to the types that branch needs. Each branch changes selected flags, asks the adapter
 * to redraw the affected rows, and then pushes the result to the activity's DialCustomView and
 * MiroRixEntity, so the preview and the entity match. Any type other than 0 or 1 ends in a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.function.miroRix.DialElementAdapter;
import com.dradanor.orunningplus.function.miroRix.DialScaleAdapter;
import com.dradanor.orunningplus.function.miroRix.ElementSelectFragment;
import com.dradanor.orunningplus.view.DialCustomView;

import kotlin.jvm.internal.Intrinsics;
import app.mirorix.MiroRixEntity;
import app.mirorix.DialElementItem;
import app.mirorix.ScaleItemDial;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppLogger;

// Type 0 picks the element colour, type 1 toggles a dial element up to the fragment's limit.
public final class ElementItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Picks the branch in onItemClick and never changes after construction.
     */
    public final int type;
    public final Object fragment;
    /**
     * A List of DialElementItem for type 1 and of ScaleItemDial for type 0; the cast happens on
     * each click.
     */
    public final Object items;
    public final Object adapter;

    public ElementItemClickListener(int type, Object fragment, Object items, Object adapter) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Starts at row 0, so when no item was selected, row 0 still gets a change notification
        // along with the tapped row.
        int previous = 0;
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // throw null raises a NullPointerException for an unknown type.
                throw null;
            }
            DialElementItem dialElementItem = (DialElementItem) ((List) this.items).get(i);
            DialElementItem dialElementItem2 = dialElementItem;
            // The new state for the tapped item: true means this tap selects it, false means it
            // deselects it.
            boolean z2 = !dialElementItem2.selected;
            if (z2) {
                AppLogger.LogWriter appLogger = AppLogger.appLogger;
                appLogger.log("initList " + ((ElementSelectFragment) this.fragment).currentIndex);
                appLogger.log("initList " + ((ElementSelectFragment) this.fragment).selectedElements.size());
                ElementSelectFragment elementSelectFragment = (ElementSelectFragment) this.fragment;
                // currentIndex works as the cap on selected elements. With currentIndex 3 and 3
                // already selected, 3 <= 3 returns here, so the flag, the list and the preview all
                // stay as they were.
                if (elementSelectFragment.currentIndex <= elementSelectFragment.selectedElements.size()) {
                    return;
                }
                ((ElementSelectFragment) this.fragment).selectedElements.add(dialElementItem);
            } else {
                ((ElementSelectFragment) this.fragment).selectedElements.removeIf(item -> item.dialElementType == dialElementItem.dialElementType);
            }
            // Set only after the list has changed, so an add that was refused above never marks
            // the item.
            dialElementItem2.selected = z2;
            ((DialElementAdapter) this.adapter).notifyItemChanged(i);
            ElementSelectFragment elementSelectFragment2 = (ElementSelectFragment) this.fragment;
            MiroRixActivity miroRixActivity = elementSelectFragment2.miroRix;
            // The fragment's live selection list; it drives both the view and the entity copy
            // below.
            List<DialElementItem> list = elementSelectFragment2.selectedElements;
            Objects.requireNonNull(miroRixActivity);
            Intrinsics.checkNotNullParameter(list, "list");
            // Each selected element becomes a new DialElementState with fixed defaults at
            // POINTER_BOTTOM, in selection order, and the view gets this new list.
            ArrayList arrayList = new ArrayList();
            for (DialElementItem dialElementItem3 : list) {
                arrayList.add(new DialCustomView.DialElementState(dialElementItem3.dialElementType, false, false, 0, 0, DialCustomView.ElementLocation.POINTER_BOTTOM, 0));
            }
            DialCustomView dialCustomView = miroRixActivity.dialCustomView;
            if (dialCustomView != null) {
                dialCustomView.setDialElementList(arrayList);
            }
            // Puts the current selection in place of the entity's list when both the entity and its list
            // exist.
            MiroRixEntity miroRixEntity = miroRixActivity.miroRixEntity;
            if (miroRixEntity != null) {
                List<DialElementItem> dialElementList = miroRixEntity.dialElementList;
                if (dialElementList != null) {
                    dialElementList.clear();
                    dialElementList.addAll(list);
                }
            }
        } else {
            // Clears every selected flag and keeps the index of the last one found, so exactly one
            // colour ends up selected.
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
            // Redraws the old row and the new row. When the tapped row was already selected, that
            // row is notified twice.
            dialScaleAdapter.notifyItemChanged(previous);
            dialScaleAdapter.notifyItemChanged(i);
            MiroRixActivity miroRixActivity2 = ((ElementSelectFragment) this.fragment).miroRix;
            Objects.requireNonNull(miroRixActivity2);
            Intrinsics.checkNotNullParameter(scaleItemDial2, "scaleItemDial");
            MiroRixEntity miroRixEntity2 = miroRixActivity2.miroRixEntity;
            if (miroRixEntity2 != null) {
                // The same tintColor goes to the entity here and to the preview below.
                miroRixEntity2.dialElementTintColor = scaleItemDial2.tintColor;
            }
            DialCustomView dialCustomView2 = miroRixActivity2.dialCustomView;
            if (dialCustomView2 != null) {
                dialCustomView2.setDialElementColor(scaleItemDial2.tintColor);
            }
        }
    }
}

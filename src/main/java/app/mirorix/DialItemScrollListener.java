/*
 * Reacts to the scroll picker settling on an item by making that item's DialCustomView, and the
 * MiroRixEntity in its tag, the activity's current dial. A repeat report for the same view does
 * nothing. On any page but 0 it sends the activity a DialDesignEvent(0, 0) and stops. On page 0 it
 * asks the main fragment to reset its selection, except on the first selection.
 */
package app.mirorix;

import android.view.View;

import com.dradanor.orunningplus.function.miroRix.MiroRixActivity;
import com.dradanor.orunningplus.function.miroRix.MainFragment;
import com.dradanor.orunningplus.view.DialCustomView;
import com.dradanor.orunningplus.view.scrollPickerView.adapter.ScrollPickerAdapter;
import com.stflatam.stfkronos.R;

import kotlin.jvm.internal.Intrinsics;
import app.main.core.event.DialDesignEvent;

public final class DialItemScrollListener implements ScrollPickerAdapter.OnScrollListener {
    public final MiroRixActivity activity;

    public DialItemScrollListener(MiroRixActivity miroRixActivity) {
        this.activity = miroRixActivity;
    }

    @Override // com.dradanor.orunningplus.view.scrollPickerView.adapter.ScrollPickerAdapter.OnScrollListener
    public final void onScrolled(View view) {
        DialCustomView customView = view.findViewById(R.id.dcv_dial_design_item_icon);
        // Repeat callbacks for the view already held are ignored here.
        if (!Intrinsics.areEqual(activity.dialCustomView, customView)) {
            MiroRixActivity designActivity = activity;
            // the first selection is the dial the designer opened on, whose buttons are already set
            boolean first = designActivity.dialCustomView == null;
            designActivity.dialCustomView = customView;
            // Throws if the lookup found no view with that id.
            Intrinsics.checkNotNullExpressionValue(customView, "findViewById");
            // The item's tag must be a MiroRixEntity; any other tag throws ClassCastException.
            designActivity.miroRixEntity = (MiroRixEntity) customView.getTag();
            if (activity.currentPage != 0) {
                activity.onEvent(new DialDesignEvent(0, 0));
                return;
            }
            MainFragment mainFragment = activity.mainFragment;
            if (mainFragment != null && !first) {
                mainFragment.resetSelection();
            }
        }
    }
}

/*
 * Shows or hides the blood-oxygen bar chart and its divider on the specific-view fragment,
 * flipping the arrow icon to match. The open/closed flag is a mutable BooleanRef given at
 * construction, so it persists across clicks and is shared with anything else that holds that
 * reference.
 */
package app.home.todayspecific.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.BarChart;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.stflatam.stfkronos.R;

import app.main.core.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BloodOxygenSwitchListener implements View.OnClickListener {
    public final TodaySpecificFragment fragment;

    /**
     * Holds the toggle state. When it is true after a flip, the chart and divider are hidden.
     */
    public final Ref.BooleanRef expanded;

    public BloodOxygenSwitchListener(TodaySpecificFragment fragment, Ref.BooleanRef booleanRef) {
        this.fragment = fragment;
        this.expanded = booleanRef;
    }


    @Override
    public final void onClick(View view) {
        Ref.BooleanRef booleanRef = this.expanded;
        // The flag is flipped and stored before any view is touched, so z is the new state.
        boolean z = booleanRef.element ^ true;
        booleanRef.element = z;
        TodaySpecificFragment todayCircleFragment = this.fragment;
        ImageView imageView = (ImageView) todayCircleFragment._$_findCachedViewById(ViewIds.img_specific_po_switch);
        Intrinsics.checkNotNullExpressionValue(imageView, "img_specific_po_switch");
        ViewGroup barChart = (BarChart) this.fragment._$_findCachedViewById(ViewIds.bc_specific_bo);
        Intrinsics.checkNotNullExpressionValue(barChart, "bc_specific_bo");
        if (todayCircleFragment != null) {
            // The visibility codes are View.VISIBLE (0) and View.GONE (8). Example: with the flag
            // false, a click makes z true, the icon becomes pull_hidden and i becomes 8, which
            // hides the chart and divider. The next click sets z false and i back to 0.
            int i = 0;
            if (z) {
                imageView.setImageResource(R.mipmap.pull_hidden);
                i = 8;
            } else {
                imageView.setImageResource(R.mipmap.drop_down);
            }
            barChart.setVisibility(i);
            View divider = todayCircleFragment._$_findCachedViewById(ViewIds.v_bo);
            Intrinsics.checkNotNullExpressionValue(divider, "v_bo");
            // The divider gets the same visibility as the chart, so the two always appear and
            // disappear together.
            divider.setVisibility(i);
            return;
        }
        throw null;
    }
}

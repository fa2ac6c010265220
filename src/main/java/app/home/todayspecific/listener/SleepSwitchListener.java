/*
 * Shows or hides the sleep chart layout on the specific-view fragment when its switch is tapped
 * and swaps the arrow icon to match. The flag is held in a BooleanRef supplied at construction, so
 * the state carries from click to click and is visible to any other code that holds the same
 * reference.
 */
package app.home.todayspecific.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.stflatam.stfkronos.R;

import app.main.core.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SleepSwitchListener implements View.OnClickListener {
    public final TodaySpecificFragment fragment;

    public final Ref.BooleanRef expanded;

    public SleepSwitchListener(TodaySpecificFragment fragment, Ref.BooleanRef booleanRef) {
        this.fragment = fragment;
        this.expanded = booleanRef;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout view2;
        int i;
        Ref.BooleanRef booleanRef = this.expanded;
        // The flag is inverted in place before the branch, so the test sees the state after this
        // click.
        booleanRef.element ^= true;
        // Example: a flag of false becomes true, giving pull_hidden and 8 (View.GONE), so the
        // chart disappears. A second tap yields false, drop_down and 0 (View.VISIBLE).
        if (booleanRef.element) {
            ((ImageView) fragment._$_findCachedViewById(ViewIds.iv_specific_sleep_switch)).setImageResource(R.mipmap.pull_hidden);
            view2 = (HomeLinChartLayout) fragment._$_findCachedViewById(ViewIds.lc_specific_sleep);
            Intrinsics.checkNotNullExpressionValue(view2, "lc_specific_sleep");
            i = 8;
        } else {
            ((ImageView) fragment._$_findCachedViewById(ViewIds.iv_specific_sleep_switch)).setImageResource(R.mipmap.drop_down);
            view2 = (HomeLinChartLayout) fragment._$_findCachedViewById(ViewIds.lc_specific_sleep);
            Intrinsics.checkNotNullExpressionValue(view2, "lc_specific_sleep");
            i = 0;
        }
        // Only the chart layout changes visibility. The icon stays on screen in both states.
        view2.setVisibility(i);
    }
}

/*
 * Shows or hides the blood-pressure view on the specific-view fragment when its switch is tapped
 * and swaps the arrow icon to match. The state is kept in a BooleanRef passed in at construction,
 * which lasts beyond any single click.
 */
package app.home.todayspecific.listener;

import android.view.View;
import android.widget.ImageView;

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.stflatam.stfkronos.R;

import app.main.core.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BpSwitchListener implements View.OnClickListener {
    public final TodaySpecificFragment fragment;

    public final Ref.BooleanRef expanded;

    public BpSwitchListener(TodaySpecificFragment fragment, Ref.BooleanRef booleanRef) {
        this.fragment = fragment;
        this.expanded = booleanRef;
    }

    @Override
    public final void onClick(View view) {
        View view2;
        int i;
        Ref.BooleanRef booleanRef = this.expanded;
        // XOR with true inverts the flag in place, so the branch below tests the new value.
        booleanRef.element ^= true;
        // Example: a flag of false before the tap becomes true, giving the icon pull_hidden and
        // visibility 8 (View.GONE). The next tap returns it to false, with icon drop_down and
        // visibility 0 (View.VISIBLE).
        if (booleanRef.element) {
            ((ImageView) fragment._$_findCachedViewById(ViewIds.img_specific_bp_switch)).setImageResource(R.mipmap.pull_hidden);
            view2 = (HomePageBPVIew) fragment._$_findCachedViewById(ViewIds.av_specific_bp);
            Intrinsics.checkNotNullExpressionValue(view2, "av_specific_bp");
            i = 8;
        } else {
            ((ImageView) fragment._$_findCachedViewById(ViewIds.img_specific_bp_switch)).setImageResource(R.mipmap.drop_down);
            view2 = (HomePageBPVIew) fragment._$_findCachedViewById(ViewIds.av_specific_bp);
            Intrinsics.checkNotNullExpressionValue(view2, "av_specific_bp");
            i = 0;
        }
        // Visibility is set once after the branch, on whichever view reference the branch
        // assigned.
        view2.setVisibility(i);
    }
}

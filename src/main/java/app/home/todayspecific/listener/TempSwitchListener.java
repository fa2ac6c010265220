/*
 * Shows or hides the temperature line chart on the specific-view fragment. The icon and chart
 * change is left to the fragment's switchLineChart, which gets the flipped state from a shared
 * BooleanRef.
 */
package app.home.todayspecific.listener;

import android.view.View;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;

import app.main.core.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TempSwitchListener implements View.OnClickListener {
    public final TodaySpecificFragment fragment;

    public final Ref.BooleanRef expanded;

    public TempSwitchListener(TodaySpecificFragment fragment, Ref.BooleanRef booleanRef) {
        this.fragment = fragment;
        this.expanded = booleanRef;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef booleanRef = this.expanded;
        // The new value is computed and stored before the views are fetched, so the holder already
        // reflects this click when switchLineChart is called.
        boolean z = booleanRef.element ^ true;
        booleanRef.element = z;
        TodaySpecificFragment todayCircleFragment = this.fragment;
        ImageView imageView = (ImageView) todayCircleFragment._$_findCachedViewById(ViewIds.img_specific_temp_switch);
        Intrinsics.checkNotNullExpressionValue(imageView, "img_specific_temp_switch");
        LineChart lineChart = (LineChart) this.fragment._$_findCachedViewById(ViewIds.lc_specific_temp);
        Intrinsics.checkNotNullExpressionValue(lineChart, "lc_specific_temp");
        // Passes the inverse of the new flag, the same convention the heart-rate switch uses. A
        // flag going from false to true sends false, and one going from true to false sends true.
        todayCircleFragment.switchLineChart(!z, imageView, lineChart);
    }
}

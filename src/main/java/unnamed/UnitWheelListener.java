/*
 * Wheel-picker listener for the distance-goal screen, and both types share one values list. Type 0
 * turns the picked string into a float goal, kept in kilometres, on the fragment. Type 1 runs when
 * the unit changes: it refills values, gives wv_one a new adapter, saves the unit to CURR_UNIT,
 * and then runs the type 0 logic on whatever item the wheel now shows.
 */
package unnamed;

import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment;
import com.dradanor.orunningplus.view.PickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.WheelView.listener.OnItemSelectedListener;
import com.dradanor.orunningplus.view.WheelView.view.WheelView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.main.core.ViewIds;
import app.main.core.util.PreferenceHelper;

// Type 0 stores the picked distance goal, type 1 refills the wheel values for the chosen unit.
public final class UnitWheelListener implements OnItemSelectedListener {
    public final int type;
    public final Object fragment;
    public final Object values;

    public UnitWheelListener(int type, Object fragment, Object values) {
        this.type = type;
        this.fragment = fragment;
        this.values = values;
    }

    @Override
    public final void onItemSelected(int i) {
        int type = this.type;
        // Stays null only when the picked entry is null, and the check below then throws.
        Float goal = null;
        if (type != 0) {
            if (type == 1) {
                ((List) this.values).clear();
                // The progression runs 10, 15, ..., 300, which is 59 values. Divided by 10 they
                // become "1.0", "1.5", ..., "30.0".
                IntProgression intProgression = RangesKt.step(new IntRange(10, 300), 5);
                // Position 0 is the kilometre unit, and it is also the value saved to CURR_UNIT.
                if (i == 0) {
                    int first = intProgression.getFirst();
                    int last = intProgression.getLast();
                    int step = intProgression.getStep();
                    // The step is positive and 300 lies on the progression, so the loop ends
                    // exactly when first equals last.
                    if (step >= 0 ? first <= last : first >= last) {
                        while (true) {
                            ((List) this.values).add(String.valueOf(((float) first) / 10.0f));
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                } else {
                    // Under mi the wheel lists the same 1.0 to 30.0, in miles.
                    int first2 = intProgression.getFirst();
                    int last2 = intProgression.getLast();
                    int step2 = intProgression.getStep();
                    if (step2 >= 0 ? first2 <= last2 : first2 >= last2) {
                        while (true) {
                            ((List) this.values).add(String.valueOf(((float) first2) / 10.0f));
                            if (first2 == last2) {
                                break;
                            }
                            first2 += step2;
                        }
                    }
                }
                WheelView wheelView = (WheelView) ((GoalsDistanceFragment) this.fragment)._$_findCachedViewById(ViewIds.wv_one);
                Intrinsics.checkNotNullExpressionValue(wheelView, "wv_one");
                wheelView.setAdapter(new ArrayWheelAdapter(((List) this.values)));
                // The unit is saved before the type 0 call, so the goal is converted with the
                // newly chosen unit.
                PreferenceHelper.prefsReader.put("CURR_UNIT", i);
                // The goal shown stays on the wheel; it is kept as read under the new unit.
                new UnitWheelListener(0, this.fragment, this.values).onItemSelected(wheelView.getCurrentItem());
                return;
            }
            throw null;
        }
        GoalsDistanceFragment goalsDistanceFragment = (GoalsDistanceFragment) this.fragment;
        // A non-numeric entry makes Float.parseFloat throw NumberFormatException. A goal picked in
        // miles (CURR_UNIT 1) is kept in kilometres.
        String str = (String) ((List) this.values).get(i);
        if (str != null) {
            // With CURR_UNIT 1, "5.0" becomes 5.0 / 0.6213712, about 8.05 km. With 0, the value is
            // divided by 1 and stays the same.
            goal = Float.valueOf(Float.parseFloat(str) / (PreferenceHelper.prefsReader.getInt("CURR_UNIT", 0) == 1 ? 0.6213712f : 1f));
        }
        // Throws when the list entry was null.
        Intrinsics.checkNotNull(goal);
        goalsDistanceFragment.distanceGoal = goal.floatValue();
    }
}

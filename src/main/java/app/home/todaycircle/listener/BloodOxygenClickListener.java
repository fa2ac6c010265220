/*
 * Opens the blood-oxygen screen for the day the today-circle fragment currently shows, using the
 * fragment's own startActivityWithIntent helper.
 */
package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;

public final class BloodOxygenClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;


    public BloodOxygenClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        BaseFragment todayCircleFragment = fragment;
        Intent intent = new Intent(fragment.getActivity(), BloodOxygenActivity.class);
        // The day is sent as epoch milliseconds in a long extra under "TodayDate". It is read from
        // selectedDate on each click, so a later date change is picked up.
        intent.putExtra("TodayDate", fragment.selectedDate.getTime());
        todayCircleFragment.startActivityWithIntent(intent);
    }
}

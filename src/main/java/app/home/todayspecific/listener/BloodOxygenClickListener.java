/*
 * Opens the blood-oxygen screen for the specific-view fragment's current date, using the
 * fragment's startActivityWithIntent helper.
 */
package app.home.todayspecific.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;

public final class BloodOxygenClickListener implements View.OnClickListener {
    public final TodaySpecificFragment fragment;


    public BloodOxygenClickListener(TodaySpecificFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        BaseFragment todayCircleFragment = fragment;
        Intent intent = new Intent(fragment.getActivity(), BloodOxygenActivity.class);
        // currentDate is read on each click and sent as epoch milliseconds under "TodayDate". This
        // is the same contract the today-circle variant uses with its selectedDate.
        intent.putExtra("TodayDate", fragment.currentDate.getTime());
        todayCircleFragment.startActivityWithIntent(intent);
    }
}

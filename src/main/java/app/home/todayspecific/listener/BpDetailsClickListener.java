/*
 * Opens the blood-pressure details screen for the specific-view fragment's current date, using its
 * startActivityWithIntent helper.
 */
package app.home.todayspecific.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;

public final class BpDetailsClickListener implements View.OnClickListener {
    public final TodaySpecificFragment fragment;

    public BpDetailsClickListener(TodaySpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment todayCircleFragment = this.fragment;
        Intent intent = new Intent(this.fragment.getActivity(), BPDetailsActivity.class);
        // Sends currentDate as epoch milliseconds in a long under "TodayDate". It is read on each
        // click, so it stays in step with date changes made after the listener was created.
        intent.putExtra("TodayDate", this.fragment.currentDate.getTime());
        todayCircleFragment.startActivityWithIntent(intent);
    }
}

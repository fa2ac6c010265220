/*
 * Opens the blood-pressure details screen for the fragment's selected day, using the fragment's
 * startActivityWithIntent helper.
 */
package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

public final class BpDetailsClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;

    public BpDetailsClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment todayCircleFragment = this.fragment;
        Intent intent = new Intent(this.fragment.getActivity(), BPDetailsActivity.class);
        // The date is sent as a long of epoch milliseconds under the "TodayDate" key. It is read
        // on each click, so it matches whatever date is selected at that moment.
        intent.putExtra("TodayDate", this.fragment.selectedDate.getTime());
        todayCircleFragment.startActivityWithIntent(intent);
    }
}

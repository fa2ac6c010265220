/*
 * Logs the tap and opens the temperature details screen for the fragment's selected date.
 */
package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

import app.util.AppLogger;

public final class TempDetailsClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;

    public TempDetailsClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppLogger.Companion.log("temp item");
        BaseFragment todayCircleFragment = fragment;
        Intent intent = new Intent(fragment.getActivity(), TempDetailsActivity.class);
        // The date is sent as epoch milliseconds in a long extra under "TodayDate". This is the
        // same key and form the blood-oxygen and blood-pressure listeners use, so the detail
        // screens share one date contract.
        intent.putExtra("TodayDate", fragment.selectedDate.getTime());
        todayCircleFragment.startActivityWithIntent(intent);
    }
}

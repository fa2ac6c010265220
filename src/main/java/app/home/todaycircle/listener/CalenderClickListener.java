/*
 * Date-bar click handler that opens the calendar screen preset to the fragment's selected date and
 * expects a result back.
 */
package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.orunningplus.view.DateView.DateSelectView;

import app.core.main.util.DateFormatter;

public final class CalenderClickListener implements DateSelectView.ClickInterface {
    public final TodayCircleFragment fragment;

    public CalenderClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), CalenderActivity.class);
        // The date is sent as a string from DateFormatter.formatDate under the key
        // CalenderActivity.SELECT_DATE.
        intent.putExtra(CalenderActivity.SELECT_DATE, DateFormatter.Companion.formatDate(this.fragment.selectedDate));
        // The calendar is started for a result with request code 1, so the picked date comes back
        // to this fragment's onActivityResult under that code.
        this.fragment.startActivityForResult(intent, 1);
    }
}

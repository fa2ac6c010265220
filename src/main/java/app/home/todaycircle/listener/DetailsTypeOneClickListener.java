/*
 * Sends the selected day to the heart-rate screen as text rather than as milliseconds, unlike the
 * sibling listeners that put a long under "TodayDate".
 */
package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.HeartRateActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

import app.core.main.util.DateFormatter;

/**
 * Opens the heart-rate details screen on the day this fragment shows.
 */
public final class DetailsTypeOneClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;

    public DetailsTypeOneClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), HeartRateActivity.class);
        // The "yyyy-MM-dd" pattern gives a four-digit year, a two-digit month and a two-digit day
        // joined by hyphens. The receiving screen must read that exact form under "INTENT_DATE".
        intent.putExtra("INTENT_DATE", DateFormatter.Companion.format(fragment.selectedDate, "yyyy-MM-dd"));
        fragment.startActivityWithIntent(intent);
    }
}

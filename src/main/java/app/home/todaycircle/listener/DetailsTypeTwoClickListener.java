package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

/**
 * Opens the shared details screen with data type 2.
 */
public final class DetailsTypeTwoClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;


    public DetailsTypeTwoClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
        intent.putExtra("TodayDataType", 2);
        // Unlike types 0, 1, 6 and 7, no "TodayDate" EventMessage follows, so no selected date is
        // sent.
        fragment.startActivityWithIntent(intent);
    }
}

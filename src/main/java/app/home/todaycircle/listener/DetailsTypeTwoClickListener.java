/*
 * Opens the shared details screen with data type 2 and sends the selected day through a sticky
 * EventBus event rather than as an intent extra.
 */
package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

import app.event.EventMessage;

public final class DetailsTypeTwoClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;


    public DetailsTypeTwoClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
        intent.putExtra("TodayDataType", 2);
        fragment.startActivityWithIntent(intent);
        // The post comes after the activity is started, so it relies on stickiness: EventBus holds
        // the latest EventMessage for subscribers that register later.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("TodayDate", fragment.selectedDate));
    }
}

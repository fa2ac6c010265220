/*
 * Opens the sport details screen for the fragment's most recent sport record and passes that
 * record through a sticky EventBus event.
 */
package app.home.todaycircle.listener;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;

import app.event.EventMessage;

public final class SportDetailsClickListener implements View.OnClickListener {
    public final TodayCircleFragment fragment;

    public SportDetailsClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SportBean sportBean = this.fragment.lastSport;
        // With no lastSport the click does nothing, so the details screen never opens without a
        // record.
        if (sportBean != null) {
            Intent intent = new Intent(this.fragment.getActivity(), SportDetailsActivity.class);
            // The event is posted before the activity starts. Because it is sticky, it is still
            // delivered if SportDetailsActivity subscribes later.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("SPORT_DATE", sportBean));
            this.fragment.startActivityWithIntent(intent);
        }
    }
}

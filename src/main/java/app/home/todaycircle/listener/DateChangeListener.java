/*
 * Forwards each date chosen in the date selector to the fragment's setSelectedDate.
 */
package app.home.todaycircle.listener;

import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.dradanor.orunningplus.view.DateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final TodayCircleFragment fragment;

    public DateChangeListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnChage(Date date) {
        // Throws a NullPointerException on a null date, so setSelectedDate only ever receives a
        // real Date.
        Intrinsics.checkNotNullParameter(date, "date");
        this.fragment.setSelectedDate(date);
    }
}

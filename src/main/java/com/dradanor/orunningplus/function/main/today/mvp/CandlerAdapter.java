/*
 * Binds each Date to a calendar cell that shows the day of the month, a localized weekday name and
 * a short month name. The cell always uses the item_candler layout, and DateFormatter supplies the
 * numeric day, weekday and month that index the name arrays.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stflatam.stfkronos.R;

import java.util.Date;

import app.core.main.util.DateFormatter;
import app.main.core.util.ResourceHelper;

public final class CandlerAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
    protected CandlerAdapter() {
        super(R.layout.item_candler);
    }

    @Override
    public void convert(BaseViewHolder helper, Date item) {
        // Both arrays are rebuilt from string resources on every bind, so the names follow the
        // current locale; the weekday array starts with Sunday.
        String[] week = {ResourceHelper.Companion.getString(R.string.reminders_repeat_sun),
                ResourceHelper.Companion.getString(R.string.reminders_repeat_mon),
                ResourceHelper.Companion.getString(R.string.reminders_repeat_tue),
                ResourceHelper.Companion.getString(R.string.reminders_repeat_wed),
                ResourceHelper.Companion.getString(R.string.reminders_repeat_thu),
                ResourceHelper.Companion.getString(R.string.reminders_repeat_fri),
                ResourceHelper.Companion.getString(R.string.reminders_repeat_sat)};
        String months[]=new String[]{
                ResourceHelper.Companion.getString(R.string.shortjanuary),
                ResourceHelper.Companion.getString(R.string.shortfebruary),
                ResourceHelper.Companion.getString(R.string.shortmarch),
                ResourceHelper.Companion.getString(R.string.shortapril),
                ResourceHelper.Companion.getString(R.string.shortmay),
                ResourceHelper.Companion.getString(R.string.shortjune),
                ResourceHelper.Companion.getString(R.string.shortjuly),
                ResourceHelper.Companion.getString(R.string.shortaugust),
                ResourceHelper.Companion.getString(R.string.shortseptember),
                ResourceHelper.Companion.getString(R.string.shortoctober),
                ResourceHelper.Companion.getString(R.string.shortnovember),
                ResourceHelper.Companion.getString(R.string.shortdecember)

        };

        if (helper != null) {
            helper.setText(R.id.tv_day, String.valueOf(DateFormatter.Companion.getDayOfMonth(item)));
        }
        if (helper != null) {
            // The weekday number is shifted down by one to index the array, so 1 selects Sunday
            // and 7 selects Saturday; any value outside 1 to 7 throws
            // ArrayIndexOutOfBoundsException.
            helper.setText(R.id.tv_week, week[DateFormatter.Companion.getDayOfWeek(item) -1]);
        }
        if (helper != null) {
            // The month number is shifted the same way, so 1 selects January and 12 selects
            // December; any value outside 1 to 12 throws ArrayIndexOutOfBoundsException.
            helper.setText(R.id.tv_month, months[DateFormatter.Companion.getMonth(item) -1]);
        }
    }

}

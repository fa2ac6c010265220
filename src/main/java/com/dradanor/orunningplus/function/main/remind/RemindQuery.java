/*
 * Wraps a RemindBean as a one-argument Kotlin function over a RealmQuery, which
 * AddRemindActivity.deleteEditedRemind passes along with the edited reminder. The generic invoke
 * casts its argument to RealmQuery, applies five field conditions read from the captured bean, and
 * returns Unit.
 */
package com.dradanor.orunningplus.function.main.remind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dradanor.orunningplus.bean.RemindBean;

import io.realm.RealmQuery;

// Query on the reminder's device, type, start time and repeat days.
public final class RemindQuery extends Lambda implements Function1 {
    public final RemindBean $bean;

    public RemindQuery(RemindBean remindBean) {
        // The value 1 passed to super declares the function's arity.
        super(1);
        this.$bean = remindBean;
    }

    @Override
    public Object invoke(Object query) {
        this.invoke((RealmQuery) query);
        return Unit.INSTANCE;
    }

    public final void invoke(RealmQuery $receiver) {
        $receiver.g("bleMac", $bean.getBleMac());
        $receiver.e("type", $bean.getType());
        $receiver.e("startHour", $bean.getStartHour());
        $receiver.e("startMinute", $bean.getStartMinute());
        $receiver.g("repeat", $bean.getRepeat());
    }
}

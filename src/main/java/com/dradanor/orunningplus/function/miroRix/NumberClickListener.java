/*
 * Shared, stateless click handler that posts DialDesignEvent(0, 4) on the default EventBus for
 * each click; MainFragment attaches it to its number button with no enabled check.
 */
package com.dradanor.orunningplus.function.miroRix;

import android.view.View;

import app.main.core.event.DialDesignEvent;

public final class NumberClickListener implements View.OnClickListener {

    public static final NumberClickListener INSTANCE = new NumberClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new DialDesignEvent(0, 4));
    }
}

/*
 * Shared, stateless click handler that posts DialDesignEvent(0, 3) on the default EventBus for
 * each click; MainFragment attaches it to its pointer button with no enabled check.
 */
package com.dradanor.orunningplus.function.miroRix;

import android.view.View;

import app.main.core.event.DialDesignEvent;

public final class PointerClickListener implements View.OnClickListener {

    public static final PointerClickListener INSTANCE = new PointerClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new DialDesignEvent(0, 3));
    }
}

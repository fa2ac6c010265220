/*
 * Shared click handler for the scale page's close icon: each click posts a new DialDesignEvent(0,
 * 0) on the default EventBus, and what happens next is up to its subscribers.
 */
package com.dradanor.orunningplus.function.miroRix;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.main.core.event.DialDesignEvent;

public final class ScaleCloseListener implements android.view.View.OnClickListener {
    public static final ScaleCloseListener INSTANCE = new ScaleCloseListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new DialDesignEvent(0, 0));
    }
}

package com.dradanor.orunningplus.function.miroRix;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.main.core.event.DialDesignEvent;

/* Posts a DialDesignEvent when the page's close button is tapped. */
public final class CloseClickListener implements View.OnClickListener {
    /**
     * The listener is stateless, so one shared instance serves every close button.
     */
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public final void onClick(View it) {
        // Tapping close posts a DialDesignEvent(0, 0).
        EventBus.getDefault().post(new DialDesignEvent(0, 0));
    }
}

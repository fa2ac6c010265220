/*
 * Shared, stateless click handler that posts DialDesignEvent(0, 0) on the default EventBus for
 * every click; ElementSelectFragment attaches it to its page-close button.
 */
package com.dradanor.orunningplus.function.miroRix;

import android.view.View;

import app.main.core.event.DialDesignEvent;

public final class ElementCloseClickListener implements View.OnClickListener {

    public static final ElementCloseClickListener INSTANCE = new ElementCloseClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new DialDesignEvent(0, 0));
    }
}

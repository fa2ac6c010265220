// Stand-in for Alerter's Alerter (library not served here): puts one Alert over the top of an activity's
// window, in place of any alert shown there before, and takes it away after a few seconds.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Alerter {
    static final long DURATION_MILLIS = 3000;

    private final Activity activity;
    private final Alert alert;

    protected Alerter(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null");
        }
        this.activity = activity;
        this.alert = new Alert(activity);
    }

    public Alert getAlert() {
        return alert;
    }

    public Alert show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof Alert) {
                decor.removeViewAt(i);
            }
        }
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        alert.postDelayed(alert::hide, DURATION_MILLIS);
        return alert;
    }
}

// Stand-in for Alerter's Alert (library not served here): the banner an Alerter shows at the top of the
// screen: an icon, a text, a spinner while something runs, a background colour; a tap hides it where it is
// dismissable (field g_3, the callers' obfuscated name).
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Alert extends LinearLayout {
    /** a tap hides the alert */
    public boolean g_3 = true;

    private final ImageView icon;
    private final TextView text;
    private final ProgressBar progress;

    public Alert(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.DKGRAY);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setPadding(pad, 0, pad, 0);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(icon);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(progress);
        setOnClickListener(v -> {
            if (g_3) {
                hide();
            }
        });
    }

    public void setEnableProgress(boolean enabled) {
        progress.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setIcon(int iconRes) {
        icon.setImageResource(iconRes);
    }

    public void setAlertBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setText(CharSequence message) {
        text.setText(message);
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}

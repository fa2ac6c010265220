// Stand-in for SmartRefreshLayout's header.ClassicsHeader (the served build needs the old support library,
// so it can't run here): the header above a refresh layout's content, which says what a pull does and when
// the last refresh finished, in the time format it is given (m is the callers' obfuscated name of
// setTimeFormat).
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshComponent {
    public enum State { PULL, RELEASE, REFRESHING, FINISHED }

    private final TextView title;
    private final TextView lastUpdate;
    private DateFormat timeFormat = new SimpleDateFormat("'Last update' MM-dd HH:mm", Locale.getDefault());
    private Date lastUpdateTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        lastUpdate = new TextView(context);
        title.setGravity(Gravity.CENTER);
        lastUpdate.setGravity(Gravity.CENTER);
        addView(title);
        addView(lastUpdate);
        onStateChanged(State.PULL);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        showLastUpdate();
        return this;
    }

    public ClassicsHeader m(DateFormat format) {
        return setTimeFormat(format);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
            lastUpdate.setTextColor(colors[1]);
        }
    }

    /** Shows what the layout is doing; a finished refresh becomes the last update. */
    public void onStateChanged(State state) {
        switch (state) {
            case RELEASE:
                title.setText("Release to refresh");
                break;
            case REFRESHING:
                title.setText("Refreshing...");
                break;
            case FINISHED:
                title.setText("Refresh finished");
                lastUpdateTime = new Date();
                break;
            default:
                title.setText("Pull down to refresh");
        }
        showLastUpdate();
    }

    private void showLastUpdate() {
        lastUpdate.setVisibility(lastUpdateTime != null ? VISIBLE : GONE);
        if (lastUpdateTime != null) {
            lastUpdate.setText(timeFormat.format(lastUpdateTime));
        }
    }
}

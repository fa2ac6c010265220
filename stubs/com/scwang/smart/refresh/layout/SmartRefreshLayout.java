// Stand-in for SmartRefreshLayout's SmartRefreshLayout (the served build needs the old support library, so it
// can't run here): lays its header above its content; a pull down on content that is at its top, released
// past the header's height, or autoRefresh() (whose listener call comes on the main loop's next pass, once
// the header is down), shows the header and calls the refresh listener, until finishRefresh hides it again.
// Obfuscated names the callers use: z0 = the refresh listener, R0 / S0 = header / footer, H = primary colours,
// t = setEnableLoadMore, h = autoRefresh, k / l = finishRefresh (now / after a delay in ms).
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements k.w.a.b.d.b.f {
    /** the refresh listener */
    public OnRefreshListener z0;
    /** the header */
    public RefreshComponent R0;
    /** the footer (none is laid out here) */
    public RefreshComponent S0;
    /** primary colours handed to the header and footer */
    public int[] H;

    private int[] appliedColors;
    private View content;
    /** pulling up for more; kept, though no footer is laid out here to pull */
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private int offset;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private final Runnable finish = this::finishRefresh;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshComponent && R0 == null) {
                R0 = (RefreshComponent) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        z0 = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void t(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    /**
     * Shows the header and, once it is down (on the main loop's next pass), calls the refresh listener,
     * unless a refresh is running already.
     */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        setOffset(headerHeight());
        stateChanged(ClassicsHeader.State.REFRESHING);
        post(notifyRefresh);
        return true;
    }

    private final Runnable notifyRefresh = () -> {
        if (refreshing && z0 != null) {
            z0.onRefresh(this);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(notifyRefresh);
        super.onDetachedFromWindow();
    }

    public boolean h() {
        return autoRefresh();
    }

    public void finishRefresh() {
        removeCallbacks(finish);
        if (refreshing) {
            refreshing = false;
            stateChanged(ClassicsHeader.State.FINISHED);
        }
        setOffset(0);
    }

    public void k() {
        finishRefresh();
    }

    public void finishRefresh(int delayMillis) {
        removeCallbacks(finish);
        postDelayed(finish, Math.max(0, delayMillis));
    }

    public void l(int delayMillis) {
        finishRefresh(delayMillis);
    }

    private void startRefresh() {
        refreshing = true;
        setOffset(headerHeight());
        stateChanged(ClassicsHeader.State.REFRESHING);
        if (z0 != null) {
            z0.onRefresh(this);
        }
    }

    private void stateChanged(ClassicsHeader.State state) {
        if (R0 instanceof ClassicsHeader) {
            ((ClassicsHeader) R0).onStateChanged(state);
        }
    }

    private int headerHeight() {
        return R0 instanceof View ? ((View) R0).getMeasuredHeight() : 0;
    }

    private void setOffset(int value) {
        offset = value;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (!refreshing && atTop && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) {
                    return true;
                }
                setOffset((int) Math.max(0, (ev.getY() - downY) / 2));
                stateChanged(offset >= headerHeight() ? ClassicsHeader.State.RELEASE : ClassicsHeader.State.PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (!refreshing && headerHeight() > 0 && offset >= headerHeight()) {
                    startRefresh();
                } else if (!refreshing) {
                    setOffset(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (H != null && H != appliedColors) {
            appliedColors = H;
            if (R0 != null) {
                R0.setPrimaryColors(H);
            }
            if (S0 != null) {
                S0.setPrimaryColors(H);
            }
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                child.layout(0, offset, width, offset + child.getMeasuredHeight());
            } else if (child == R0) {
                child.layout(0, offset - child.getMeasuredHeight(), width, offset);
            }
        }
    }
}

// Stand-in for MPAndroidChart's charts.Chart (library not served here): a view that holds chart data, draws
// it plainly, grows it in over a given time when asked, and tells its listener which entry a tap picked.
// Obfuscated names the callers use: r() = notifyDataSetChanged, j() = clear, g(int) = animateX,
// f(int, int) = animateXY.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    private T mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    /** how much of the data is drawn along x and along y, 0..1, while it grows in */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10f * density);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Takes in changes to the data: its bounds and the ranges drawn. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calculateRanges();
        }
        invalidate();
    }

    public void r() {
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void j() {
        clear();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description != null ? description : new Description();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, 0);
    }

    public void g(int durationMillis) {
        animateX(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, durationMillisY);
    }

    public void f(int durationMillisX, int durationMillisY) {
        animateXY(durationMillisX, durationMillisY);
    }

    private void animate(int durationX, int durationY) {
        if (durationX > 0) {
            ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationX);
            x.addUpdateListener(a -> { phaseX = (float) a.getAnimatedValue(); invalidate(); });
            x.start();
        }
        if (durationY > 0) {
            ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationY);
            y.addUpdateListener(a -> { phaseY = (float) a.getAnimatedValue(); invalidate(); });
            y.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            int[] setIndex = new int[1];
            Entry e = entryAt(event.getX(), event.getY(), setIndex);
            if (mSelectionListener != null) {
                if (e != null) {
                    mSelectionListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), setIndex[0]));
                } else {
                    mSelectionListener.onNothingSelected();
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        drawData(canvas);
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - 4f * density, getHeight() - 4f * density, textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Works out the ranges drawn from the data. */
    protected abstract void calculateRanges();

    protected abstract void drawData(Canvas canvas);

    /** The entry at or nearest a point on the view, or null; setIndex[0] gets the index of its data set. */
    protected abstract Entry entryAt(float px, float py, int[] setIndex);
}

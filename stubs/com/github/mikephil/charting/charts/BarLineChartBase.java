// Stand-in for MPAndroidChart's charts.BarLineChartBase (library not served here): a chart on an x axis and
// two y axes (only the left one scales the data): draws the grid, the axis lines and the labels, and maps
// data values to points on the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private boolean mPinchZoom;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected int maxVisibleValueCount = 100;
    protected final RectF content = new RectF();
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * The pinch and scale flags here are only stored, and no gesture zooms the chart.
     * MPAndroidChart zooms on touch when scaling is enabled.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    /** Extra x room at each end of the data, in x units. */
    protected float xSpace() {
        return 0f;
    }

    /** Whether the y range always takes in 0. */
    protected boolean yFromZero() {
        return false;
    }

    @Override
    protected void calculateRanges() {
        T data = getData();
        boolean empty = data.getEntryCount() == 0;
        float xMin = empty ? 0f : data.getXMin() - xSpace();
        float xMax = empty ? 1f : data.getXMax() + xSpace();
        float yMin = empty ? 0f : data.getYMin();
        float yMax = empty ? 1f : data.getYMax();
        if (yFromZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
    }

    protected float px(float x) {
        return content.left + (x - mXAxis.getAxisMinimum())
                / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - mAxisLeft.getAxisMinimum())
                / (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * content.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float pad = 6f * density;
        boolean yLabels = mAxisLeft.isEnabled() && mAxisLeft.r;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.r;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float labelHeight = textPaint.getTextSize() + pad;
        content.set(getPaddingLeft() + (yLabels ? 36f * density : pad),
                getPaddingTop() + (xLabels && xTop ? labelHeight : pad),
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - (xLabels && !xTop ? labelHeight : pad));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            Paint fill = new Paint();
            fill.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fill);
        }
        drawAxis(canvas, mXAxis, true, xTop);
        // The right axis is never drawn here, even when enabled. MPAndroidChart draws an enabled
        // right axis, with its labels on the right side.
        if (mAxisLeft.isEnabled()) {
            drawAxis(canvas, mAxisLeft, false, false);
        }
        drawSeries(canvas);
        if (mDrawBorders) {
            linePaint.setPathEffect(null);
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(content, linePaint);
        }
    }

    private void drawAxis(Canvas canvas, AxisBase axis, boolean isX, boolean top) {
        float[] values = axis.labelValues();
        linePaint.setStrokeWidth(density);
        // Grid lines are drawn here before the enabled check. So the x axis, which is passed in
        // either way, gets a grid even when disabled. MPAndroidChart draws no grid for a disabled
        // axis.
        if (axis.s) {
            linePaint.setColor(axis.g);
            linePaint.setPathEffect(axis.v);
            for (float v : values) {
                if (isX) {
                    canvas.drawLine(px(v), content.top, px(v), content.bottom, linePaint);
                } else {
                    canvas.drawLine(content.left, py(v), content.right, py(v), linePaint);
                }
            }
        }
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.t) {
            linePaint.setColor(axis.i_2);
            linePaint.setPathEffect(null);
            if (isX) {
                float y = top ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            } else {
                canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
            }
        }
        if (axis.r) {
            textPaint.setColor(axis.e);
            textPaint.setTextAlign(isX ? Paint.Align.CENTER : Paint.Align.RIGHT);
            for (float v : values) {
                String label = axis.getValueFormatter().getAxisLabel(v, axis);
                if (isX) {
                    float y = top ? content.top - 4f * density : content.bottom + textPaint.getTextSize() + 2f * density;
                    canvas.drawText(label, px(v), y, textPaint);
                } else {
                    canvas.drawText(label, content.left - 4f * density, py(v) + textPaint.getTextSize() / 3f, textPaint);
                }
            }
        }
    }

    /** Draws the series of the data into the content area. */
    protected abstract void drawSeries(Canvas canvas);

    /** Whether the values of a set are written on the chart. */
    protected boolean drawsValues(IDataSet<?> set) {
        return set.isDrawValuesEnabled() && getData().getEntryCount() < maxVisibleValueCount;
    }

    @Override
    protected Entry entryAt(float px, float py, int[] setIndex) {
        if (!content.contains(px, py)) {
            return null;
        }
        Entry best = null;
        float bestDistance = Float.MAX_VALUE;
        T data = getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(px(e.getX()) - px);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    setIndex[0] = i;
                }
            }
        }
        return best;
    }
}

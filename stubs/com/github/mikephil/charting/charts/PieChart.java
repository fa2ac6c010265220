// Stand-in for MPAndroidChart's charts.PieChart (library not served here): draws its one slice set as a pie,
// each slice's angle its share of the sum, starting at the rotation angle, with a hole in the middle as large
// as asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hole radius, in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /**
     * This flag is only stored, and no centre text is ever drawn here. MPAndroidChart writes the
     * chart's centre text inside the hole when this is on.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /**
     * This flag is only stored, and no drag turns the pie here. MPAndroidChart lets the user spin
     * the pie by touch when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    @Override
    protected void calculateRanges() {
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        float sum = set.getValueSum();
        float radius = Math.min(getWidth(), getHeight()) / 2f - 4f * density;
        if (sum <= 0f || radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mRotationAngle;
        List<PieEntry> entries = set.getEntries();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * phaseX * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float lx = cx + (float) Math.cos(mid) * radius * 0.75f;
            float ly = cy + (float) Math.sin(mid) * radius * 0.75f;
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
                canvas.drawText(String.format("%.1f%s", value, mUsePercentValues ? " %" : ""), lx, ly, textPaint);
                ly += textPaint.getTextSize();
            }
            if (mDrawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty()) {
                canvas.drawText(e.getLabel(), lx, ly, textPaint);
            }
            angle += sweep;
        }
        if (mTransparentCircleRadius > mHoleRadius) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, paint);
        }
        if (mHoleRadius > 0f) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, paint);
        }
    }

    @Override
    protected Entry entryAt(float px, float py, int[] setIndex) {
        PieDataSet set = getData().getDataSet();
        float sum = set.getValueSum();
        float dx = px - getWidth() / 2f;
        float dy = py - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double distance = Math.hypot(dx, dy);
        if (sum <= 0f || distance > radius || distance < radius * mHoleRadius / 100f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float offset = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        List<PieEntry> entries = set.getEntries();
        for (PieEntry e : entries) {
            angle += Math.abs(e.getValue()) / sum * 360f;
            if (offset <= angle) {
                return e;
            }
        }
        return null;
    }
}

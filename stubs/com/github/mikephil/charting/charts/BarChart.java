// Stand-in for MPAndroidChart's charts.BarChart (library not served here): draws each entry of its bar data
// as a bar from 0 to its value, in the colours of its set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float xSpace() {
        return getData().getBarWidth() / 2f;
    }

    @Override
    protected boolean yFromZero() {
        return true;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        BarData data = getData();
        float half = data.getBarWidth() / 2f;
        float zero = py(Math.max(getAxisLeft().getAxisMinimum(), Math.min(0f, getAxisLeft().getAxisMaximum())));
        for (IBarDataSet set : data.getDataSets()) {
            int index = 0;
            textPaint.setTextSize(set.getValueTextSize() * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (BarEntry e : set.getEntries()) {
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (mDrawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, barPaint);
                }
                // Bars here always grow by phaseY and ignore phaseX. MPAndroidChart also limits
                // how many bars are drawn by phaseX while animating along x.
                float top = zero + (py(e.getY()) - zero) * phaseY;
                barPaint.setColor(set.getColor(index++));
                canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), barPaint);
                if (drawsValues(set)) {
                    float y = mDrawValueAboveBar ? Math.min(top, zero) - 2f * density
                            : Math.min(top, zero) + textPaint.getTextSize();
                    // Value text here is always black and goes through the x axis's formatter.
                    // MPAndroidChart takes the set's own value text colour and value formatter.
                    textPaint.setColor(Color.BLACK);
                    canvas.drawText(getXAxis().getValueFormatter().getFormattedValue(e.getY()),
                            (left + right) / 2f, y, textPaint);
                }
            }
        }
        textPaint.setTextSize(10f * density);
    }
}

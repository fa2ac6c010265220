// Stand-in for MPAndroidChart's components.AxisBase (library not served here): an axis's range, labels, grid
// and colours. The range is the one set, or the one the chart works out from its data. Obfuscated names the
// callers use: e = text colour, g = grid colour, i_2 (i from Kotlin) = axis line colour, s = draw grid lines,
// t = draw axis line, r = draw labels, v = grid dash effect, f = value formatter, e() / j() = get / set value
// formatter, f(float) / g(float) = set maximum / minimum, h = setGranularity, i(int) = setLabelCount,
// b = enableGridDashedLine.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /** label text colour */
    public int e = Color.BLACK;
    /** grid line colour */
    public int g = Color.GRAY;
    /** axis line colour */
    public int i_2 = Color.GRAY;
    /** draw grid lines */
    public boolean s = true;
    /** draw the axis line */
    public boolean t = true;
    /** draw labels */
    public boolean r = true;
    /** dash effect of the grid lines, null for solid */
    public DashPathEffect v;
    /** label formatter */
    public ValueFormatter f = new ValueFormatter();

    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private float minimum;
    private float maximum;
    private boolean customMinimum;
    private boolean customMaximum;

    public int getTextColor() {
        return e;
    }

    public void setTextColor(int color) {
        e = color;
    }

    public int getGridColor() {
        return g;
    }

    public void setGridColor(int color) {
        g = color;
    }

    public int getAxisLineColor() {
        return i_2;
    }

    public void setAxisLineColor(int color) {
        i_2 = color;
    }

    public int getI() {
        return i_2;
    }

    public void setI(int color) {
        i_2 = color;
    }

    public void setDrawGridLines(boolean enabled) {
        s = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        t = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        v = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void b(float lineLength, float spaceLength, float phase) {
        enableGridDashedLine(lineLength, spaceLength, phase);
    }

    public ValueFormatter getValueFormatter() {
        return f;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter != null ? formatter : new ValueFormatter();
    }

    public ValueFormatter e() {
        return getValueFormatter();
    }

    public void j(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void h(float granularity) {
        setGranularity(granularity);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public void i(int count) {
        setLabelCount(count);
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        minimum = min;
    }

    public void g(float min) {
        setAxisMinimum(min);
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        maximum = max;
    }

    public void f(float max) {
        setAxisMaximum(max);
    }

    /** Takes the range of the data shown, where no minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? minimum : dataMin;
        float max = customMaximum ? maximum : dataMax + extraTop(dataMax - dataMin);
        if (max <= min) {
            max = min + 1f;
        }
        minimum = min;
        maximum = max;
    }

    /** Room left above the data; none but on a y axis. */
    protected float extraTop(float range) {
        return 0f;
    }

    /**
     * The values where labels go: multiples of the granularity within the range, about labelCount of them,
     * or labelCount values spread evenly where the count is forced or no granularity is set.
     */
    public float[] labelValues() {
        float range = maximum - minimum;
        if (forceLabels || granularity <= 0f) {
            float[] values = new float[labelCount];
            for (int k = 0; k < labelCount; k++) {
                values[k] = minimum + range * k / (labelCount - 1);
            }
            return values;
        }
        float step = Math.max(granularity, (float) Math.ceil(range / labelCount / granularity) * granularity);
        float first = (float) Math.ceil(minimum / granularity) * granularity;
        int n = (int) Math.floor((maximum - first) / step) + 1;
        float[] values = new float[Math.max(0, n)];
        for (int k = 0; k < values.length; k++) {
            values[k] = first + k * step;
        }
        return values;
    }
}

// Stand-in for MPAndroidChart's data.LineDataSet (library not served here): the points of one line, with
// how the line, its circles and its fill are drawn. Obfuscated names the callers use: c1 = setCircleColor,
// b1 = setLineWidth, A = draw filled, I = draw circles, x = fill colour, y = fill alpha, B = mode (1 + the
// ordinal of Mode).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    /** fill the area under the line */
    public boolean A;
    /** draw a circle on each point */
    public boolean I = true;
    /** fill colour */
    public int x = 0xFF8CEAFF;
    /** fill alpha, 0..255 */
    public int y = 85;
    /** the mode, 1 + Mode.ordinal() */
    public int B = 1;

    private float lineWidth = 1f;
    private List<Integer> circleColors = new ArrayList<>();

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<>();
        circleColors.add(color);
    }

    public void c1(int color) {
        setCircleColor(color);
    }

    public int getCircleColor(int index) {
        return circleColors.isEmpty() ? getColor(index) : circleColors.get(index % circleColors.size());
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void b1(float width) {
        setLineWidth(width);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawFilled(boolean filled) {
        A = filled;
    }

    public void setDrawCircles(boolean circles) {
        I = circles;
    }

    public int getFillColor() {
        return x;
    }

    public void setFillColor(int color) {
        x = color;
    }

    public int getFillAlpha() {
        return y;
    }

    public void setFillAlpha(int alpha) {
        y = alpha;
    }

    public Mode getMode() {
        return Mode.values()[B - 1];
    }

    public void setMode(Mode mode) {
        B = mode.ordinal() + 1;
    }
}

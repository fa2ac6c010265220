// Stand-in for MPAndroidChart's components.YAxis (library not served here): a y axis; where its labels go
// (field N: 1 + the ordinal of YAxisLabelPosition) and the room left above the data, in percent of the range
// (field L). Both are the callers' obfuscated names.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    /** the label position, 1 + YAxisLabelPosition.ordinal() */
    public int N = 1;
    /** room above the data, percent of the range */
    public float L = 10f;

    public YAxisLabelPosition getPosition() {
        return YAxisLabelPosition.values()[N - 1];
    }

    public void setPosition(YAxisLabelPosition position) {
        N = position.ordinal() + 1;
    }

    public float getSpaceTop() {
        return L;
    }

    public void setSpaceTop(float percent) {
        L = percent;
    }

    @Override
    protected float extraTop(float range) {
        return range * L / 100f;
    }
}

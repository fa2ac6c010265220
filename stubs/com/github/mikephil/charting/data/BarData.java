// Stand-in for MPAndroidChart's data.BarData (library not served here): the bar series of a bar chart and
// the width of a bar in x units (field j, the callers' obfuscated name).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    /** the bar width, in x units */
    public float j = 0.8f;

    public BarData(List<? extends IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return j;
    }

    public void setBarWidth(float width) {
        j = width;
    }
}

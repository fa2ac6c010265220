// Stand-in for MPAndroidChart's data.PieDataSet (library not served here): the slices of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** The sum of the slice values, which the whole pie stands for. */
    public float getValueSum() {
        float sum = 0f;
        for (PieEntry e : getEntries()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }
}

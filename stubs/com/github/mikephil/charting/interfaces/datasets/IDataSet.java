// Stand-in for MPAndroidChart's interfaces.datasets.IDataSet (library not served here): what a chart reads
// from any data set. E0 is the callers' obfuscated name of setDrawValues.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getEntries();

    int getEntryCount();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor(int index);

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    default void E0(boolean enabled) {
        setDrawValues(enabled);
    }

    float getValueTextSize();

    void setValueTextSize(float size);

    void notifyDataSetChanged();
}

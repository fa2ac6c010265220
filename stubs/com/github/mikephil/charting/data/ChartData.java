// Stand-in for MPAndroidChart's data.ChartData (library not served here): the data sets a chart shows, and
// their joint bounds. Obfuscated names the callers use: i (and i_2) = the data sets, e() = getDataSetCount,
// d(int) = getDataSetByIndex, b() = notifyDataChanged, l = setDrawValues, m = setValueTextSize.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    /** the data sets */
    public List<T> i;

    private float xMin, xMax, yMin, yMax;

    public ChartData(List<? extends T> dataSets) {
        i = new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return i;
    }

    public List<T> getI_2() {
        return i;
    }

    public int getDataSetCount() {
        return i.size();
    }

    public int e() {
        return getDataSetCount();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < i.size() ? i.get(index) : null;
    }

    public T d(int index) {
        return getDataSetByIndex(index);
    }

    /** Works out the joint bounds of the data sets again, after their entries changed. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T set : i) {
            set.notifyDataSetChanged();
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public void b() {
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : i) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : i) {
            set.setDrawValues(enabled);
        }
    }

    public void l(boolean enabled) {
        setDrawValues(enabled);
    }

    public void setValueTextSize(float size) {
        for (T set : i) {
            set.setValueTextSize(size);
        }
    }

    public void m(float size) {
        setValueTextSize(size);
    }
}

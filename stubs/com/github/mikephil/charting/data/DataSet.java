// Stand-in for MPAndroidChart's data.DataSet (library not served here): a labelled list of entries with its
// colours and drawing flags; it keeps the bounds of its entries. The callers use obfuscated names too:
// o = the entries, a (and a_4) = the colours, j = draw values, V0() = notifyDataSetChanged(),
// S0 = setColor, T0 = setColors.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSet<T extends Entry> implements IDataSet<T> {
    /** the entries */
    public List<T> o;
    /** the colours, used in turn */
    public List<Integer> a = new ArrayList<>(Arrays.asList(Color.rgb(140, 234, 255)));
    /** draw each value as text */
    public boolean j = true;

    private final String label;
    private boolean highlightEnabled = true;
    private float valueTextSize = 9f;
    private float xMin, xMax, yMin, yMax;

    public DataSet(List<T> entries, String label) {
        this.o = entries != null ? entries : new ArrayList<>();
        this.label = label;
        notifyDataSetChanged();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public List<T> getEntries() {
        return o;
    }

    public void setEntries(List<T> entries) {
        o = entries != null ? entries : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getValues() {
        return getEntries();
    }

    public void setValues(List<T> values) {
        setEntries(values);
    }

    @Override
    public int getEntryCount() {
        return o.size();
    }

    /** Works out the bounds of the entries again, after they changed. */
    @Override
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T e : o) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public void V0() {
        notifyDataSetChanged();
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    public List<Integer> getColors() {
        return a;
    }

    public void setColors(List<Integer> colors) {
        a = colors != null ? colors : new ArrayList<>();
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) {
            list.add(c);
        }
        a = list;
    }

    public void T0(int[] colors) {
        setColors(colors);
    }

    public List<Integer> getA_4() {
        return getColors();
    }

    public void setA_4(List<Integer> colors) {
        setColors(colors);
    }

    public void setColor(int color) {
        setColors(color);
    }

    public void S0(int color) {
        setColor(color);
    }

    @Override
    public int getColor(int index) {
        if (a.isEmpty()) {
            return Color.BLACK;
        }
        return a.get(Math.abs(index) % a.size());
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return j;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}

// Stand-in for MPAndroidChart's data.Entry (library not served here): one point, x and y. The callers read
// and write y under its obfuscated names too: a() and the field a_4.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    /** the y value */
    public float a_4;

    public Entry(float x, float y) {
        this.x = x;
        this.a_4 = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return a_4;
    }

    public float a() {
        return a_4;
    }
}

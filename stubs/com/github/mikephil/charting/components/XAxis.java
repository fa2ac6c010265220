// Stand-in for MPAndroidChart's components.XAxis (library not served here): the x axis and where its labels
// go (field I, the callers' obfuscated name: 1 + the ordinal of XAxisPosition).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    /** the position, 1 + XAxisPosition.ordinal() */
    public int I = 1;

    public XAxisPosition getPosition() {
        return XAxisPosition.values()[I - 1];
    }

    public void setPosition(XAxisPosition position) {
        I = position.ordinal() + 1;
    }
}

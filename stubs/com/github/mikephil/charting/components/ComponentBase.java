// Stand-in for MPAndroidChart's components.ComponentBase (library not served here): a part of a chart that
// can be switched off (field a, the callers' obfuscated name of "enabled").
package com.github.mikephil.charting.components;

public class ComponentBase {
    /** enabled */
    public boolean a = true;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }
}

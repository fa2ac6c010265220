// Stand-in for MPAndroidChart's components.Legend (library not served here): the key of a chart's series,
// which the callers only switch off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

// Stand-in for the obfuscated name under which the code calls MPAndroidChart's BarDataSet; the code is in
// com.github.mikephil.charting.data.BarDataSet.
package k.l.a.a.d;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class b extends BarDataSet {
    public b(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}

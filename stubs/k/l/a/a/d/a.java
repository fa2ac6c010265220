// Stand-in for the obfuscated name under which the code calls MPAndroidChart's BarData; the code is in
// com.github.mikephil.charting.data.BarData.
package k.l.a.a.d;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class a extends BarData {
    public a(List<? extends IBarDataSet> dataSets) {
        super(dataSets);
    }
}

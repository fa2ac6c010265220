// Stand-in for the obfuscated name under which the code names Play services' common.logging.Logger; the code
// is in com.google.android.gms.common.logging.Logger.
package k.n.a.b.e.o;

import com.google.android.gms.common.logging.Logger;

public class a extends Logger {
    public a(String tag) {
        super(tag);
    }
}

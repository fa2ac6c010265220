// Stand-in for the obfuscated name under which the code names Play services' common.api.ApiException; the
// code is in com.google.android.gms.common.api.ApiException.
package k.n.a.b.e.k;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class b extends ApiException {
    public b(Status status) {
        super(status);
    }
}

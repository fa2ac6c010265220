// Stand-in for the obfuscated name under which the code calls Play services' GoogleSignInClient; the code is
// in com.google.android.gms.auth.api.signin.GoogleSignInClient.
package k.n.a.b.b.e.h;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a extends GoogleSignInClient {
    public a(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}

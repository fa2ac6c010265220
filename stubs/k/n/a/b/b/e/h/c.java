// Stand-in for the obfuscated name under which the code calls Play services' GoogleSignInResult; the code is
// in com.google.android.gms.auth.api.signin.GoogleSignInResult. Field a is the status, b the account.
package k.n.a.b.b.e.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class c extends GoogleSignInResult {
    public final Status a;
    public final GoogleSignInAccount b;

    public c(GoogleSignInAccount account, Status status) {
        super(account, status);
        this.a = getStatus();
        this.b = getSignInAccount();
    }
}

// Stand-in for an obfuscated static holder of Play services that the code calls for the signed-in account
// (P = GoogleSignIn.getLastSignedInAccount) and for the exception of a failed sign-in status (N).
package p.a.b.b.g;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class h {
    private h() {
    }

    public static GoogleSignInAccount P(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    public static Exception N(Status status) {
        return new k.n.a.b.e.k.b(status);
    }
}

// Stand-in for Play services' signin.internal.GoogleSignInOptionsExtensionParcelable (not served here): an
// extension of sign-in options, by type.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
    private final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

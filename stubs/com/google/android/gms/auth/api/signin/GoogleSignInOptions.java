// Stand-in for Play services' signin.GoogleSignInOptions (not served here): what a sign-in asks for, under the
// obfuscated names the callers use: a = the default options; c, d, e, f = the email, openid, games-lite and
// games scopes; fields i = scopes, j = account, k_3 = ID token requested, l = server auth code requested,
// m = force code for refresh token, n = server client id, o = hosted domain, p = extensions, q = log session
// id; x(list) = the extensions by type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope c = new Scope("email");
    public static final Scope d = new Scope("openid");
    public static final Scope e = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope f = new Scope("https://www.googleapis.com/auth/games");
    /** the default: the user's profile */
    public static final GoogleSignInOptions a = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(new Scope("profile"))), null, false, false, false, null, null,
            new HashMap<>(), null);

    public final ArrayList<Scope> i;
    public final Account j;
    public final boolean k_3;
    public final boolean l;
    public final boolean m;
    public final String n;
    public final String o;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> p;
    public final String q;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain,
                               Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.i = scopes;
        this.j = account;
        this.k_3 = idTokenRequested;
        this.l = serverAuthCodeRequested;
        this.m = forceCodeForRefreshToken;
        this.n = serverClientId;
        this.o = hostedDomain;
        this.p = new ArrayList<>(extensions.values());
        this.q = logSessionId;
    }

    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> x(
            List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                map.put(extension.getType(), extension);
            }
        }
        return map;
    }
}

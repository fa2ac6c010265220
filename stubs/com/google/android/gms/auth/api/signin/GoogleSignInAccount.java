// Stand-in for Play services' signin.GoogleSignInAccount (not served here): a signed-in account, its email
// (field d, the callers' obfuscated name) and the scopes granted to it (t()).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount implements Parcelable {
    /** the email */
    public final String d;
    private final Set<Scope> grantedScopes;

    public GoogleSignInAccount(String email, Set<Scope> grantedScopes) {
        this.d = email;
        this.grantedScopes = new HashSet<>(grantedScopes);
    }

    public Set<Scope> t() {
        return Collections.unmodifiableSet(grantedScopes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the email and the scope URIs, which createFromParcel reads back in that order,
     * unlike Play services' account, which also carries an ID, display name and tokens.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(d);
        String[] uris = new String[grantedScopes.size()];
        int n = 0;
        for (Scope scope : grantedScopes) {
            uris[n++] = scope.getScopeUri();
        }
        dest.writeStringArray(uris);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String email = in.readString();
            Set<Scope> scopes = new HashSet<>();
            for (String uri : in.createStringArray()) {
                scopes.add(new Scope(uri));
            }
            return new GoogleSignInAccount(email, scopes);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}

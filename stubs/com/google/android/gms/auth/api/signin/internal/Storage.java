// Part of the Play services sign-in stand-in (not served here): keeps the account signed in on this device in
// the app's preferences, until it signs out.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class Storage {
    private static final String PREFS = "google_sign_in";

    private Storage() {
    }

    public static GoogleSignInAccount load(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString("email", null);
        if (email == null) {
            return null;
        }
        Set<Scope> scopes = new HashSet<>();
        for (String uri : prefs.getStringSet("scopes", new HashSet<>())) {
            scopes.add(new Scope(uri));
        }
        return new GoogleSignInAccount(email, scopes);
    }

    public static void save(Context context, GoogleSignInAccount account) {
        Set<String> uris = new HashSet<>();
        for (Scope scope : account.t()) {
            uris.add(scope.getScopeUri());
        }
        prefs(context).edit().putString("email", account.d).putStringSet("scopes", uris).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

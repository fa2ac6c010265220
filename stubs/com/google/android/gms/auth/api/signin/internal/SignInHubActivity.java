// Stand-in for Play services' signin.internal.SignInHubActivity (not served here; the real library's manifest
// declares it): answers a sign-in at once as the signed-in test account, granted the scopes asked for, and
// remembers it as this device's account.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_SCOPES = "scopes";
    public static final String TEST_ACCOUNT_EMAIL = "test.user@example.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Set<Scope> scopes = new HashSet<>();
        ArrayList<String> uris = getIntent().getStringArrayListExtra(EXTRA_SCOPES);
        if (uris != null) {
            for (String uri : uris) {
                scopes.add(new Scope(uri));
            }
        }
        GoogleSignInAccount account = new GoogleSignInAccount(TEST_ACCOUNT_EMAIL, scopes);
        Storage.save(this, account);
        setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.a_4));
        finish();
    }
}

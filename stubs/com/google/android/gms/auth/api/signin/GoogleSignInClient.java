// Stand-in for Play services' signin.GoogleSignInClient (not served here): the intent that signs in with the
// scopes the options ask for (SignInHubActivity answers it as a signed-in test account), and sign-out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.i) {
            scopes.add(scope.getScopeUri());
        }
        return new Intent(activity, SignInHubActivity.class).putStringArrayListExtra(SignInHubActivity.EXTRA_SCOPES, scopes);
    }

    public Task<Void> signOut() {
        Storage.clear(activity);
        return Tasks.forResult(null);
    }
}

// Stand-in for the Google API client's GoogleAccountCredential (google-api-client-android; its tokens come from
// Play services, which is not served here): names the account whose Drive the Drive stand-in opens.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Context;

import java.util.Collection;

public class GoogleAccountCredential {
    private final Context context;
    private String selectedAccountName;

    private GoogleAccountCredential(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context);
    }

    public Context getContext() {
        return context;
    }

    public GoogleAccountCredential setSelectedAccountName(String accountName) {
        selectedAccountName = accountName;
        return this;
    }

    public String getSelectedAccountName() {
        return selectedAccountName;
    }
}

// Stand-in for the remote configuration under the name ConfigStore that app.util.TextHelpers uses: Firebase Remote
// Config (FirebaseRemoteConfig), whose one instance is a ConfigStore; load() makes the last fetched values active.
package com.cloud.config.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ConfigStore extends FirebaseRemoteConfig {
    protected ConfigStore() {
    }

    public void load() {
        activate();
    }
}

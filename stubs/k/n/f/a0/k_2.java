// Stand-in for the obfuscated name under which the code calls Firebase Remote Config's FirebaseRemoteConfig;
// the code is in com.google.firebase.remoteconfig.FirebaseRemoteConfig, whose getInstance() is one of these.
package k.n.f.a0;

import com.cloud.config.remote.ConfigStore;

public class k_2 extends ConfigStore {
    public k_2() {
    }

    public static k_2 getInstance() {
        return (k_2) com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }
}

// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here): with no Firebase server to
// fetch from, every key answers its default (the empty string where none was set); activate has nothing
// fetched to make active. The callers use obfuscated names too: a() = activate, c(key) = getString.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final Map<String, String> DEFAULTS = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    protected FirebaseRemoteConfig() {
    }

    /** The one instance, under the name the code calls it by. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new k.n.f.a0.k_2();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (DEFAULTS) {
            DEFAULTS.clear();
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                DEFAULTS.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; none is ever fetched here. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> a() {
        return activate();
    }

    public String getString(String key) {
        synchronized (DEFAULTS) {
            String value = DEFAULTS.get(key);
            return value != null ? value : "";
        }
    }

    public String c(String key) {
        return getString(key);
    }
}

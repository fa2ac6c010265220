// Stand-in for RxPermissions' RxPermissions (library not served here): asks the phone for the permissions not yet
// granted (through the activity's result registry), then answers, for each permission asked about and in the order
// asked, whether it is granted and, if not, whether a rationale should be shown. b is the callers' obfuscated name
// of requestEach.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static int requests;
    private final ComponentActivity activity;

    public RxPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> b(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                answer(emitter, permissions, Collections.emptyMap());
                return;
            }
            List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
            launcher.add(activity.getActivityResultRegistry().register("RxPermissions#" + requests++,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher.get(0).unregister();
                        answer(emitter, permissions, result);
                    }));
            launcher.get(0).launch(missing.toArray(new String[0]));
        });
    }

    /** Each permission as the phone answered it (or as it stood, when it was not asked). */
    private void answer(ObservableEmitter<Permission> emitter, String[] permissions, Map<String, Boolean> result) {
        for (String name : permissions) {
            Boolean asked = result.get(name);
            boolean granted = asked != null ? asked
                    : ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
        }
        emitter.onComplete();
    }
}

// Stand-in for RxPermissions' RxPermissions (library not served here): answers, for each permission asked
// about, whether Android has granted it to the app and whether a rationale should be shown, in the order
// asked. b is the callers' obfuscated name of requestEach.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> b(String... permissions) {
        return Observable.defer(() -> {
            List<Permission> states = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                states.add(new Permission(name, granted, rationale));
            }
            return Observable.fromIterable(states);
        });
    }
}

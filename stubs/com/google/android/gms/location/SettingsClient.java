// Stand-in for Play services' location.SettingsClient (not served here): checks with Android's location
// service that a provider fit for the requests is on; where none is, the failure can be put right on the
// system's location settings screen.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    /** the status of a call that needs the user to change a setting */
    static final int RESOLUTION_REQUIRED = 6;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = true;
        for (LocationRequest r : request.getLocationRequests()) {
            String provider = FusedLocationProviderClient.providerFor(r);
            ok &= manager != null && manager.isProviderEnabled(provider);
        }
        if (ok) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        return Tasks.forException(new ResolvableApiException(new Status(RESOLUTION_REQUIRED),
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }
}

// Stand-in for Play services' location.LocationCallback (not served here): hears of each new location.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

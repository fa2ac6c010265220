// Stand-in for Play services' location.LocationSettingsResponse (not served here): the answer that location
// settings are fit for the requests checked.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}

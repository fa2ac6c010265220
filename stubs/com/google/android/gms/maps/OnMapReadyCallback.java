// Stand-in for Play services' maps.OnMapReadyCallback (not served here): handed the map once it can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}

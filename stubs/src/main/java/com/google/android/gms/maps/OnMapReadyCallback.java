/*
 * Stand-in for play-services-maps' OnMapReadyCallback, not the real library: MapView.getMapAsync
 * calls it with the view's GoogleMap.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}

/*
 * Stand-in for play-services-maps' Marker, not the real library: a marker GoogleMap.addMarker
 * placed, with its position and title.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }
}

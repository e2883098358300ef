/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), which needs Google Play services
 * on a device and so cannot run on this machine. It has only the members Map_main calls, draws
 * nothing and keeps what it is given so a run can read it. A device build takes
 * com.google.android.gms:play-services-maps in place of stubs/java/com/google/android/gms.
 */
package com.google.android.gms.maps.model;

/** A marker as GoogleMap.addMarker made it from its options. */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;

    /** Stand-in only: the real marker is made inside the map. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}

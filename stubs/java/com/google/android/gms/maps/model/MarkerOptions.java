/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), which needs Google Play services
 * on a device and so cannot run on this machine. It has only the members Map_main calls, draws
 * nothing and keeps what it is given so a run can read it. A device build takes
 * com.google.android.gms:play-services-maps in place of stubs/java/com/google/android/gms.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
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

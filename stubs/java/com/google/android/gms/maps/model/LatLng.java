/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), which needs Google Play services
 * on a device and so cannot run on this machine. It has only the members Map_main calls, draws
 * nothing and keeps what it is given so a run can read it. A device build takes
 * com.google.android.gms:play-services-maps in place of stubs/java/com/google/android/gms.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), which needs Google Play services
 * on a device and so cannot run on this machine. It has only the members Map_main calls, draws
 * nothing and keeps what it is given so a run can read it. A device build takes
 * com.google.android.gms:play-services-maps in place of stubs/java/com/google/android/gms.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the markers added, the camera position and the my-location flag; draws nothing. */
public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private boolean myLocationEnabled;

    GoogleMap() {
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final void moveCamera(CameraUpdate update) {
        // Only stores the position; nothing is drawn or animated.
        cameraPosition = update.position;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag; the library throws SecurityException without location permission.
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Stand-in only (the real map does not list its markers): the markers added so far. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }
}

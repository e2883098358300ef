/*
 * Stand-in for play-services-maps (com.google.android.gms.maps), which needs Google Play services
 * on a device and so cannot run on this machine. It has only the members Map_main calls, draws
 * nothing and keeps what it is given so a run can read it. A device build takes
 * com.google.android.gms:play-services-maps in place of stubs/java/com/google/android/gms.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The map's fragment, shown through a fragment tag in a layout. Its view is an empty frame, and
 * getMapAsync hands over the one GoogleMap on the main thread after the call returns, as the real
 * one does once the map is ready.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}

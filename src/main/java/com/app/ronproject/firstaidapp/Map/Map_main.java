/*
 * Shows the user's surroundings and marks the hospitals nearby. onCreateView inflates the layout,
 * points the toolbar arrow back to the menu, applies the saved toolbar theme and asks the child
 * SupportMapFragment for its map. onMapReady then stores the map in mMap, centres the camera on
 * the most accurate last known location and starts GetNearbyPlaces with a URL from getUrl. The
 * task downloads the answer through DownloadUrl on a worker thread and adds markers to mMap back
 * on the main thread, so mMap has to be set before the task starts, which onMapReady's order
 * guarantees.
 */
package com.app.ronproject.firstaidapp.Map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.ronproject.firstaidapp.ColorThemeSelector;
import com.app.ronproject.firstaidapp.Constant;
import com.app.ronproject.firstaidapp.Main_menu;
import com.app.ronproject.firstaidapp.R;
import com.app.ronproject.firstaidapp.sharedPref;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Map of the hospitals near the user. Main opens it only once a location permission is granted.
 * The map is centred on the last known location, and the hospitals within PROXIMITY_RADIUS metres
 * of it are read from the nearby-search service at Constant.NEARBY_SEARCH_URL, one marker each.
 */
public class Map_main extends Fragment implements OnMapReadyCallback {

    /**
     * Sent as the radius query parameter, so the search covers a circle of 5000 metres around the
     * user.
     */
    private static final int PROXIMITY_RADIUS = 5000;
    /**
     * Zoom level handed to newLatLngZoom when the camera first centres on the user.
     */
    private static final float ZOOM = 14;

    Toolbar toolbar;
    /**
     * Null until onMapReady, which assigns it before GetNearbyPlaces starts, so onPostExecute
     * never sees it null.
     */
    GoogleMap mMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.map_main, container, false);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Map");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the screen with a fresh Main_menu instead of popping a back stack;
                // setCustomAnimations has to come before replace for the animations to apply to
                // it.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right);
                transaction.replace(R.id.container, new Main_menu());
                transaction.commit();
            }
        });

        // The map fragment comes from the layout's fragment tag, so it sits in the child manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later on the main thread, once the map is ready, and mMap stays null
        // until then.
        mapFragment.getMapAsync(this);

        // Runs after toolbar is assigned above, because the theme is applied to that toolbar.
        checkThemeSelected(getActivity());
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        Location location = lastKnownLocation();
        // With no known location the map keeps its default view and no search is sent.
        if (location == null) {
            Toast.makeText(getActivity(), "Can't find your location.", Toast.LENGTH_SHORT).show();
            return;
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Needs a granted location permission; without one this call throws SecurityException.
        mMap.setMyLocationEnabled(true);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));

        // The search is centred on the same point as the camera.
        new GetNearbyPlaces().execute(getUrl(location.getLatitude(), location.getLongitude(), "hospital"));
    }

    /**
     * The most accurate of the last locations the enabled providers know, or null when none knows
     * one. getProviders(true) lists only the providers this app is allowed to read.
     */
    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Accuracy is a radius in metres, so the smaller value wins: a GPS fix at 8 m beats a
            // network fix at 40 m, and on a tie the earlier provider is kept.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }

    // e.g. <NEARBY_SEARCH_URL>?location=10.6765,122.9509&radius=5000&type=hospital
    private String getUrl(double latitude, double longitude, String nearbyPlace) {
        StringBuilder url = new StringBuilder(Constant.NEARBY_SEARCH_URL);
        // append(double) uses Double.toString, which ignores the device locale, so the decimal
        // separator is always a dot.
        url.append("?location=").append(latitude).append(",").append(longitude);
        url.append("&radius=").append(PROXIMITY_RADIUS);
        url.append("&type=").append(nearbyPlace);
        return url.toString();
    }

    /**
     * Applies the saved action bar theme to the toolbar, or the default when none is saved.
     */
    public void checkThemeSelected(Context context) {
        ColorThemeSelector theme = new ColorThemeSelector(getActivity(), toolbar);
        sharedPref pref = new sharedPref(context);
        if (pref.isThemeSaved()) {
            // Reads the saved theme_selected value; a saved value that matches none of the three
            // constants leaves the toolbar as the layout styled it.
            if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_1)) {
                theme.actionBarTheme(Constant.THEME_1);
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_2)) {
                theme.actionBarTheme(Constant.THEME_2);
            } else if (pref.getUserDetails().get("theme_selected").equals(Constant.THEME_default)) {
                theme.actionBarTheme(Constant.THEME_default);
            }
        } else {
            theme.actionBarTheme(Constant.THEME_default);
        }
    }

    /**
     * Reads the nearby-search answer off the main thread, then puts one marker per place on the
     * map: its name as the title and its address (vicinity) as the snippet.
     */
    private class GetNearbyPlaces extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {
            try {
                return new DownloadUrl().readUrl(url[0]);
            } catch (IOException e) {
                // The empty string then fails the JSON parse in onPostExecute, which logs the
                // error, so no markers appear.
                Log.d("GetNearbyPlaces", e.toString());
                return "";
            }
        }

        @Override
        protected void onPostExecute(String data) {
            // The screen may have been left while the answer was on its way.
            if (!isAdded()) {
                return;
            }
            try {
                // A body without a results array throws here; markers already added for earlier
                // places stay on the map when a later place fails to parse.
                JSONArray results = new JSONObject(data).getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    JSONObject place = results.getJSONObject(i);
                    JSONObject location = place.getJSONObject("geometry").getJSONObject("location");
                    LatLng latLng = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
                    mMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(place.getString("name"))
                            .snippet(place.optString("vicinity")));
                }
            } catch (JSONException e) {
                Log.d("GetNearbyPlaces", e.toString());
            }
        }
    }
}

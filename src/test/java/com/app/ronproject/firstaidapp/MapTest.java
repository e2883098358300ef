/*
 * Robolectric tests of the map screen reached from the drawer. Before each test, a local
 * nearby-search server answering from a TSV file is started, and its URL replaces the static
 * Constant.NEARBY_SEARCH_URL. After each test, the old value is put back so later tests see it
 * unchanged. The permission request Main makes is answered by calling onRequestPermissionsResult
 * directly. The user's position is fed to the app through the LocationManager shadow.
 * grantAndOpenMap gets the GoogleMap instance from the map fragment so the tests can read its
 * markers and camera.
 */
package com.app.ronproject.firstaidapp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;

import com.app.ronproject.firstaidapp.Map.Map_main;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import nearbysearch.NearbySearchServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    // stubs/server/places.tsv holds hospitals 0.5, 3.0, 4.9, 4.95, 5.2 and 20 km from here, and a
    // pharmacy 0.3 km away; the map searches 5 km around the user.
    static final double LAT = 10.6765, LNG = 122.9509;

    NearbySearchServer server;
    /**
     * Captured when the test instance is built, which is before startServer replaces the static
     * value.
     */
    String realUrl = Constant.NEARBY_SEARCH_URL;

    @Before
    public void startServer() throws Exception {
        server = new NearbySearchServer(Paths.get("stubs/server/places.tsv"));
        server.start(0);
        // From here the map's search goes to the local server until stopServer restores the URL.
        Constant.NEARBY_SEARCH_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        Constant.NEARBY_SEARCH_URL = realUrl;
    }

    @Test
    public void deniedPermissionGivesToastAndNoMapButCoarseAloneOpensIt() throws Exception {
        Main main = openMapItem();
        // Every requested permission is denied.
        answerPermissionRequest(main, PackageManager.PERMISSION_DENIED);

        assertEquals("You can't access map.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStart.shown(main) instanceof Map_main);

        // The user chooses approximate location: fine is denied, coarse granted.
        main = openMapItem();
        // This is the request from the second openMapItem call. Index 1 of the requested
        // permissions is the coarse location permission.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.ACCESS_COARSE_LOCATION", request.requestedPermissions[1]);
        // The permission is granted in the application shadow as well, so a permission check by
        // the app matches the result passed below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[1]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AppStart.idle(Duration.ZERO);
        assertTrue(AppStart.shown(main) instanceof Map_main);
    }

    @Test
    public void grantedPermissionShowsTheHospitalsWithinTheRadiusAroundTheUser() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager gives the app this fix as the user's location. The test with
        // no known location skips this step.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        GoogleMap map = grantAndOpenMap();
        // The answer is read on a background thread, then the markers go on in one main-thread step.
        long end = System.currentTimeMillis() + 10000;
        while (map.getMarkers().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            AppStart.idle(Duration.ZERO);
        }

        Map<String, Marker> markers = new HashMap<>();
        for (Marker marker : map.getMarkers()) {
            markers.put(marker.getTitle(), marker);
        }
        // With a 5 km radius, the hospitals at 0.5, 3.0, 4.9 and 4.95 km are kept, and those at
        // 5.2 and 20 km are dropped. The 0.3 km pharmacy is not among them.
        assertEquals(new HashSet<>(Arrays.asList("North Side Hospital", "East Road Medical Center",
                "South Point Hospital", "East Edge Hospital")), markers.keySet());
        // The size check catches duplicate titles that the HashMap above would merge.
        assertEquals(4, map.getMarkers().size());
        Marker south = markers.get("South Point Hospital");
        assertEquals("5 South Point", south.getSnippet());
        // 10.6324 is 0.0441 degrees of latitude south of LAT, about 4.9 km, with the same
        // longitude.
        assertEquals(10.6324, south.getPosition().latitude, 1e-9);
        assertEquals(122.9509, south.getPosition().longitude, 1e-9);

        // The camera is expected to be centred on the simulated fix.
        LatLng camera = map.getCameraPosition().target;
        assertEquals(LAT, camera.latitude, 1e-9);
        assertEquals(LNG, camera.longitude, 1e-9);
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void noKnownLocationGivesToastAndNoMarkers() throws Exception {
        // No location is simulated here, so the app has no fix to search around.
        GoogleMap map = grantAndOpenMap();

        assertEquals("Can't find your location.", ShadowToast.getTextOfLatestToast());
        assertTrue(map.getMarkers().isEmpty());
    }

    /** From the app's start: the menu's drawer icon, then the drawer's map item. */
    private Main openMapItem() throws Exception {
        Main main = AppStart.openMain();
        MenuTest.navigationButton(main.findViewById(R.id.toolbar)).performClick();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_map, 0);
        // Idling without advancing the clock runs posted work, including the permission request
        // that follows the drawer pick.
        AppStart.idle(Duration.ZERO);
        return main;
    }

    /** Answers the request Main made, as the system does once the user has chosen. */
    private void answerPermissionRequest(Main main, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, result);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppStart.idle(Duration.ZERO);
    }

    /** Grants the permission asked for and returns the map Map_main was handed. */
    private GoogleMap grantAndOpenMap() throws Exception {
        Main main = openMapItem();
        // Granting in the shadow before answering keeps any later permission check by the app in
        // step with the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        answerPermissionRequest(main, PackageManager.PERMISSION_GRANTED);

        Fragment shown = AppStart.shown(main);
        assertTrue(shown instanceof Map_main);
        // A one-element array lets the anonymous callback hand the map back out.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) shown.getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        // The idle lets a posted onMapReady run before map[0] is read. If the callback has not
        // run, null is returned.
        AppStart.idle(Duration.ZERO);
        return map[0];
    }
}

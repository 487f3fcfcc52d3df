/*
 * Robolectric tests of the map library: GoogleMapWrapper driven on a GoogleMap handed to it
 * directly, and its two interpolators on their own. loadedMap skips map loading by setting the
 * wrapper's map and loaded flag, and marker builds items whose position and rotation both animate.
 * Tests feed items through adapters, move or remove them, then read the GoogleMap's markers and
 * camera back; animation advances only when the main Looper is idled for a set time.
 */
package fr.ixsator.mapwrapperlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.mapwrapperlib.controller.google.GoogleMapWrapper;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.LinearCircularFloatInterpolator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.SphericalLatLngInterpolator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map library's own rules, through GoogleMapWrapper on the Google Maps stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapLibraryTest {

    static GoogleMapWrapper loadedMap() {
        GoogleMapWrapper wrapper = new GoogleMapWrapper(RuntimeEnvironment.getApplication());
        // Setting the map and mapLoaded directly lets adapters draw at once, with no wait for a
        // map callback.
        wrapper.map = new GoogleMap();
        wrapper.mapLoaded = true;
        return wrapper;
    }

    static MarkerItemModel marker(String id, LatLng at, float bearing) {
        MarkerItemModel.Builder builder = new MarkerItemModel.Builder(id, new MarkerOptions().position(at).rotation(bearing));
        // Both flags on, so position and rotation changes are animated.
        builder.setAnimated(true);
        builder.setRotationAnimated(true);
        return builder.build();
    }

    static void assertAt(LatLng expected, LatLng actual) {
        // Tolerance of 1e-9 degrees absorbs floating-point rounding from interpolation.
        assertEquals(expected.latitude, actual.latitude, 1e-9);
        assertEquals(expected.longitude, actual.longitude, 1e-9);
    }

    @Test
    public void anAnimatedMarkerReachesItsTargetForAFewMetresAsForAKilometre() {
        GoogleMapWrapper wrapper = loadedMap();
        // A one-element array lets the anonymous adapter return whatever item the test has put in
        // since.
        final MarkerItemModel[] driver = {marker("d", new LatLng(-21.3393, 55.4781), 0)};
        wrapper.setDynamicItemAdapter(new MapDynamicItemAdapter() {
            public int getCount() { return 1; }
            public MapItemModel getItem(int i) { return driver[0]; }
            public MapItemModel getItemById(String id) { return driver[0]; }
        });
        // The single marker drawn for the item; later checks show it is moved, not replaced.
        Marker drawn = wrapper.map.getMarkers().get(0);

        LatLng threeMetresNorth = new LatLng(-21.33927, 55.4781);
        driver[0] = marker("d", threeMetresNorth, 0);
        // A 0 ms animation puts the marker on its target straight away.
        wrapper.animateItem("d", 0);
        assertAt(threeMetresNorth, drawn.getPosition());

        LatLng aKilometreEast = new LatLng(-21.33927, 55.4878);
        driver[0] = marker("d", aKilometreEast, 90);
        // A 1000 ms animation leaves the marker in place until the Looper runs; idling 1500 ms
        // passes its end, so it sits on the target at rotation 90.
        wrapper.animateItem("d", 1000);
        assertAt(threeMetresNorth, drawn.getPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertAt(aKilometreEast, drawn.getPosition());
        assertEquals(90, drawn.getRotation(), 1e-3);
        // The move added no marker.
        assertEquals(1, wrapper.map.getMarkers().size());
    }

    @Test
    public void theCameraFitsTheItemsBoundsAndARefreshRemovesTheItemsNoLongerInTheAdapter() {
        GoogleMapWrapper wrapper = loadedMap();
        final List<MapItemModel> stops = new ArrayList<>(Arrays.asList(marker("gare", new LatLng(-21.3393, 55.4781), 0),
                marker("zone", new LatLng(-21.32, 55.493), 0), marker("mairie", new LatLng(-21.3416, 55.4719), 0)));
        wrapper.setItemAdapter(new MapItemAdapter() {
            public int getCount() { return stops.size(); }
            public MapItemModel getItem(int i) { return stops.get(i); }
        });
        // One marker per adapter item.
        assertEquals(3, wrapper.map.getMarkers().size());

        // Bounds span the items: mairie has the smallest latitude and longitude (southwest), zone
        // the largest (northeast).
        LatLngBounds bounds = wrapper.getItemBounds();
        assertAt(new LatLng(-21.3416, 55.4719), bounds.southwest);
        assertAt(new LatLng(-21.32, 55.493), bounds.northeast);
        wrapper.zoomToBounds(false);
        assertAt(bounds.getCenter(), wrapper.map.getCameraPosition().target);
        // a tap on a marker finds its item again, at the item's position
        Marker zone = wrapper.map.getMarkers().get(1);
        // Marker index 1 is zone, the second item the adapter gave.
        assertEquals(new Position(-21.32, 55.493), wrapper.getItemView(zone.getId()).getPosition());

        // Dropping zone from the backing list and refreshing removes its marker and its id's
        // lookup, leaving gare and mairie.
        stops.remove(1);
        wrapper.refresh();
        assertEquals(2, wrapper.map.getMarkers().size());
        assertFalse(wrapper.map.getMarkers().contains(zone));
        assertNull(wrapper.getItemView(zone.getId()));
    }

    @Test
    public void positionsMoveAlongTheGreatCircleAndBearingsTurnTheShortWayRound() {
        SphericalLatLngInterpolator positions = new SphericalLatLngInterpolator();
        // Halfway along the equator from longitude 0 to 90 is longitude 45.
        assertAt(new LatLng(0, 45), positions.interpolate(0.5f, new LatLng(0, 0), new LatLng(0, 90)));
        // over the pole, not along the parallel
        assertEquals(90, positions.interpolate(0.5f, new LatLng(60, -90), new LatLng(60, 90)).latitude, 1e-6);

        // Bearings take the shorter arc: 350 to 10 crosses 0 over 20 degrees, so halfway is 0; 10
        // to 330 goes back through 0 over 40 degrees, so halfway is 350.
        LinearCircularFloatInterpolator bearings = new LinearCircularFloatInterpolator();
        assertEquals(0, bearings.interpolate(0.5f, 350f, 10f), 1e-3);
        assertEquals(350, bearings.interpolate(0.5f, 10f, 330f), 1e-3);
    }
}

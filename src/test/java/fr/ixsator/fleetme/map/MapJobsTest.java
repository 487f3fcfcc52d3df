/*
 * Drives the app from its first start to the map through AppRun, then inspects the GoogleMap held
 * by GoogleMapWrapper: its markers, polylines and camera, plus the bottom sheet, the bookings
 * screens and a push-style intent. Markers with z-index 10 are counted as drivers and all others
 * as stops. Extra stops, trips, passengers and bookings are put into the shared FleetStore before
 * the screen that fetches them is opened. closeScreens runs after each test so the next one starts
 * with no screens open.
 */
package fr.ixsator.fleetme.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.activity.DriverInformationsActivity;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity;
import fr.ixsator.fleetme.presentation.view.activity.UILessMainActivity;
import fr.ixsator.fleetme.testserver.FleetStore;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.controller.google.GoogleMapWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M1, M2, M3, M12, M17: the map jobs, from the app's start, read off the map stand-in and the screen. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @After
    public void closeScreens() {
        // Runs after every test so activities left open do not carry into the next test.
        AppRun.closeScreens();
    }

    /**
     * Latitude first; compared exactly with marker positions and polyline points.
     */
    static final LatLng GARE = new LatLng(-21.3393, 55.4781);
    /**
     * The stop names a passing-time row may end at.
     */
    static final List<String> STOP_NAMES = Arrays.asList("Gare routière", "Mairie", "Front de mer", "Hôpital", "Lycée", "Zone artisanale");

    /** First start: splash, location granted, the intro wizard's "Skip": the network map. */
    static MainActivity openMap() throws Exception {
        // Goes through splash, permission and the intro's Skip to reach the map.
        final MainActivity main = (MainActivity) AppRun.startToMap();
        // The map object can be null at first, so it is checked before reading polylines; at least
        // one drawn line is the sign that the network has loaded.
        AppRun.waitUntil(() -> map(main.mapWrapper) != null && map(main.mapWrapper).getPolylines().size() > 0, 10000);
        return main;
    }

    /** A trip of driver d-3 on line B (Front de mer, Mairie, Gare routière, Lycée: 18 minutes) under way since a minute. */
    static JsonObject tripUnderWay(FleetStore store) {
        // A fresh id, so repeated calls add trips to store.trips instead of replacing one.
        String id = store.newId("vt-live-");
        // StartMinutes counts minutes since store.t0, minus 1. For example, 30 minutes after t0 it
        // is 29.0, a start one minute ago. The 60000.0 divisor keeps fractional minutes.
        JsonObject trip = FleetStore.o("Id", id, "RoutePatternId", "rp-b-out", "DriverId", "d-3", "VehicleId", "v-3",
                "StartMinutes", (System.currentTimeMillis() - store.t0) / 60000.0 - 1);
        store.trips.put(id, trip);
        return trip;
    }

    static GoogleMap map(MapWrapper wrapper) {
        // Reads the wrapper's map field directly; any other MapWrapper fails the cast.
        return ((GoogleMapWrapper) wrapper).map;
    }

    /** Driver markers (car and bearing) are the ones drawn above the others. */
    static List<LatLng> drivers(GoogleMap map) {
        List<LatLng> l = new ArrayList<>();
        // Exact z-index match: only markers drawn at 10 count as drivers.
        for (Marker m : map.getMarkers()) if (m.getZIndex() == 10) l.add(m.getPosition());
        return l;
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void theNetworkMapShowsItsStopsAndItsLines() throws Exception {
        GoogleMap map = map(openMap().mapWrapper);

        List<LatLng> stops = new ArrayList<>();
        for (Marker m : map.getMarkers()) if (m.getZIndex() != 10) stops.add(m.getPosition());
        // Six stop markers, matching the six STOP_NAMES.
        assertEquals(6, stops.size());
        assertTrue(stops.contains(GARE));
        List<Integer> colours = new ArrayList<>();
        for (Polyline line : map.getPolylines()) colours.add(line.getColor());
        // Opaque ARGB red and blue; containsAll allows further lines.
        assertTrue(colours.containsAll(Arrays.asList(0xFFE53935, 0xFF1E88E5)));
        // WKT "LINESTRING (55.4781 -21.3393, ...)" is longitude first: the line passes through the stop
        assertTrue(map.getPolylines().get(0).getPoints().contains(GARE));
        LatLng centre = map.getCameraPosition().target;
        // The camera centre has to fall inside a box around the network's stops.
        assertTrue(centre.latitude > -21.3451 && centre.latitude < -21.32 && centre.longitude > 55.471 && centre.longitude < 55.493);
    }

    @Test
    public void tappingAStopShowsItsLinesAndItsNextDrivers() throws Exception {
        LatLng plage = new LatLng(-21.35, 55.47);
        // A stop that no route pattern references, added before the map opens so it is fetched
        // with the others.
        AppRun.servers().store.logicalStops.put("ls-plage", FleetStore.o("Id", "ls-plage", "Name", "Plage",
                "Location", FleetStore.o("Latitude", plage.latitude, "Longitude", plage.longitude)));
        final MainActivity main = openMap();
        for (Marker m : map(main.mapWrapper).getMarkers()) if (m.getPosition().equals(plage)) map(main.mapWrapper).clickMarker(m);
        // The no-line message is the first visible result of the tap.
        AppRun.waitUntil(() -> main.noStopRoute.isShown(), 10000);
        assertEquals("No line serves this stop.", main.noStopRoute.getText().toString());
        assertTrue(main.selectedStopName.isShown());
        assertEquals("Plage", main.selectedStopName.getText().toString());

        // A second tap replaces the selected stop.
        for (Marker m : map(main.mapWrapper).getMarkers()) if (m.getPosition().equals(GARE)) map(main.mapWrapper).clickMarker(m);

        // Waits for both the line names and the passing times to fill.
        AppRun.waitUntil(() -> main.lineNamelayout.getChildCount() > 0 && main.stopPassingTimeList.getChildCount() > 0, 10000);
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, main.bottomSheetBehavior.getState());
        assertEquals("Gare routière", main.selectedStopName.getText().toString());
        // Two lines serve the station.
        assertEquals(2, main.lineNamelayout.getChildCount());
        View next = main.stopPassingTimeList.getChildAt(0);
        assertEquals("Gare routière", text(next, R.id.start_point_name));
        assertTrue(text(next, R.id.destination_point_name), STOP_NAMES.contains(text(next, R.id.destination_point_name)));
        // The driver name must be two words made only of letters.
        assertTrue(text(next, R.id.history_activity__driver_name).matches("\\p{L}+ \\p{L}+"));
    }

    @Test
    public void allDriversMoveOnTheMapLive() throws Exception {
        // The extra trip is added before the map opens, so at least two drivers are expected.
        tripUnderWay(AppRun.servers().store);
        final MainActivity main = openMap();
        AppRun.waitUntil(() -> drivers(map(main.mapWrapper)).size() >= 2, 10000);
        final List<LatLng> first = drivers(map(main.mapWrapper));

        // Passes once at least one driver marker leaves its snapshot position.
        AppRun.waitUntil(() -> !drivers(map(main.mapWrapper)).containsAll(first), 10000);

        // The map paused and resumed (another screen over it for a while): the drivers keep moving
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        // Advances the main looper's clock 5 s so moves begun before the pause finish before the
        // new snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the moves planned before the pause are over
        final List<LatLng> back = drivers(map(main.mapWrapper));
        AppRun.waitUntil(() -> !drivers(map(main.mapWrapper)).containsAll(back), 10000);
    }

    @Test
    public void myDriverMovesLiveOnMyConfirmedBooking() throws Exception {
        // A passenger whose booking, accepted, is on a trip under way
        FleetStore store = AppRun.servers().store;
        String id = store.newId("live-");
        // A copy of Julie with a new id and email, so the passengers already in the store are
        // unchanged.
        JsonObject me = store.passengerByEmail("julie.martin@example.com").deepCopy();
        me.addProperty("Id", id);
        me.addProperty("Email", id + "@example.com");
        store.passengers.add(me);
        // Pick-up at Mairie, drop-off at Lycée, on the trip under way.
        JsonObject booking = store.newBooking(me, tripUnderWay(store), "sp-mairie", "sp-lycee");
        booking.addProperty("BookingStatus", "Accepted");
        store.bookings.add(booking);

        Activity main = AppRun.logIn(id + "@example.com", "Password123");
        ((NavigationView) main.findViewById(R.id.drawer_layout__navigation_view)).getMenu().performIdentifierAction(R.id.drawer_item__bookings, 0);
        // The bookings screen opened from the drawer menu.
        final Activity bookings = AppRun.next(main, 10000);
        ((ViewPager) bookings.findViewById(R.id.booking__viewpager)).setCurrentItem(1);
        final RecyclerView confirmed = bookings.findViewById(R.id.booking_fragment_confirmed__booking_list);
        AppRun.waitUntil(() -> confirmed.getChildCount() > 0, 10000);
        // Tapping the first confirmed booking opens DriverInformationsActivity.
        confirmed.getChildAt(0).findViewById(R.id.booking_activity__global_layout).performClick();
        final DriverInformationsActivity info = (DriverInformationsActivity) AppRun.next(bookings, 10000);

        AppRun.waitUntil(() -> drivers(map(info.mapWrapper)).size() > 0, 10000);
        final List<LatLng> first = drivers(map(info.mapWrapper));
        // Two markers at z-index 10: the car and bearing of the single driver shown.
        assertEquals(2, first.size());
        AppRun.waitUntil(() -> AppRun.texts(info).containsAll(Arrays.asList(store.driverName("d-3"), "Mairie", "Pick-up", "Lycée", "Drop-off")), 10000);
        AppRun.waitUntil(() -> !drivers(map(info.mapWrapper)).containsAll(first), 10000);
        // Still two after moving, so the markers are moved rather than added again.
        assertEquals(2, drivers(map(info.mapWrapper)).size());
    }

    @Test
    public void aDeclinedBookingShowsItsDialogOnTheMap() throws Exception {
        openMap();
        // Carries the extras a declined-booking push would, sent to UILessMainActivity.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), UILessMainActivity.class)
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING, true)
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_NAME, "Marie")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_IMG_URL, "/images/driver-d-1.png")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_DEPARTURE, "Gare routière")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_ARRIVAL, "Lycée")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_DATE, "16/12 12:30");

        // Starts the intent and takes the activity it opens next.
        Activity map = AppRun.next(AppRun.start(push), 10000);

        assertTrue(map instanceof MainActivity);
        Dialog dialog = AppRun.dialog();
        // Title, driver name, a message built from the name, departure, arrival and date extras,
        // then the two button labels.
        assertEquals(Arrays.asList("Booking declined", "Marie", "Marie could not accept your booking from Gare routière to Lycée on 16/12 12:30.",
                "Close", "Search again"), AppRun.texts(dialog));
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}

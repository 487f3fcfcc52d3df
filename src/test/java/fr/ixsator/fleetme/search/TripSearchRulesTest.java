/*
 * Drives three trip-search screens under Robolectric, each started straight from an Intent by
 * open() once the app's servers are up, location is granted and the device is placed at a fixed
 * point. Lists, map markers and the no-trip view fill only after server replies, so the tests poll
 * them with AppRun.waitUntil, up to 10 s each, rather than asserting at once. The stop-search test
 * checks order and text filtering, and the interactive test checks line filtering on the map,
 * swapping and the back stack of chosen stops. The plan test reads back, through planRequested,
 * the paths the screen sent to the API server for an outbound plan and then a return plan.
 */
package fr.ixsator.fleetme.search;

import static fr.ixsator.fleetme.search.TripSearchJobsTest.googleMap;
import static fr.ixsator.fleetme.search.TripSearchJobsTest.stopNames;
import static fr.ixsator.fleetme.search.TripSearchJobsTest.tapStop;
import static fr.ixsator.fleetme.search.TripSearchJobsTest.text;
import static fr.ixsator.fleetme.search.TripSearchJobsTest.visibleMarkers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.activity.InteractiveSearchActivity;
import fr.ixsator.fleetme.presentation.view.activity.SearchStopResultActivity;
import fr.ixsator.fleetme.presentation.view.activity.TripPlanActivity;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the trip search screens rest on, each screen started directly with the location permission granted. */
@RunWith(RobolectricTestRunner.class)
public class TripSearchRulesTest {

    /**
     * Runs after every test, so that screens one test started are closed before the next test
     * starts.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * Order matters: servers, permission and device location are set before the screen starts, so
     * its first requests and location reads find them. The screen class is set on the Intent here,
     * so callers pass only extras.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
        AppRun.servers();
        AppRun.grantLocation();
        TripSearchJobsTest.setDeviceLocation(-21.3200, 55.4930); // by the Zone artisanale
        return AppRun.start(intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void stopSearchListsNamesInOrderAndNothingForAnUnknownName() throws Exception {
        // With no extras the stop search starts on the full list of stops.
        Activity search = open(SearchStopResultActivity.class, new Intent());
        ViewGroup all = search.findViewById(R.id.activity__search_allstops_list);
        List<String> everyStop = List.of("Front de mer", "Gare routière", "Hôpital", "Lycée", "Mairie", "Zone artisanale");
        // Six stops in alphabetical order; waits because the list is filled from the server reply.
        AppRun.waitUntil(() -> stopNames(all).equals(everyStop), 10000);

        ((EditText) search.findViewById(R.id.activity__search_edittext)).setText("HOPITAL"); // case and accents ignored
        AppRun.waitUntil(() -> stopNames(all).equals(List.of("Hôpital")), 10000);
        ((EditText) search.findViewById(R.id.activity__search_edittext)).setText("Piscine");
        // A name that matches no stop leaves the list with no rows at all, not a placeholder row.
        AppRun.waitUntil(() -> all.getChildCount() == 0, 10000);
    }

    @Test
    public void interactiveSearchAsksForBothStopsFiltersByLineSwapsAndGoesBackAStopAtATime() throws Exception {
        Activity search = open(InteractiveSearchActivity.class, new Intent());
        // Before any choice every stop is drawn: 6 visible markers.
        AppRun.waitUntil(() -> visibleMarkers(googleMap(search)) == 6, 10000);
        // Pressing the search button with neither stop chosen shows a prompt instead of searching.
        AppRun.click(search.findViewById(R.id.trip_details_ativity_floating_action_button));
        assertTrue(AppRun.texts(search).contains("Choose a departure and an arrival stop."));

        tapStop(googleMap(search), -21.3330, 55.4850); // Hôpital, line A only
        // Only stops on Hôpital's lines stay on the map, 3 markers, the same three names the stop
        // list shows next.
        assertEquals(3, visibleMarkers(googleMap(search)));
        AppRun.click(search.findViewById(R.id.trip_detail_activity__stop_layout)); // the arrival row, already active
        Activity stops = AppRun.next(search, 10000);
        ViewGroup all = stops.findViewById(R.id.activity__search_allstops_list);
        AppRun.waitUntil(() -> stopNames(all).equals(List.of("Gare routière", "Hôpital", "Zone artisanale")), 10000);
        // Index 2 of that three-name list is Zone artisanale.
        AppRun.click(all.getChildAt(2));
        // Hands the stop screen's result back to the interactive search, which puts the stop in
        // the arrival field.
        AppRun.deliverResult(stops, search);
        assertEquals("Zone artisanale", text(search, R.id.trip_details_activity__selected_stop));

        AppRun.click(search.findViewById(R.id.activity_interactive_search__swipe_stop));
        assertEquals("Zone artisanale", text(search, R.id.trip_details_activity__selected_start));
        assertEquals("Hôpital", text(search, R.id.trip_details_activity__selected_stop));

        search.onBackPressed(); // a swap while choosing the arrival is no step of its own: back to before the arrival
        assertEquals("Hôpital", text(search, R.id.trip_details_activity__selected_start));
        assertEquals("", text(search, R.id.trip_details_activity__selected_stop));
        search.onBackPressed(); // before the departure
        assertEquals("", text(search, R.id.trip_details_activity__selected_start));
        search.onBackPressed();
        // A third back, with nothing chosen, finishes the screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void tripPlanShowsNoTripWhereNoLineJoinsTheStopsAndPlansTheReturnTrip() throws Exception {
        // The departure time is passed in two forms; the plan request uses the compact UTC one, as
        // the expected path shows.
        Intent intent = new Intent()
                .putExtra(TripPlanActivity.KEY_TRIP_DEPARTURE, new TripSearchStopViewModel("ls-lycee", "Lycée"))
                .putExtra(TripPlanActivity.KEY_TRIP_ARRIVAL, new TripSearchStopViewModel("ls-hopital", "Hôpital"))
                .putExtra(TripPlanActivity.KEY_TRIP_DEPARTURE_TIME, "2030-01-15T08:00:00Z")
                .putExtra(TripPlanActivity.KEY_TRIP_DEPARTURE_TIME_UTC, "20300115T0700Z")
                .putExtra(TripPlanActivity.KEY_BOOKING_STATE_TYPE, BookingStateType.ONE_WAY);
        Activity plan = open(TripPlanActivity.class, intent);
        View none = plan.findViewById(R.id.trip_plan_activity__no_content_view);
        // Lycée and Hôpital share no line, so the screen ends on its no-content view.
        AppRun.waitUntil(() -> none.getVisibility() == View.VISIBLE, 10000);
        assertTrue(planRequested("/vehicle-trips/plan/ls-lycee/ls-hopital/20300115T0700Z"));

        // The return trip swaps the two stops; the date screen is validated as it opens, so the
        // check below leaves the time part of the path open.
        AppRun.click(plan.findViewById(R.id.trip_plan_activity__trip_return));
        Activity dateTime = AppRun.next(plan, 10000);
        AppRun.click(dateTime.findViewById(R.id.add_trip__validate));
        AppRun.deliverResult(dateTime, plan);
        assertEquals("Hôpital", text(plan, R.id.trip_plan_activity__departure));
        assertEquals("Lycée", text(plan, R.id.trip_plan_activity__arrival));
        assertTrue(planRequested("/vehicle-trips/plan/ls-hopital/ls-lycee/"));
    }

    /** Whether the REST stand-in was asked for a plan whose path holds this part. */
    private static boolean planRequested(String part) throws Exception {
        // Takes recorded requests in arrival order, waiting up to 5 s for each, and stops at the
        // first whose path holds the part. Requests looked at are consumed, so a later call never
        // sees them; false comes once 5 s pass with no request.
        RecordedRequest request;
        while ((request = AppRun.servers().api.server.takeRequest(5, TimeUnit.SECONDS)) != null) {
            if (request.getPath().contains(part)) return true;
        }
        return false;
    }
}

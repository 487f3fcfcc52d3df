/*
 * Drives the trip search screens end to end: each test starts the app to its map through AppRun,
 * moves through screens with clicks, menu actions and results handed back by hand, and reads what
 * the screens show. Stops are picked by finding the visible map marker at a given place and
 * clicking it, and each map is fetched from its fragment by waiting for the async callback. Every
 * wait has a time limit, and screens are closed after each test.
 */
package fr.ixsator.fleetme.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map-search jobs M4-M8 and M16, run from the app's start against the replacement servers. */
@RunWith(RobolectricTestRunner.class)
public class TripSearchJobsTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void m4_searchAStopAroundMeAndByName() throws Exception {
        // Set before the app starts, so the position is already there when the search screen asks
        // for it; the nearest stop, Mairie, must head the close list.
        setDeviceLocation(-21.3417, 55.4722); // by the Mairie
        Activity map = AppRun.startToMap();

        // The search opens from the toolbar menu; the close list fills asynchronously, so its
        // first row is read only once there is one.
        shadowOf(map).clickMenuItem(R.id.search_trip_button);
        Activity search = AppRun.next(map, 10000);
        ViewGroup close = search.findViewById(R.id.activity__search_close_list);
        AppRun.waitUntil(() -> close.getChildCount() > 0, 10000);
        assertEquals("Mairie", stopNames(close).get(0));

        ((EditText) search.findViewById(R.id.activity__search_edittext)).setText("gare");
        ViewGroup all = search.findViewById(R.id.activity__search_allstops_list);
        AppRun.waitUntil(() -> stopNames(all).equals(List.of("Gare routière")), 10000);
        AppRun.click(all.getChildAt(0));
        AppRun.deliverResult(search, map);

        TextView stopName = map.findViewById(R.id.main_activity__stop_name);
        AppRun.waitUntil(() -> "Gare routière".equals(stopName.getText().toString()) && stopName.isShown(), 10000);
    }

    @Test
    public void m5_pickDepartureAndArrivalOnTheMap() throws Exception {
        Activity search = toInteractiveSearch();
        GoogleMap map = googleMap(search);
        // All six stops show at first; once a departure and an arrival on line B are picked, only
        // line B's four stops stay visible.
        assertEquals(6, visibleMarkers(map));

        tapStop(map, -21.3393, 55.4781); // Gare routière, lines A and B
        tapStop(map, -21.3270, 55.4710); // Lycée, line B only

        assertEquals("Gare routière", text(search, R.id.trip_details_activity__selected_start));
        assertEquals("Lycée", text(search, R.id.trip_details_activity__selected_stop));
        assertEquals(4, visibleMarkers(map)); // the stops of line B
    }

    @Test
    public void m6_chooseTheDateAndTime() throws Exception {
        Activity search = toInteractiveSearch();
        ((Spinner) search.findViewById(R.id.toolbar_spinner)).setSelection(1); // "Choose a date and time"
        Activity dateTime = AppRun.next(search, 10000);

        // Tomorrow is computed from the device clock; Calendar carries the day over a month or
        // year end.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // DatePickerDialog takes a month counted from zero, the same as Calendar.MONTH, so the
        // values pass straight through.
        AppRun.click(dateTime.findViewById(R.id.trip_date_time__date_picker));
        ((android.app.DatePickerDialog) AppRun.dialog()).updateDate(tomorrow.get(java.util.Calendar.YEAR),
                tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.click(dateTime.findViewById(R.id.trip_date_time__time_picker));
        ((android.app.TimePickerDialog) AppRun.dialog()).updateTime(9, 30);
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The time label shows the picked time with two-digit hours.
        assertEquals("09:30", text(dateTime, R.id.trip_date_time_time));
        AppRun.click(dateTime.findViewById(R.id.add_trip__validate));
        AppRun.deliverResult(dateTime, search);

        // The spinner's label uses the device locale's day and short month, followed by the time
        // as 09h30.
        String day = new java.text.SimpleDateFormat("dd MMM", java.util.Locale.getDefault()).format(tomorrow.getTime());
        Spinner spinner = search.findViewById(R.id.toolbar_spinner);
        assertEquals(day + " 09h30", String.valueOf(spinner.getSelectedItem()));
        tapStop(googleMap(search), -21.3393, 55.4781); // Gare routière
        tapStop(googleMap(search), -21.3200, 55.4930); // Zone artisanale
        AppRun.click(search.findViewById(R.id.trip_details_ativity_floating_action_button));
        Activity plan = AppRun.next(search, 10000);
        // The plan header is always in the French form "le", day, short month, then 09h30,
        // whatever the device locale; GregorianCalendar takes the same zero-based month.
        String header = new java.text.SimpleDateFormat("'le' dd MMM HH'h'mm", java.util.Locale.FRANCE).format(
                new java.util.GregorianCalendar(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH),
                        tomorrow.get(java.util.Calendar.DAY_OF_MONTH), 9, 30).getTime());
        assertEquals(header, text(plan, R.id.trip_plan_activity__time));
        View none = plan.findViewById(R.id.trip_plan_activity__no_content_view); // no trip runs tomorrow morning
        AppRun.waitUntil(() -> none.getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void m7_planATripBetweenTwoStops() throws Exception {
        Activity search = toInteractiveSearch();
        tapStop(googleMap(search), -21.3393, 55.4781); // Gare routière
        tapStop(googleMap(search), -21.3200, 55.4930); // Zone artisanale, line A
        AppRun.click(search.findViewById(R.id.trip_details_ativity_floating_action_button));
        Activity plan = AppRun.next(search, 10000);

        RecyclerView trips = plan.findViewById(R.id.trip_plan_activity__recycle_view);
        // The test waits for an adapter and at least one row before reading the list.
        AppRun.waitUntil(() -> trips.getAdapter() != null && trips.getChildCount() > 0, 10000);
        assertEquals("Gare routière", text(plan, R.id.trip_plan_activity__departure));
        assertEquals("Zone artisanale", text(plan, R.id.trip_plan_activity__arrival));
        View first = trips.getChildAt(0);
        // the next trips of line A leave the Gare routière 30 min (Lucie Técher) and 2 h (Marie Payet) after the servers' start
        assertTrue(List.of("Lucie Técher", "Marie Payet").contains(text(first, R.id.history_activity__driver_name)));
        assertEquals("Gare routière", text(first, R.id.history_activity__start_point_name));
        assertEquals("Zone artisanale", text(first, R.id.history_activity__destination_point_name));
    }

    @Test
    public void m8_seeATripAndItsDriverBeforeBooking() throws Exception {
        Activity search = toInteractiveSearch();
        tapStop(googleMap(search), -21.3393, 55.4781); // Gare routière
        tapStop(googleMap(search), -21.3270, 55.4710); // Lycée
        // The arrival is waited for before the button is pressed, so the plan starts from both
        // stops.
        AppRun.waitUntil(() -> "Lycée".equals(text(search, R.id.trip_details_activity__selected_stop)), 10000);
        AppRun.click(search.findViewById(R.id.trip_details_ativity_floating_action_button));
        Activity plan = AppRun.next(search, 20000);
        RecyclerView trips = plan.findViewById(R.id.trip_plan_activity__recycle_view);
        AppRun.waitUntil(() -> trips.getChildCount() > 0, 10000);

        AppRun.click(trips.getChildAt(0)); // not logged in yet: the app asks for an account
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity login = AppRun.next(plan, 10000);
        // The login button is pressed first, then the fields are filled and sent; the app then
        // moves straight to the driver screen.
        AppRun.click(login.findViewById(R.id.login_activity__login));
        ((EditText) login.findViewById(R.id.login_activity__email)).setText("julie.martin@example.com");
        ((EditText) login.findViewById(R.id.login_activity__password)).setText("Password123");
        AppRun.click(login.findViewById(R.id.login_activity__connexion));
        Activity driver = AppRun.next(login, 15000);

        // The driver screen must show the driver, the vehicle and its plate, the departure stop
        // and the booking button.
        List<String> expected = List.of("Jean Grondin", "Peugeot Expert", "EF-456-GH", "Gare routière", "Pick-up", "Book this trip");
        AppRun.waitUntil(() -> AppRun.texts(driver).containsAll(expected), 10000);
        List<String> seen = AppRun.texts(driver);
        assertTrue(seen.toString(), seen.containsAll(List.of("Jean Grondin", "Peugeot Expert", "Gare routière", "Pick-up", "Book this trip")));
        RecyclerView roadMap = driver.findViewById(R.id.driver_information_activity__driver_stop_list);
        // The road map's adapter must find Lycée among its stops; NO_POSITION would mean it is
        // missing.
        int arrival = ((fr.ixsator.fleetme.presentation.view.adapter.DriverInformationsRoadMapStopsAdapter) roadMap.getAdapter()).getStopIndex("Lycée");
        assertTrue(arrival != RecyclerView.NO_POSITION);
        assertEquals(1, googleMap(driver).getPolylines().size()); // the trip's road on the map
    }

    @Test
    public void m16_readTheFaqPrivacyAndAboutPages() throws Exception {
        Activity map = AppRun.startToMap();
        // FAQ and privacy pages open from the drawer, each from the page before; the FAQ icon on
        // the privacy page opens the FAQ again, under the app's title.
        Activity faq = drawerItem(map, R.id.drawer_item__faq);
        assertPage(faq, "FAQ", "/pages/faq");
        Activity privacy = drawerItem(faq, R.id.drawer_item__privacy_policy);
        assertPage(privacy, "Privacy policy", "/pages/privacy");
        AppRun.click(privacy.findViewById(R.id.drawer__faq_icon));
        assertPage(AppRun.next(privacy, 10000), "Alterneo", "/pages/faq");
    }

    /**
     * Runs the drawer menu item directly, without opening the drawer, and returns the screen it
     * starts.
     */
    private static Activity drawerItem(Activity from, int itemId) throws Exception {
        com.google.android.material.navigation.NavigationView drawer = from.findViewById(R.id.drawer_layout__navigation_view);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        return AppRun.next(from, 10000);
    }

    /** The page's title and address once loaded, and the page shown when the web view reports it finished. */
    private static void assertPage(Activity page, String title, String path) throws Exception {
        android.webkit.WebView web = page.findViewById(R.id.networkInfo_web_View);
        // Waits for the web view to be given a URL, then checks the title among the screen texts
        // and the URL's path ending.
        AppRun.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000);
        assertTrue(AppRun.texts(page).contains(title));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith(path));
        // Robolectric's WebView loads nothing and calls no client callbacks, so the test calls
        // onPageFinished itself; the page must then be visible.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    /** The last location the device's GPS gave, as the stop search reads it. */
    static void setDeviceLocation(double lat, double lng) {
        // The shadow LocationManager returns this as the GPS provider's last known location,
        // stamped with the current time.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Goes from the map's new-destination button to the search screen and returns it once its map
     * shows at least one marker.
     */
    static Activity toInteractiveSearch() throws Exception {
        Activity map = AppRun.startToMap();
        AppRun.click(map.findViewById(R.id.main_activity__new_destination));
        Activity search = AppRun.next(map, 10000);
        GoogleMap googleMap = googleMap(search);
        AppRun.waitUntil(() -> visibleMarkers(googleMap) > 0, 10000);
        return search;
    }

    static GoogleMap googleMap(Activity activity) throws Exception {
        // The map arrives through a callback, so a one-element array carries it out of the lambda;
        // the wait gives up after 5 seconds.
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        AppRun.waitUntil(() -> map[0] != null, 5000);
        return map[0];
    }

    static int visibleMarkers(GoogleMap map) {
        int n = 0;
        // Hidden markers remain in getMarkers, so only visible ones are counted.
        for (Marker marker : map.getMarkers()) if (marker.isVisible()) n++;
        return n;
    }

    /** Taps the stop marker at this place, as a user taps the map. */
    static void tapStop(GoogleMap map, double lat, double lng) {
        // Matches a visible marker within 1e-6 degrees on each axis, so a hidden stop cannot be
        // tapped; the main looper is run after the click so the screen has reacted before the test
        // goes on, and no match fails the test.
        for (Marker marker : map.getMarkers()) {
            if (marker.isVisible() && Math.abs(marker.getPosition().latitude - lat) < 1e-6 && Math.abs(marker.getPosition().longitude - lng) < 1e-6) {
                map.clickMarker(marker);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no stop at " + lat + "," + lng);
    }

    /**
     * Reads the stop name of each row, in the order shown.
     */
    static List<String> stopNames(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(text(list.getChildAt(i), R.id.activity__search_stop_name));
        return names;
    }

    /**
     * Both overloads read a TextView's text, one looking it up in an activity, the other in a row
     * view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

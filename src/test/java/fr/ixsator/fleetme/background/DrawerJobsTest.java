/*
 * Checks the navigation drawer from a logged-in main screen. The bookings badge is compared with
 * the pending bookings counted in the server's store, and each menu entry with the activity it
 * starts, along with the entry that links out to the driver app's store page. A second test opens
 * the notifications screen directly and checks its action bar title, its empty state and its
 * drawer.
 */
package fr.ixsator.fleetme.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.activity.MyNotificationsActivity;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P13 drawer menu and bookings badge, P17 my notifications screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void theDrawerBadgeCountsPendingBookingsAndEachEntryOpensItsScreen() throws Exception {
        FleetStore store = AppRun.servers().store;
        JsonObject marc = store.passengerByEmail("marc.riviere@example.com");
        // Two bookings on the same trip with different pickup and drop-off stops give the badge a
        // count above one.
        List<JsonObject> made = Arrays.asList(store.newBooking(marc, store.trips.get("vt-7"), "sp-gare", "sp-hopital"),
                store.newBooking(marc, store.trips.get("vt-7"), "sp-hopital", "sp-zone"));
        // Both changes are made inside one locked block, so the servers never see the added
        // bookings under the earlier acceptance setting.
        synchronized (store) { // the servers answer under this lock
            store.data.addProperty("AcceptAfterSeconds", -1); // no driver answers while the badge loads
            store.bookings.addAll(made);
        }
        Activity main = AppRun.logIn("marc.riviere@example.com", "Password123");
        final TextView badge = main.findViewById(R.id.drawer_layout__bookings_number);
        // The badge only becomes visible once the count has loaded, so visibility is the signal to
        // read it.
        AppRun.waitUntil(() -> badge.getVisibility() == View.VISIBLE, 10000);
        // The expected count is computed from the store using the badge's rule: bookings of
        // passenger p-2 with status Requested and no CompletedAt. The two bookings just added give
        // at least 2.
        int pending = 0;
        synchronized (store) {
            for (JsonObject b : store.bookings)
                if ("p-2".equals(FleetStore.s(b, "PassengerId")) && "Requested".equals(FleetStore.s(b, "BookingStatus"))
                        && FleetStore.s(b, "CompletedAt") == null) pending++;
        }
        assertEquals(String.valueOf(pending), badge.getText().toString());

        Menu menu = ((NavigationView) main.findViewById(R.id.drawer_layout__navigation_view)).getMenu();
        // Screens are listed in menu order. The last two entries both open NetworkInfoActivity, so
        // it is the index that ties each item to its screen.
        String[] screens = {"MainActivity", "MyTripActivity", "BookingsActivity", "HistoryActivity", "MyCreditsActivity",
                "NetworkInfoActivity", "NetworkInfoActivity"};
        for (int i = 0; i < screens.length; i++) {
            MenuItem item = menu.getItem(i);
            menu.performIdentifierAction(item.getItemId(), 0);
            final Activity screen = AppRun.next(main, 5000);
            assertEquals(screens[i], screen.getClass().getSimpleName());
            final String title = item.getTitle().toString();
            // The first entry returns to MainActivity, so only the later screens are waited on
            // until they show their menu title.
            if (i > 0) AppRun.waitUntil(() -> AppRun.texts(screen).contains(title), 10000);
        }
        menu.performIdentifierAction(R.id.drawer_item__driver_app, 0);
        Intent driverApp = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, driverApp.getAction());
        // The store link is the endpoint string resource followed by the package-name resource.
        assertEquals(main.getString(R.string.driver_app_endpoint_market) + main.getString(R.string.driver_app_package_name),
                driverApp.getDataString());
    }

    @Test
    public void myNotificationsScreenShowsItsTitleInsideTheDrawer() throws Exception {
        AppRun.servers();
        // The screen is started directly, without logging in, so the empty "No notification."
        // state is expected.
        Activity screen = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyNotificationsActivity.class));

        assertEquals("My notifications", ((AppCompatActivity) screen).getSupportActionBar().getTitle());
        assertTrue(AppRun.texts(screen).contains("No notification."));
        Menu drawer = ((NavigationView) screen.findViewById(R.id.drawer_layout__navigation_view)).getMenu();
        assertEquals("My bookings", drawer.findItem(R.id.drawer_item__bookings).getTitle().toString());
    }
}

/*
 * Runs booking scenarios end to end through the app's screens, against AppRun's mock servers and
 * their FleetStore. Helpers open a trip screen through the Navigator, book it, seed or read
 * bookings under the store's lock, and find list rows by walking the view tree for the row layout
 * ids and matching their texts. A typical test logs in, moves from screen to screen with
 * AppRun.next, and waits on visible state. It then asserts both on screen texts and on the store
 * records or recorded HTTP requests.
 */
package fr.ixsator.fleetme.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.activity.BaseActivity;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** M9-M11, M13-M15: booking a trip and what follows, as a passenger does it, against the servers of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    private static final String JULIE = "julie.martin@example.com";

    /** The trip screen of a planned trip, opened with the Intent the Navigator builds for a trip plan item. */
    private static Activity openTrip(Activity from, String driverId, String tripId, String[] departure, String[] arrival) throws Exception {
        ((BaseActivity) from).navigator.navigateToDriverInformationActivity(from, DriverInformationType.BOOKING_INFO, driverId, tripId,
                departure[0], arrival[0], new TripSearchStopViewModel(departure[1], departure[2]),
                new TripSearchStopViewModel(arrival[1], arrival[2]), BookingStateType.ONE_WAY);
        final Activity trip = AppRun.next(from, 10000);
        // Waits up to 15 s for the book button to be shown, so callers can press it straight away.
        AppRun.waitUntil(() -> trip.findViewById(R.id.driver_information_activity__book_trip).isShown(), 15000);
        return trip;
    }

    /** Scrolls the road map of a booked trip down to its footer, as the user does, and waits for the footer's button. */
    private static void scrollToFooter(final Activity trip, final int button) throws Exception {
        final RecyclerView stops = trip.findViewById(R.id.driver_information_activity__driver_stop_list);
        AppRun.waitUntil(() -> {
            // Scrolls only once the adapter holds more than two items. Jumping to the last
            // position brings the footer into view, and the lambda is retried until the footer
            // button is shown.
            if (stops.getAdapter() != null && stops.getAdapter().getItemCount() > 2) stops.scrollToPosition(stops.getAdapter().getItemCount() - 1);
            return trip.findViewById(button) != null && trip.findViewById(button).isShown();
        }, 15000);
    }

    /** Presses "book" and confirms, as the user does. */
    private static void book(Activity trip) throws Exception {
        AppRun.press(trip, R.id.driver_information_activity__book_trip);
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private static final String[] GARE = {"sp-gare", "ls-gare", "Gare routière"};
    private static final String[] ZONE = {"sp-zone", "ls-zone", "Zone artisanale"};

    private static FleetStore store() throws Exception {
        return AppRun.servers().store;
    }

    /** The passenger's live (not cancelled) bookings of a trip on the server. */
    private static List<JsonObject> bookings(String passengerId, String tripId) throws Exception {
        List<JsonObject> l = new ArrayList<>();
        // Iterates under the store lock the servers take, so a booking they add meanwhile cannot
        // disturb the loop.
        synchronized (store()) {
            for (JsonObject b : store().bookings) {
                if (passengerId.equals(FleetStore.s(b, "PassengerId")) && tripId.equals(FleetStore.s(b, "VehicleTripId"))
                        && !store().cancelled(b)) l.add(b);
            }
        }
        return l;
    }

    /** A booking made before the test; CreatedOn ahead keeps the stand-in from accepting it on its own. */
    private static JsonObject seedBooking(String tripId, String pickup, String dropOff, String status) throws Exception {
        synchronized (store()) {
            // Always books for passenger p-1. The status from newBooking is overwritten with the
            // one requested.
            JsonObject b = store().newBooking(store().passenger("p-1"), store().trips.get(tripId), pickup, dropOff);
            b.addProperty("BookingStatus", status);
            // CreatedOn is set 3600000 ms, one hour, after now.
            b.addProperty("CreatedOn", FleetStore.iso(System.currentTimeMillis() + 3600000L));
            store().bookings.add(b);
            return b;
        }
    }

    private static void collect(View view, int id, List<View> into) {
        // Depth-first walk that adds every view with the id, nested matches included, in layout
        // order.
        if (view.getId() == id) into.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, into);
    }

    private static List<String> texts(View view) {
        List<String> l = new ArrayList<>();
        // Depth-first collection of every TextView's text, EditText values included since EditText
        // is a TextView.
        if (view instanceof TextView) l.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) l.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return l;
    }

    /** The rows of a list: the bookings lists (R.id.booking_fragment_..._booking_list) or the trip plan. */
    private static List<View> rows(Activity activity, int listId) {
        List<View> rows = new ArrayList<>();
        // Both the booking and the history row layouts are gathered, so one helper serves the
        // bookings lists and the trip plan.
        collect(activity.findViewById(listId), R.id.booking_activity__global_layout, rows);
        collect(activity.findViewById(listId), R.id.history_activity__global_layout, rows);
        return rows;
    }

    private static View row(Activity activity, int listId, String... shown) {
        for (View row : rows(activity, listId)) {
            boolean all = true;
            // A row matches only if every given text appears among its texts. With no texts the
            // first row matches, and null comes back when none does.
            for (String s : shown) all &= texts(row).contains(s);
            if (all) return row;
        }
        return null;
    }

    @Test
    public void m9_aPassengerWithCreditsBooksATripAndSeesTheBriefing() throws Exception {
        Activity main = AppRun.logIn(JULIE, "Password123");
        Activity trip = openTrip(main, "d-3", "vt-3", GARE, ZONE);
        book(trip);
        Activity briefing = AppRun.next(trip, 15000);

        List<String> shown = AppRun.texts(briefing);
        assertTrue(shown.toString(), shown.contains("Booking request sent"));
        // The third text on the briefing is its summary sentence, naming the stops and the driver.
        assertTrue(shown.toString(), shown.get(2).startsWith("Your trip from Gare routière to Zone artisanale on "));
        assertTrue(shown.toString(), shown.get(2).endsWith(" has been sent to Lucie."));
        assertEquals(1, bookings("p-1", "vt-3").size());
        assertEquals("sp-gare", FleetStore.s(bookings("p-1", "vt-3").get(0), "PickupId"));
    }

    @Test
    public void m10_theBriefingBooksTheReturnTripFromTheDateAndTimeChosen() throws Exception {
        Activity main = AppRun.logIn(JULIE, "Password123");
        Activity trip = openTrip(main, "d-2", "vt-5", new String[]{"sp-front-de-mer", "ls-front-de-mer", "Front de mer"},
                new String[]{"sp-lycee", "ls-lycee", "Lycée"});
        book(trip);
        Activity briefing = AppRun.next(trip, 15000);
        AppRun.press(briefing, R.id.booking_briefing_activity__book_round_trip);
        // The request is peeked before next consumes it, so the date-time result can later be
        // delivered for that exact request.
        Intent asked = shadowOf(briefing).peekNextStartedActivityForResult().intent;
        Activity dateTime = AppRun.next(briefing, 5000);
        AppRun.press(dateTime, R.id.add_trip__validate);
        // The chosen time comes back in epoch milliseconds under key_trip_date, or 0 if the extra
        // is missing.
        long chosen = shadowOf(dateTime).getResultIntent().getLongExtra("key_trip_date", 0);
        shadowOf(briefing).receiveResult(asked, shadowOf(dateTime).getResultCode(), shadowOf(dateTime).getResultIntent());
        final Activity plan = AppRun.next(briefing, 5000);

        AppRun.waitUntil(() -> !rows(plan, R.id.trip_plan_activity__recycle_view).isEmpty(), 15000);
        List<String> shown = AppRun.texts(plan);
        // The return plan swaps the stops, so the outward arrival is shown first.
        assertEquals("Lycée", shown.get(0));
        assertEquals("Front de mer", shown.get(1));
        assertEquals(new SimpleDateFormat("'le' dd MMM HH'h'mm", Locale.FRANCE).format(new Date(chosen)), shown.get(2));
        // The return-trip button is hidden on a plan that is itself the return.
        assertFalse(plan.findViewById(R.id.trip_plan_activity__trip_return).isShown());
        String plans = "/api/v1/vehicle-trips/plan/ls-lycee/ls-front-de-mer/", segment = null;
        // Drains recorded API requests, waiting 200 ms for each, and keeps the date segment of the
        // last plan request seen.
        for (RecordedRequest r; (r = AppRun.servers().api.server.takeRequest(200, TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getPath().startsWith(plans)) segment = r.getPath().substring(plans.length());
        }
        SimpleDateFormat compact = new SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.US);
        compact.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // The segment is the chosen time in UTC with minute precision and a Z; 14:05 UTC on 16 Dec
        // 2026 gives "20261216T1405Z".
        assertEquals(compact.format(new Date(chosen)) + "Z", segment);
    }

    @Test
    public void m9_aPassengerNotLoggedInLogsInFromTheTripAndBooksIt() throws Exception {
        Activity trip = openTrip(AppRun.startToMap(), "d-1", "vt-7", GARE, ZONE);
        AppRun.press(trip, R.id.driver_information_activity__book_trip);
        Activity login = AppRun.next(trip, 5000);
        // The login button is pressed before the fields are filled; connexion then submits them.
        AppRun.press(login, R.id.login_activity__login);
        ((EditText) login.findViewById(R.id.login_activity__email)).setText(JULIE);
        ((EditText) login.findViewById(R.id.login_activity__password)).setText("Password123");
        AppRun.press(login, R.id.login_activity__connexion);
        // After login the app returns to the trip screen, so the booking continues where it
        // started.
        final Activity back = AppRun.next(login, 20000);
        AppRun.waitUntil(() -> back.findViewById(R.id.driver_information_activity__book_trip).isShown(), 15000);
        assertTrue(AppRun.texts(back).contains("Marie Payet"));
        book(back);
        Activity briefing = AppRun.next(back, 15000);

        assertTrue(AppRun.texts(briefing).get(2).endsWith(" has been sent to Marie."));
        assertEquals(1, bookings("p-1", "vt-7").size());
    }

    @Test
    public void m9_theServerRefusesATripAlreadyBookedOrAlreadyStarted() throws Exception {
        Activity main = AppRun.logIn(JULIE, "Password123");

        Activity booked = openTrip(main, "d-1", "vt-4", ZONE, GARE);
        book(booked);
        // The store already holds a p-1 booking on vt-4, so the server refuses the booking and the
        // count stays at one.
        AppRun.waitUntil(() -> AppRun.texts(booked).contains("You have already booked this trip."), 15000);
        assertEquals(1, bookings("p-1", "vt-4").size());

        Activity started = openTrip(main, "d-1", "vt-1", GARE, ZONE);
        book(started);
        Activity briefing = AppRun.next(started, 15000);
        assertEquals("Your driver is on the way", AppRun.texts(briefing).get(1));
        assertEquals("The trip from Gare routière has already started.", AppRun.texts(briefing).get(2));
        // The started trip yields a briefing saying so, and no booking is stored for it.
        assertTrue(bookings("p-1", "vt-1").isEmpty());
    }

    @Test
    public void m9_aPassengerWithoutCreditIsSentToBuyTicketsAndNothingIsBooked() throws Exception {
        Activity main = AppRun.logIn("marc.riviere@example.com", "Password123");
        Activity trip = openTrip(main, "d-3", "vt-3", GARE, ZONE);
        book(trip);
        // This passenger has no credit, so the server answers with the no-credits dialog and
        // stores nothing.
        AppRun.waitUntil(() -> AppRun.texts(AppRun.dialog()).contains("No credits"), 15000);

        assertTrue(AppRun.texts(AppRun.dialog()).contains("You have no ticket left. Buy tickets to travel."));
        assertTrue(bookings("p-2", "vt-3").isEmpty());
    }

    @Test
    public void m11_myBookingsListsThePendingAndTheConfirmedOnes() throws Exception {
        seedBooking("vt-8", "sp-lycee", "sp-front-de-mer", "Requested");
        // made after the one above, it leaves first
        JsonObject sooner = seedBooking("vt-5", "sp-mairie", "sp-lycee", "Requested");
        // The CreatedOn change is made under the store lock because the servers read the record
        // under it.
        synchronized (store()) {
            sooner.addProperty("CreatedOn", FleetStore.iso(System.currentTimeMillis() + 7200000L));
        }
        Activity main = AppRun.logIn(JULIE, "Password123");
        final Activity list = AppRun.openDrawerItem(main, R.id.drawer_item__bookings);
        AppRun.waitUntil(() -> !rows(list, R.id.booking_fragment_confirmed__booking_list).isEmpty(), 15000);

        View pending = row(list, R.id.booking_fragment_pending__booking_list, "Jean Grondin", "Lycée", "Front de mer");
        assertNotNull(pending);
        assertTrue(texts(pending).contains("Pending"));
        // The first pending row is expected to be the booking at Mairie.
        View first = rows(list, R.id.booking_fragment_pending__booking_list).get(0);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        Date departure = iso.parse(FleetStore.s(sooner, "DepartureTime"));
        assertTrue(texts(first).contains("Mairie"));
        // The day and time views are joined with a space and compared with "dd HH:mm" in the
        // default zone, applied to the UTC DepartureTime; in a UTC zone, 14:05 on the 16th reads
        // "16 14:05".
        assertEquals(new SimpleDateFormat("dd HH:mm").format(departure),
                ((TextView) first.findViewById(R.id.booking_activity__trip_day)).getText() + " "
                        + ((TextView) first.findViewById(R.id.booking_activity__trip_time)).getText());
        View confirmed = row(list, R.id.booking_fragment_confirmed__booking_list, "Marie Payet", "Zone artisanale", "Gare routière");
        assertNotNull(confirmed);
        assertTrue(texts(confirmed).contains("Accepted"));
        // The driver of the pending booking must not show up in the confirmed list.
        assertNull(row(list, R.id.booking_fragment_confirmed__booking_list, "Jean Grondin"));
    }

    @Test
    public void m13_aPassengerCancelsABookingAndReportsThatNoDriverCame() throws Exception {
        // StartMinutes is counted from the store's t0, so the trip began two minutes before now.
        JsonObject late = FleetStore.o("Id", "vt-late", "RoutePatternId", "rp-a-out", "DriverId", "d-2", "VehicleId", "v-2",
                "StartMinutes", (System.currentTimeMillis() - store().t0) / 60000.0 - 2);
        synchronized (store()) {
            store().trips.put("vt-late", late);
        }
        JsonObject toCancel = seedBooking("vt-7", "sp-gare", "sp-zone", "Requested");
        JsonObject noDriver = seedBooking("vt-late", "sp-gare", "sp-zone", "Accepted");
        Activity main = AppRun.logIn(JULIE, "Password123");
        final Activity list = AppRun.openDrawerItem(main, R.id.drawer_item__bookings);
        // Waits for the accepted late trip's row, which shows the list has loaded.
        AppRun.waitUntil(() -> row(list, R.id.booking_fragment_confirmed__booking_list, "Jean Grondin") != null, 15000);

        row(list, R.id.booking_fragment_pending__booking_list, "Marie Payet", "Gare routière").performClick();
        final Activity pending = AppRun.next(list, 5000);
        scrollToFooter(pending, R.id.driver_information_activity__footer_cancel);
        AppRun.press(pending, R.id.driver_information_activity__footer_cancel);
        assertTrue(AppRun.texts(AppRun.dialog()).contains("Do you want to cancel this booking?"));
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The screen finishing marks the end of the cancel round trip; after that the store record
        // reads Canceled.
        AppRun.waitUntil(pending::isFinishing, 15000);
        assertEquals("Canceled", FleetStore.s(toCancel, "BookingStatus"));

        row(list, R.id.booking_fragment_confirmed__booking_list, "Jean Grondin").performClick();
        final Activity accepted = AppRun.next(list, 5000);
        scrollToFooter(accepted, R.id.driver_information_activity__footer_no_driver);
        AppRun.press(accepted, R.id.driver_information_activity__footer_no_driver);
        assertTrue(AppRun.texts(AppRun.dialog()).contains("No driver"));
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.waitUntil(accepted::isFinishing, 15000);
        assertEquals("Thank you, your report has been sent.", ShadowToast.getTextOfLatestToast());
        // The no-driver report is recorded on the booking itself, in its CheckInStatus.
        assertEquals("NoDriver", FleetStore.s(noDriver, "CheckInStatus"));
    }

    @Test
    public void m14_theVehiclePictureScreenShowsTheDriversVehicle() throws Exception {
        Activity main = AppRun.logIn(JULIE, "Password123");
        Activity trip = openTrip(main, "d-3", "vt-3", GARE, ZONE);
        AppRun.press(trip, R.id.driver_information_activity__driver_car_picture);
        Activity picture = AppRun.next(trip, 5000);

        assertEquals("ShowCarPictureActivity", picture.getClass().getSimpleName());
        List<String> shown = AppRun.texts(picture);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Berlingo", "Citroën", "IJ-789-KL")));
        final ImageView image = picture.findViewById(R.id.show_car_activity__picture);
        // A created-from resource id of -1 means the bitmap was not built from an app resource, so
        // it came from the downloaded image.
        AppRun.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable && shadowOf(image.getDrawable()).getCreatedFromResId() == -1, 15000);
        boolean served = false;
        // Drains the web server's recorded requests, 200 ms each, looking for the vehicle image
        // path.
        for (RecordedRequest r; (r = AppRun.servers().web.server.takeRequest(200, TimeUnit.MILLISECONDS)) != null; ) {
            served |= r.getPath().equals("/images/vehicle-v-3.png");
        }
        assertTrue(served);
    }

    @Test
    public void m15_myTripCountsDownTheTicketValidityAfterACheckIn() throws Exception {
        synchronized (store()) {
            // The check-in for p-1 on vehicle v-2 is placed 600000 ms, ten minutes, before now.
            store().lastCheckIn.put("p-1", new Object[]{System.currentTimeMillis() - 600000L, "v-2"});
        }
        Activity main = AppRun.logIn(JULIE, "Password123");
        ShadowChoreographer.setPaused(true); // the ring's hour-long animation would otherwise run the looper clock to its end
        final Activity myTrip = AppRun.openDrawerItem(main, R.id.drawer_item__my_trip);
        final TextView timer = myTrip.findViewById(R.id.my_trip_activity__timer_text);
        // Ten minutes into an hour's validity leaves about fifty; allowing 49 or 50 covers a tick
        // across the minute.
        AppRun.waitUntil(() -> timer.isShown() && timer.getText().toString().matches("00:(49|50):\\d\\d"), 15000);
        String first = timer.getText().toString();
        AppRun.waitUntil(() -> !timer.getText().toString().equals(first), 5000);
        // Fixed-width HH:MM:SS strings sort in time order, so a smaller string means the timer has
        // counted down.
        assertTrue(timer.getText().toString().compareTo(first) < 0);
    }
}

/*
 * Builds bookings from server-shaped JSON, reads them with Gson and translates them with the app's
 * BookingTranslator. The first test feeds eleven bookings to a BookingPresenter wired to a
 * recording view, then checks the pending and confirmed lists, their order, the badge count and
 * the screen type each selection opens. The second test runs the three order-by strategies from
 * DataStrategyFactory directly. The view stub writes into fields that the assertions read right
 * after each presenter call, so the test depends on the presenter calling the view before those
 * calls return.
 */
package fr.ixsator.fleetme.booking;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import fr.ixsator.fleetme.data.controller.strategy.DataStrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.booking.BookingOrderByType;
import fr.ixsator.fleetme.data.http.response.BookingResponse;
import fr.ixsator.fleetme.data.infrastructure.DateTimeManagerImpl;
import fr.ixsator.fleetme.data.translator.BookingTranslator;
import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.eventbus.answer.GetBookingsAnswer;
import fr.ixsator.fleetme.domain.service.GetBookingsStatusType;
import fr.ixsator.fleetme.presentation.model.BookingItemViewModel;
import fr.ixsator.fleetme.presentation.model.BookingsActivityViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.presenter.BookingPresenter;
import fr.ixsator.fleetme.presentation.view.BookingsView;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

/** The rules "My bookings" rests on: the server's states, the pending and confirmed filters, the departure order, the screen a booking opens. */
public class BookingRulesTest {

    /**
     * One instance, shared by the translator in booking() and by the model mapper given to the
     * presenter.
     */
    private final DateTimeManagerImpl dates = new DateTimeManagerImpl();

    /** A booking as GET bookings answers it, read as Retrofit's Gson reads it and translated as the app does. */
    private Booking booking(String id, String status, String checkIn, String departure, String completedAt) {
        // A null status, check-in or completion date is stored as JsonNull by addProperty, so Gson
        // leaves that response field null.
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("BookingStatus", status);
        o.addProperty("CheckInStatus", checkIn);
        // CreatedOn is the same for every booking, so bookings differ only by status, check-in,
        // completion and departure.
        o.addProperty("CreatedOn", "2030-01-01T10:00:00.000Z");
        o.addProperty("CompletedAt", completedAt);
        o.addProperty("DepartureTime", departure);
        // A plain Gson with no custom adapters, so the JSON keys must match BookingResponse's own
        // field mapping.
        return new BookingTranslator(dates).translate(new Gson().fromJson(o, BookingResponse.class));
    }

    private static List<String> ids(Collection<?> items) {
        List<String> ids = new ArrayList<>();
        // Takes domain Bookings from the strategies or view items from the bound view model; any
        // other element type fails the cast.
        for (Object item : items) ids.add(item instanceof Booking ? ((Booking) item).getIdOnServer() : ((BookingItemViewModel) item).getBookingId());
        return ids;
    }

    /**
     * Last model, badge count and opened type the view received; each call overwrites them.
     */
    private BookingsActivityViewModel bound;
    private int badge;
    private DriverInformationType opened;

    private final BookingsView<BookingsActivityViewModel> view = new BookingsView<BookingsActivityViewModel>() {
        @Override public void showNetworkError(int resId) { }
        @Override public void bind(BookingsActivityViewModel viewModel) { bound = viewModel; }
        @Override public void showDriverInformation(DriverInformationType type, String a, String b, String c, String d, String e) { opened = type; }
        @Override public void showPendingBookingsCount(int count) { badge = count; }
        @Override public void reset() { }
    };

    @Test
    public void theServersStatesSortBookingsIntoPendingAndConfirmedInDateOrderAndOpenTheirScreen() {
        // The first three collaborators are null, so the two presenter calls this test makes have
        // to run without them.
        BookingPresenter presenter = new BookingPresenter(null, null, null, new BookingModelMapper(dates), new DataStrategyFactory());
        presenter.attachView(view);

        // Expected to sort as follows. Only "requested" is pending, because "requested-done" has a
        // completion date. Confirmed are "boarded" (check-in Completed but no CompletedAt),
        // "accepted-earlier" and "accepted-later". The rest are left out: both check-in
        // cancellations, Canceled, Rejected, "accepted-done", and lowercase "accepted", which is
        // not matched as Accepted.
        presenter.onGetBookingsReceived(new GetBookingsAnswer(Arrays.asList(
                booking("accepted-later", "Accepted", null, "2030-01-02T09:00:00.000Z", null),
                booking("requested", "Requested", null, "2030-01-01T08:00:00.000Z", null),
                booking("boarded", "Accepted", "Completed", "2030-01-01T07:00:00.000Z", null),
                booking("accepted-earlier", "Accepted", null, "2030-01-01T09:00:00.000Z", null),
                booking("cancelled-by-passenger", "Accepted", "PassengerCanceled", "2030-01-01T09:00:00.000Z", null),
                booking("cancelled-by-driver", "Accepted", "DriverCanceled", "2030-01-01T09:00:00.000Z", null),
                booking("cancelled", "Canceled", null, "2030-01-01T09:00:00.000Z", null),
                booking("rejected", "Rejected", null, "2030-01-01T09:00:00.000Z", null),
                booking("requested-done", "Requested", null, "2030-01-01T09:00:00.000Z", "2030-01-01T11:00:00.000Z"),
                booking("accepted-done", "Accepted", "Completed", "2030-01-01T09:00:00.000Z", "2030-01-01T11:00:00.000Z"),
                booking("unknown-label", "accepted", null, "2030-01-01T09:00:00.000Z", null)),
                GetBookingsStatusType.SUCCESS));

        assertEquals(Arrays.asList("requested"), ids(bound.getPendingBookings()));
        // Ascending departure: 07:00 and 09:00 on Jan 1, then Jan 2.
        assertEquals(Arrays.asList("boarded", "accepted-earlier", "accepted-later"), ids(bound.getAcceptedBookings()));
        // The badge equals the pending count, 1.
        assertEquals(1, badge);
        presenter.onBookingSelected(bound.getPendingBookings().get(0));
        assertEquals(DriverInformationType.BOOKING_PENDING, opened);
        // Index 1 is "accepted-earlier", a plain accepted booking.
        presenter.onBookingSelected(bound.getAcceptedBookings().get(1));
        assertEquals(DriverInformationType.BOOKING_ACCEPTED, opened);
        // Index 0 is "boarded"; its Completed check-in opens the completed screen even though it
        // sits in the confirmed list.
        presenter.onBookingSelected(bound.getAcceptedBookings().get(0));
        assertEquals(DriverInformationType.BOOKING_COMPLETED, opened);
    }

    @Test
    public void bookingsAreOrderedByDateEitherWayOrKeptAsTheyCame() {
        DataStrategyFactory strategies = new DataStrategyFactory();
        // "a" and "a-too" share a departure, to show how ties are ordered.
        List<Booking> bookings = Arrays.asList(
                booking("b", "Accepted", null, "2030-01-02T09:00:00.000Z", null),
                booking("a", "Accepted", null, "2030-01-01T09:00:00.000Z", null),
                booking("c", "Accepted", null, "2030-01-03T09:00:00.000Z", null),
                booking("a-too", "Accepted", null, "2030-01-01T09:00:00.000Z", null));

        // Each strategy gets its own copy, so any sorting in place leaves `bookings` in input
        // order for the comparison at the end. Ties keep their input order here.
        assertEquals(Arrays.asList("a", "a-too", "b", "c"),
                ids(strategies.createBookingOrderByStrategy(BookingOrderByType.ORDER_BY_DATE_ASC).orderBy(new ArrayList<>(bookings))));
        // Ties keep input order in descending too ("a" before "a-too"), so this is not the
        // ascending result reversed.
        assertEquals(Arrays.asList("c", "b", "a", "a-too"),
                ids(strategies.createBookingOrderByStrategy(BookingOrderByType.ORDER_BY_DATE_DSC).orderBy(new ArrayList<>(bookings))));
        // ORIGINAL_ORDER returns the list in the order given.
        assertEquals(ids(bookings),
                ids(strategies.createBookingOrderByStrategy(BookingOrderByType.ORIGINAL_ORDER).orderBy(new ArrayList<>(bookings))));
    }
}

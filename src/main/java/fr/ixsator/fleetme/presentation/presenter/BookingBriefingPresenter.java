/*
 * Builds the booking briefing screen from the extras of the launching activity's intent. The
 * constructor reads the briefing type, the two search stops, the driver's first name and the
 * departure date. attachView turns them into a BookingBriefingViewModel and shows it on the view.
 * bookRoundTrip then asks the view to open the trip plan for the return leg, so a view must be
 * attached before it is called.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.BookingBriefingViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.view.BookingBriefingView;
import fr.ixsator.fleetme.presentation.view.activity.BookingBriefingActivity;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;

import javax.inject.Inject;

public class BookingBriefingPresenter implements Presenter<BookingBriefingView> {

    public final DateTimeManager dateTimeManager;

    public final BookingBriefingType bookingBriefingType;

    public final TripSearchStopViewModel departureStop;

    public final TripSearchStopViewModel arrivalStop;

    public final String departureDate;

    public final String driverFirstName;

    public final String defaultStopName;

    public BookingBriefingView view;

    @Inject
    public BookingBriefingPresenter(Activity activity, DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
        Intent intent = activity.getIntent();

        // The intent and the briefing type extra are mandatory, and construction fails with
        // IllegalStateException without them; every other extra may be absent.
        if (intent == null) {
            throw new IllegalStateException("Intent cannot be null");
        }

        if (!intent.hasExtra(BookingBriefingActivity.EXTRA_BRIEFING_TYPE)) {
            throw new IllegalStateException("Booking briefing type cannot be null");
        }

        bookingBriefingType = (BookingBriefingType) intent.getSerializableExtra(BookingBriefingActivity.EXTRA_BRIEFING_TYPE);
        Bundle bundle = intent.getExtras();
        departureStop = bundle.getParcelable(BookingBriefingActivity.EXTRA_DEPARTURE_SEARCH_STOP_MODEL);
        arrivalStop = bundle.getParcelable(BookingBriefingActivity.EXTRA_ARRIVAL_SEARCH_STOP_MODEL);
        // A missing driver name or departure date falls back to an empty string, while missing
        // stops stay null.
        driverFirstName = bundle.getString(BookingBriefingActivity.EXTRA_DRIVER_FIRST_NAME, "");
        departureDate = bundle.getString(BookingBriefingActivity.EXTRA_DEPARTURE_DATE_TIME, "");
        // Resolved once here, for use as the departure label when no departure stop was passed.
        defaultStopName = activity.getString(R.string.booking_briefing_activity__default_stop_name);
    }

    public void attachView(BookingBriefingView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
        // Example: with no departure stop extra the briefing shows the default stop name, while a
        // missing arrival stop shows an empty name.
        String departureName = departureStop != null ? departureStop.getName() : defaultStopName;
        String arrivalName = arrivalStop != null ? arrivalStop.getName() : "";

        BookingBriefingViewModel briefingModel = new BookingBriefingViewModel(
                dateTimeManager,
                bookingBriefingType,
                departureName,
                arrivalName,
                departureDate,
                driverFirstName);

        view.showBriefing(briefingModel);

    }

    /**
     * Clears the reference, so bookRoundTrip must not be called after this.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Does nothing unless the date, the time and both stops are present. arrivalStop is passed in
     * the first stop position and departureStop in the second.
     */
    public void bookRoundTrip(String date, String time) {
        if (date != null && time != null && departureStop != null && arrivalStop != null) {
            view.navigateToTripPlan(arrivalStop, departureStop, date, time, BookingStateType.ROUND_TRIP);
        }
    }

    /**
     * This presenter subscribes to nothing, so onPause and onResume have no work to do.
     */
    public void onPause() {

    }

    public void onResume() {

    }
}

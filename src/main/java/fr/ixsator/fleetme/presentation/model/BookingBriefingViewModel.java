/*
 * Holds the display strings for one booking briefing: a briefing type, departure and arrival stop
 * names, the driver's first name, and a day and time both taken from one date string. The minimal
 * constructor sets everything except the type and departure name to the empty string. The full
 * constructor asks a DateTimeManager to reformat the date once for each of the two pattern
 * constants. All fields are final and can be read directly or through getters.
 */
package fr.ixsator.fleetme.presentation.model;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;

public class BookingBriefingViewModel implements ViewModel {

    //region --- Constants ---

    public static final String DAY_AND_MONTH = "dd'/'MM";
    /**
     * Placeholder used by the minimal constructor, so the fields it does not receive hold ""
     * rather than null.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Target pattern for the time label. The quoted h is a literal, so 14:05 renders as "14h05".
     */
    public static final String HOUR_AND_MINUTES = "HH'h'mm";

    //endregion

    //region --- Attributes ---

    public final String arrivalStopName;
    public final BookingBriefingType bookingBriefingType;
    public final String day;
    public final String departureStopName;
    public final String driverFirstName;
    public final String time;

    //endregion

    //region --- Constructors ---

    /**
     * Minimal {@link BookingBriefingViewModel}: arrival, driver, day and time are left empty.
     */
    public BookingBriefingViewModel(final BookingBriefingType bookingBriefingType, final String departureStopName) {
        this.bookingBriefingType = bookingBriefingType;
        this.departureStopName = departureStopName;
        this.arrivalStopName = BookingBriefingViewModel.EMPTY_STRING;
        this.driverFirstName = BookingBriefingViewModel.EMPTY_STRING;
        this.day = BookingBriefingViewModel.EMPTY_STRING;
        this.time = BookingBriefingViewModel.EMPTY_STRING;
    }

    /**
     * Full {@link BookingBriefingViewModel}; day and time are formatted from the given date.
     */
    public BookingBriefingViewModel(
            final DateTimeManager dateTimeManager,
            final BookingBriefingType bookingBriefingType,
            final String departureStopName,
            final String arrivalStopName,
            final String date,
            final String driverFirstName) {
        this.bookingBriefingType = bookingBriefingType;
        this.departureStopName = departureStopName;
        this.arrivalStopName = arrivalStopName;
        // The same date string is converted twice, once for each pattern, so the day and the time
        // come from the same input.
        this.day = dateTimeManager.convertDateFormat(date, BookingBriefingViewModel.DAY_AND_MONTH);
        this.time = dateTimeManager.convertDateFormat(date, BookingBriefingViewModel.HOUR_AND_MINUTES);
        this.driverFirstName = driverFirstName;
    }

    //endregion

    //region --- Setters and Getters ---

    public String getArrivalStopName() {
        return this.arrivalStopName;
    }

    public BookingBriefingType getBookingBriefingType() {
        return this.bookingBriefingType;
    }

    public String getDay() {
        return this.day;
    }

    public String getDepartureStopName() {
        return this.departureStopName;
    }

    public String getDriverFirstName() {
        return this.driverFirstName;
    }

    public String getTime() {
        return this.time;
    }

    //endregion
}

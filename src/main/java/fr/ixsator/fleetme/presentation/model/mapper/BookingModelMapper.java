/*
 * Turns Booking domain objects into BookingItemViewModel list items, one item per booking. The
 * booking's date is split into three display strings through the shared DateTimeManager: a short
 * month label cut to MONTH_SIZE characters, a two-digit day and a time. Point ids, names, driver
 * details, rating, check-in state and parcel text are copied unchanged. An item is enabled only
 * when the booking state is ACCEPTED. The collection overload applies the single-booking transform
 * to each booking in iteration order.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.BookingState;
import fr.ixsator.fleetme.domain.CheckInState;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.BookingItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class BookingModelMapper {
    public final DateTimeManager dateTimeManager;

    /**
     * Longest month label kept; a short-month text longer than this is cut to its first four
     * characters, while one of four or fewer characters is used whole.
     */
    public static final int MONTH_SIZE = 4;
    /**
     * Passed to formatDayOfMonth as a DecimalFormat; the pattern "00" writes at least two digits,
     * so day 7 becomes "07" and day 12 stays "12".
     */
    public static final String DAY_PATTERN = "00";
    
    @Inject
    public BookingModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    public BookingItemViewModel transform(Booking booking) {
        String bookingId = booking.getIdOnServer();
        String departureId = booking.getPickupPointIdOnServer();
        String arrivalId = booking.getDropOffPointIdOnServer();
        String startPointAddress = booking.getPickupPointName();
        String destinationPointAddress = booking.getDropOffPointName();
        Date date = booking.getDate();
        String formattedDate = dateTimeManager.formatShortMonth(date);
        // The length check keeps substring from running past the end of a short result.
        String month = formattedDate.length() > MONTH_SIZE ? formattedDate.substring(0, MONTH_SIZE) : formattedDate;
        String day = dateTimeManager.formatDayOfMonth(date, new DecimalFormat(DAY_PATTERN));
        String time = dateTimeManager.formatTime(date);
        String driverImgUrl = booking.getDriverImageUrl();
        String driverName = booking.getDriverName();
        String driverId = booking.getDriverIdOnServer();
        String vehicleTripId = booking.getTripIdOnServer();
        // Every state other than ACCEPTED gives a disabled item.
        boolean isEnabled = booking.getState() == BookingState.ACCEPTED;
        float driverRatingAverage = booking.getDriverRatingAverage();
        int driverRatingNumber = booking.getDriverRatingsNumber();
        CheckInState checkInState = booking.getCheckInState();
        String parcelsInformation = booking.getParcelsInformation();
        return new BookingItemViewModel(bookingId, departureId, arrivalId, month, day, time, startPointAddress, destinationPointAddress, driverId, driverImgUrl, isEnabled, driverName, vehicleTripId, driverRatingAverage, driverRatingNumber, checkInState, parcelsInformation);
    }

    public List<BookingItemViewModel> transform(Collection<Booking> bookings) {
        List<BookingItemViewModel> transformedBookingsViewModels = new ArrayList<>();
        // A null collection gives an empty, modifiable list rather than null, so callers can
        // iterate the result without a check.
        if(bookings == null) {
            return transformedBookingsViewModels;
        }

        for(Booking booking : bookings) {
            BookingItemViewModel bookingItemViewModel = transform(booking);
            transformedBookingsViewModels.add(bookingItemViewModel);
        }
        return transformedBookingsViewModels;
    }
}

/*
 * Converts Trip domain objects into TripHistoryItemViewModel rows. Trip identifiers, stop names,
 * driver fields, route fields and rating fields are copied as read. The trip date is rendered
 * three ways through DateTimeManager: as a month label cut to MONTH_SIZE characters, as a day
 * written with the two-digit DAY_PATTERN, and as a time string. The collection overload maps each
 * trip in the collection's iteration order.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Trip;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.TripHistoryItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TripHistoryModelMapper {

    public static final int MONTH_SIZE = 4;
    public static final String DAY_PATTERN = "00";

    public final DateTimeManager dateTimeManager;

    @Inject
    public TripHistoryModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    // Transform Trip entitie to a TripHistoryItemViewModel
    public TripHistoryItemViewModel transform(Trip trip) {
        String tripId = trip.getId();
        String departureId = trip.getDepartureStopId();
        String arrivalId = trip.getArrivalStopId();
        String monthDateTime = dateTimeManager.formatShortMonth(trip.getDate());
        // For example, a 5-character month text becomes its first 4 characters, while text of 4
        // characters or fewer passes unchanged. A null month text would fail at length().
        String month = monthDateTime.length() > MONTH_SIZE ? monthDateTime.substring(0, MONTH_SIZE) :
            monthDateTime;
        String day =
            dateTimeManager.formatDayOfMonth(trip.getDate(),
                new DecimalFormat(DAY_PATTERN));
        String timeTrip = dateTimeManager.formatTime(trip.getDate());
        String startPointAddress = trip.getDepartureStopName();
        String destinationPointAddress = trip.getArrivalStopName();
        String driverId = trip.getDriverId();
        String driverName = trip.getDriverName();
        String driverImgUrl = trip.getDriverImgUrl();
        String lineColor = trip.getRouteColor();
        String lineName = trip.getRouteShortName();
        String ratingId = trip.getRatingId();
        float score = trip.getScore();
        // Unlike StopNextPassingTimeModelMapper, this constructor takes driverName before
        // driverImgUrl. Both are strings, so the compiler cannot catch a swap between them.
        return new TripHistoryItemViewModel(tripId, departureId, arrivalId,
            month, day, timeTrip, startPointAddress, destinationPointAddress,
            driverId, driverName, driverImgUrl, lineColor,
            lineName, ratingId, score);
    }

    //Transform a Trip entities list to a viewmodels list
    public List<TripHistoryItemViewModel> transform(
        Collection<Trip> trips) {
        List<TripHistoryItemViewModel> viewModels = new ArrayList<>();
        // A null collection gives an empty list rather than an exception.
        if(trips != null) {
            for (Trip trip : trips) {
                viewModels.add(transform(trip));
            }
        }
        return viewModels;
    }
}

/*
 * Turns domain trip plans into rows for a trip plan list. The single-trip transform reads the
 * trip's date through the injected DateTimeManager to build a short month, a two-digit day and a
 * time string. It copies the stop, driver, route and rating fields, and adds the two logical stop
 * ids supplied by the caller. The collection overload applies that per trip in iteration order and
 * returns a fresh list.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.VehicleTripPlan;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.TripPlanItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TripPlanModelMapper {

    /**
     * DecimalFormat pattern handed to formatDayOfMonth; with it a day of 5 formats as 05 and a day
     * of 17 stays 17.
     */
    public static final String DAY_PATTERN = "00";

    /**
     * Upper bound on the month label length; longer labels are cut and shorter ones are kept
     * whole.
     */
    public static final int MONTH_SIZE = 4;

    public final DateTimeManager dateTimeManager;

    @Inject
    public TripPlanModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * departureLogicalId and arrivalLogicalId are not read from the trip. They are copied as given
     * into every row built from it.
     */
    public TripPlanItemViewModel transform(VehicleTripPlan trip, String departureLogicalId, String arrivalLogicalId) {
        // Example: a 5-character month label is cut to its first 4 characters, while a 3-character
        // one passes through unchanged.
        String month = dateTimeManager.formatShortMonth(trip.getDate());
        if (month.length() > MONTH_SIZE) {
            month = month.substring(0,MONTH_SIZE);
        }
        String day = dateTimeManager.formatDayOfMonth(trip.getDate(), new DecimalFormat(DAY_PATTERN));
        String time = dateTimeManager.formatTime(trip.getDate());
        String departureId = trip.getDepartureStopId();
        String startPointAddress = trip.getDepartureStopName();
        String arrivalId = trip.getArrivalStopId();
        String destinationPointAddress = trip.getArrivalStopName();
        String driverId = trip.getDriverId();
        String driverName = trip.getDriverName();
        String driverImgUrl = trip.getDriverPictureUrl();
        String lineColor = trip.getRouteColor();
        String lineName = trip.getRouteShortName();
        String vehicleTripId = trip.getVehicleTripId();
        float ratingAverage = trip.getDriverRatingAverage();
        int ratingNumber = trip.getDriverRatingsNumber();
        // Argument order does not follow the getter order above: arrivalId comes before the two
        // logical ids, and destinationPointAddress comes after startPointAddress. Keep this order if
        // fields are added.
        return new TripPlanItemViewModel(
                departureId,
                arrivalId,
                departureLogicalId,
                arrivalLogicalId,
                month,
                day,
                time,
                startPointAddress,
                destinationPointAddress,
                driverId,
                driverName,
                driverImgUrl,
                lineColor,
                lineName,
                vehicleTripId,
                ratingAverage,
                ratingNumber);
    }

    /**
     * A null collection gives an empty list rather than an exception; otherwise there is one row
     * per trip, in the collection's iteration order, each carrying the same two logical ids.
     */
    public List<TripPlanItemViewModel> transform(Collection<VehicleTripPlan> trips, String departureLogicalId, String arrivalLogicalId) {
        List<TripPlanItemViewModel> models = new ArrayList<>();
        if (trips != null) {
            for (VehicleTripPlan trip : trips) {
                models.add(transform(trip, departureLogicalId, arrivalLogicalId));
            }
        }
        return models;
    }
}

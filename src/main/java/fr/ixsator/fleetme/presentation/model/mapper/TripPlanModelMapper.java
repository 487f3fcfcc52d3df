package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.VehicleTripPlan;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.TripPlanItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps a domain VehicleTripPlan to the row model for trip plan lists. Month, day and time all come
 * from the one trip date through the injected DateTimeManager.
 */
public class TripPlanModelMapper {

    /**
     * DecimalFormat pattern that pads the day to two digits, so day 5 becomes "05".
     */
    public static final String DAY_PATTERN = "00";

    /**
     * Longest month label kept. Longer formatted months are cut to this many characters.
     */
    public static final int MONTH_SIZE = 4;

    public final DateTimeManager dateTimeManager;

    @Inject
    public TripPlanModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * departureId and arrivalId are not read from the trip. They are copied as given into every
     * row built from it.
     */
    public TripPlanItemViewModel transform(VehicleTripPlan trip, String departureId, String arrivalId) {
        String month = dateTimeManager.formatShortMonth(trip.getDate());
        // Labels of four characters or fewer pass unchanged. A six-letter month keeps only its
        // first four letters.
        if (month.length() > MONTH_SIZE) {
            month = month.substring(0,MONTH_SIZE);
        }
        String day = dateTimeManager.formatDayOfMonth(trip.getDate(), new DecimalFormat(DAY_PATTERN));
        String time = dateTimeManager.formatTime(trip.getDate());
        String id = trip.getId();
        String vehicleId = trip.getVehicleId();
        String departureStopCode = trip.getDepartureStopCode();
        String arrivalStopCode = trip.getArrivalStopCode();
        String departureStopName = trip.getDepartureStopName();
        String arrivalStopName = trip.getArrivalStopName();
        String departureStopAddress = trip.getDepartureStopAddress();
        String arrivalStopAddress = trip.getArrivalStopAddress();
        String vehicleModel = trip.getVehicleModel();
        String vehicleRegistration = trip.getVehicleRegistration();
        float bookingPrice = trip.getBookingPrice();
        int bookingSeat = trip.getBookingSeat();
        // Argument order does not follow the getter order above: the departure stop code comes
        // before the two ids, and the arrival stop code comes after vehicleId. Keep this order if
        // fields are added.
        return new TripPlanItemViewModel(
                id,
                departureStopCode,
                departureId,
                arrivalId,
                month,
                day,
                time,
                vehicleId,
                arrivalStopCode,
                departureStopName,
                arrivalStopName,
                departureStopAddress,
                arrivalStopAddress,
                vehicleModel,
                vehicleRegistration,
                bookingPrice,
                bookingSeat);
    }

    /**
     * A null collection gives an empty list, never null. Rows follow the collection's iteration
     * order.
     */
    public List<TripPlanItemViewModel> transform(Collection<VehicleTripPlan> trips, String departureId, String arrivalId) {
        List<TripPlanItemViewModel> models = new ArrayList<>();
        if (trips != null) {
            for (VehicleTripPlan trip : trips) {
                models.add(transform(trip, departureId, arrivalId));
            }
        }
        return models;
    }
}

/*
 * Converts trip responses into Trip domain objects covering departure time, departure and arrival
 * stops, route identity and styling, driver details and the rating. Only the departure time is
 * converted, through the injected DateTimeManager's parseDate, and every other value is copied.
 * translateTrips maps a list in order through translateTrip.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.TripResponse;
import fr.ixsator.fleetme.domain.Trip;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripTranslator {

    //region Attributes
    public final DateTimeManager dateTimeManager;
    //endregion

    //region Constructor
    @Inject
    public TripTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }
    //endregion

    //region Public Methods
    public Trip translateTrip(TripResponse tripResponse) {
        // Arguments are positional, grouped as departure stop, arrival stop, route, driver, then
        // rating. Reordering them would silently swap fields of the same type.
        return new Trip(
                tripResponse.tripId,
                dateTimeManager.parseDate(tripResponse.departureTime),

                tripResponse.departureStopId,
                tripResponse.departureLogicalStopId,
                tripResponse.departureStopName,

                tripResponse.arrivalStopId,
                tripResponse.arrivalLogicalStopId,
                tripResponse.arrivalStopName,

                tripResponse.routeId,
                tripResponse.routePatternId,
                tripResponse.routeDirectionName,
                tripResponse.routeShortName,
                tripResponse.routeColor,
                tripResponse.textColor,

                tripResponse.driverId,
                tripResponse.driverName,
                tripResponse.driverImgUrl,

                tripResponse.ratingId,
                tripResponse.score
        );
    }

    public List<Trip> translateTrips(List<TripResponse> tripsResponse) {
        List<Trip> trips = new ArrayList<>();
        // A null list gives an empty list. Otherwise each response gives one trip, in the same
        // order.
        if (tripsResponse != null) {
            for (TripResponse tripResponse : tripsResponse) {
                trips.add(translateTrip(tripResponse));
            }
        }
        return trips;
    }
    //endregion
}

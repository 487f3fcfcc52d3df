/*
 * Converts vehicle trip stop responses into VehicleTrip domain objects, either singly or as a
 * list. The six arrival and departure times go through the injected DateTimeManager, the
 * passengers at the stop through PassengerTranslator and the location through LocationTranslator.
 * Ids, stop name and stop order are copied as they are. translateList feeds each response to
 * translate in input order.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.VehicleTripResponse;
import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.PassengerAtStop;
import fr.ixsator.fleetme.domain.VehicleTrip;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VehicleTripsTranslator {
    public final DateTimeManager dateTimeManager;
    public final PassengerTranslator passengerTranslator;
    public final LocationTranslator locationTranslator;

    @Inject
    public VehicleTripsTranslator(DateTimeManager dateTimeManager, PassengerTranslator passengerTranslator, LocationTranslator locationTranslator) {
        this.dateTimeManager = dateTimeManager;
        this.passengerTranslator = passengerTranslator;
        this.locationTranslator = locationTranslator;
    }

    public List<VehicleTrip> translateList(List<VehicleTripResponse> vehicleTripsResponses) {
        List<VehicleTrip> list = new ArrayList<VehicleTrip>();
        // A null list gives an empty list instead of null. A null element is passed on to
        // translate and fails on its first field read.
        if (vehicleTripsResponses != null) {
            for (VehicleTripResponse vehicleTripsResponse : vehicleTripsResponses) {
                list.add(translate(vehicleTripsResponse));
            }
        }
        return list;
    }

    public VehicleTrip translate(VehicleTripResponse tripResponse) {
        String id = tripResponse.id;
        String stopId = tripResponse.stopId;
        int stopOrder = tripResponse.stopOrder;
        String logicalStopId = tripResponse.logicalStopId;
        String stopName = tripResponse.stopName;
        Date actualArrivalTime = dateTimeManager.parseDate(tripResponse.actualArrivalTime);
        Date expectedArrivalTime = dateTimeManager.parseDate(tripResponse.expectedArrivalTime);
        Date aimedArrivalTime = dateTimeManager.parseDate(tripResponse.actualArrivalTime);
        Date aimedDepartureTime = dateTimeManager.parseDate(tripResponse.aimedDepartureTime);
        Date expectedDepartureTime = dateTimeManager.parseDate(tripResponse.expectedDepartureTime);
        Date actualDepartureTime = dateTimeManager.parseDate(tripResponse.actualDepartureTime);
        // Passengers and location are handed whole to the nested translators, which decide what an
        // absent value becomes.
        List<PassengerAtStop> passengersAtStop = passengerTranslator.translatePassengersAtStop(tripResponse.passengersAtStop);
        LocationCoordinate location = locationTranslator.translate(tripResponse.location);
        // Six Date arguments sit side by side in this positional call, so reordering two of them
        // compiles without complaint. Keep the order in step with the VehicleTrip constructor.
        return new VehicleTrip(id, stopId, stopOrder, logicalStopId, stopName, actualArrivalTime, expectedArrivalTime,
                aimedArrivalTime, aimedDepartureTime,
                expectedDepartureTime, actualDepartureTime, passengersAtStop, location);
    }
}

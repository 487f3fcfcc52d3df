/*
 * Turns trip-plan responses received over HTTP into VehicleTripPlan domain objects, either one at
 * a time or as a list. Only the departure time string is converted, through the injected
 * DateTimeManager. Every other value is copied across unchanged. translateList hands each element
 * to translate and keeps the input order.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.VehicleTripPlanResponse;
import fr.ixsator.fleetme.domain.VehicleTripPlan;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VehicleTripsPlanTranslator {
    public final DateTimeManager dateTimeManager;

    @Inject
    public VehicleTripsPlanTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    public List<VehicleTripPlan> translateList(List<VehicleTripPlanResponse> vehicleTripsResponses) {
        List<VehicleTripPlan> list = new ArrayList<VehicleTripPlan>();
        // A null list yields an empty list rather than null, so callers can iterate the result
        // directly. A null element inside the list still reaches translate and fails there on its
        // first field read.
        if (vehicleTripsResponses != null) {
            for (VehicleTripPlanResponse vehicleTripsResponse : vehicleTripsResponses) {
                list.add(translate(vehicleTripsResponse));
            }
        }
        return list;
    }

    public VehicleTripPlan translate(final VehicleTripPlanResponse planResponse) {
        final Date departureTime = dateTimeManager.parseDate(planResponse.departureTime);
        final String arrivalStopId = planResponse.arrivalStopId;
        final String arrivalStopName = planResponse.arrivalStopName;
        final String departureStopId = planResponse.departureStopId;
        final String departureStopName = planResponse.departureStopName;
        final String driverId = planResponse.driverId;
        final String driverName = planResponse.driverName;
        final String driverPictureUrl = planResponse.driverPictureUrl;
        final String vehicleTripId = planResponse.vehicleTripId;
        final String routeShortName = planResponse.routeShortName;
        final String routeColor = planResponse.routeColor;
        final String routePatternName = planResponse.routePatternName;
        final float driverRatingAverage = planResponse.driverRatingAverage;
        final int driverRatingsNumber = planResponse.driverRatingsNumber;

        // Arguments are positional and most are Strings, so swapping two of them, such as a stop
        // id and a stop name, still compiles. Keep this order in step with the VehicleTripPlan
        // constructor.
        return new VehicleTripPlan(departureTime, arrivalStopId, arrivalStopName, departureStopId, departureStopName,
                driverId, driverName, driverPictureUrl, vehicleTripId, routeShortName, routeColor, routePatternName,
                driverRatingAverage, driverRatingsNumber);
    }
}

/*
 * Makes two repository calls for the same vehicle trip id, first the trip itself and then its
 * route, and asks the domain factory for a RoadMap only when both succeed. The result is posted on
 * the event bus with a status type. On any failure the posted map is EMPTY and the status is
 * derived from the failing call's code.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.DomainObjectFactory;
import fr.ixsator.fleetme.domain.GetVehicleTrips;
import fr.ixsator.fleetme.domain.RoadMap;
import fr.ixsator.fleetme.domain.VehicleTripRoute;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetRoadMapStatusType;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsRouteStatus;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsStatus;

/**
 * Builds a road map for one vehicle trip from its stops and its route.
 */
public class GetRoadMapUseCase implements UseCase {

    public final AnswerFactory answerFactory;
    public final DomainObjectFactory domainObjectFactory;
    public final EventBus eventBus;
    public final UserRepository userRepository;
    public final String vehicleTripId;

    public GetRoadMapUseCase(EventBus eventBus,
                             AnswerFactory answerFactory,
                             UserRepository userRepository,
                             DomainObjectFactory domainObjectFactory,
                             String vehicleTripId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.domainObjectFactory = domainObjectFactory;
        this.vehicleTripId = vehicleTripId;
    }

    @Override
    public void execute() {
        RoadMap roadMap = RoadMap.EMPTY;
        // SUCCESS is the default and is replaced only on a failure branch, so the answer reports
        // success exactly when the map was built.
        GetRoadMapStatusType status = GetRoadMapStatusType.SUCCESS;
        GetVehicleTripsStatus getVehicleTripsStatus = userRepository.getVehicleTrips(vehicleTripId);
        if (getVehicleTripsStatus.isSuccess()) {
            final GetVehicleTrips vehicleTrip = getVehicleTripsStatus.getTrips();
            // The route is requested only after the trip call succeeds, so a trip failure costs a
            // single repository call.
            GetVehicleTripsRouteStatus getVehicleTripsRouteStatus = userRepository.getVehicleTripsRoute(vehicleTripId);
            if (getVehicleTripsRouteStatus.isSuccess()) {
                final VehicleTripRoute vehicleTripRoute = getVehicleTripsRouteStatus.getRoute();
                roadMap = domainObjectFactory.createRoadMap(vehicleTripId, vehicleTrip, vehicleTripRoute);
            }
            else status = GetRoadMapStatusType.fromCode(getVehicleTripsRouteStatus.getCode());

        }
        else {
            // Mapping the repository's numeric code through fromCode gives trip failures and route
            // failures the same status vocabulary.
            status = GetRoadMapStatusType.fromCode(getVehicleTripsStatus.getCode());
        }
        eventBus.postEvent(answerFactory.createGetRoadMapAnswer(status, roadMap));
    }

}

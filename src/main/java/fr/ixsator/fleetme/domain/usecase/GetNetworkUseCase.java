/*
 * Loads a network by id in two steps, logical stops first and routes second, and posts a
 * GetNetworkAnswer. Routes are requested only after stops succeed, and the network is built by the
 * domain object factory only when both succeed. Otherwise Network.EMPTY is posted with a status
 * type mapped from whichever step failed.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.DomainObjectFactory;
import fr.ixsator.fleetme.domain.Network;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.NetworkRepository;
import fr.ixsator.fleetme.domain.service.GetLogicalStopsStatus;
import fr.ixsator.fleetme.domain.service.GetLogicalStopsStatusType;
import fr.ixsator.fleetme.domain.service.GetNetworkStatusType;
import fr.ixsator.fleetme.domain.service.GetRoutesStatus;
import fr.ixsator.fleetme.domain.service.GetRoutesStatusType;

public class GetNetworkUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final NetworkRepository networkRepository;
    public final String networkId;
    public final DomainObjectFactory domainObjectFactory;

    public GetNetworkUseCase(EventBus eventBus, AnswerFactory answerFactory, NetworkRepository networkRepository, DomainObjectFactory domainObjectFactory, String networkId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.networkRepository = networkRepository;
        this.networkId = networkId;
        this.domainObjectFactory = domainObjectFactory;
    }

    @Override
    public void execute() {

        Network network;
        GetNetworkStatusType type;
        GetLogicalStopsStatus status = networkRepository.getLogicalStops(networkId);
        GetLogicalStopsStatusType logicalStopsStatusType = status.getType();

        if (logicalStopsStatusType.isSuccess()) {
            GetRoutesStatus routesStatus = networkRepository.getRoutes(networkId);
            GetRoutesStatusType routesStatusType = routesStatus.getType();
            if (routesStatusType.isSuccess()) {
                type = GetNetworkStatusType.SUCCESS;
                // Stops and routes are both fetched for the same networkId within this call, and
                // that id is also given to the factory.
                network = domainObjectFactory.createNetwork(networkId, status.getLogicalStops(), routesStatus.getRoutes());
            } else {
                // A routes failure is translated by fromRoutesStatus, and the stops already loaded
                // are discarded.
                type = GetNetworkStatusType.fromRoutesStatus(routesStatusType);
                network = Network.EMPTY;
            }
        } else {
            // A stops failure is translated by fromLogicalStopsStatus and the routes call never
            // runs, so one execute makes one or two repository calls.
            type = GetNetworkStatusType.fromLogicalStopsStatus(logicalStopsStatusType);
            network = Network.EMPTY;
        }

        eventBus.postEvent(answerFactory.createGetNetworkAnswer(type, network));
    }
}

/*
 * Reads network data: routes and logical stops are listed per network id, while a route summary is
 * fetched per stop id, each wrapped in a status result.
 */
package fr.ixsator.fleetme.domain.repository;

import fr.ixsator.fleetme.domain.service.GetLogicalStopsStatus;
import fr.ixsator.fleetme.domain.service.GetRoutesStatus;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatus;

public interface NetworkRepository {
    GetRoutesStatus getRoutes(String networkId);

    GetStopRouteSummaryStatus getStopRouteSummary(String stopId);

    GetLogicalStopsStatus getLogicalStops(String networkId);
}

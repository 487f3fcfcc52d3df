/*
 * Runs three network lookups against the data provider, each in the same steps: one provider call,
 * a status-code test, and translation only on success. Routes and logical stops come back as
 * lists, and the stop summary as one object. On failure each list is a new empty ArrayList and the
 * summary is StopRouteSummary.EMPTY, so callers read the status type before the data.
 */
package fr.ixsator.fleetme.data.repository;

import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.http.response.GetLogicalStopsResponse;
import fr.ixsator.fleetme.data.http.response.GetRoutesResponse;
import fr.ixsator.fleetme.data.http.response.GetStopRouteSummaryResponse;
import fr.ixsator.fleetme.data.translator.RouteTranslator;
import fr.ixsator.fleetme.data.translator.StopPointTranslator;
import fr.ixsator.fleetme.data.translator.StopRouteSummaryTranslator;
import fr.ixsator.fleetme.domain.Route;
import fr.ixsator.fleetme.domain.StopPoint;
import fr.ixsator.fleetme.domain.StopRouteSummary;
import fr.ixsator.fleetme.domain.repository.NetworkRepository;
import fr.ixsator.fleetme.domain.service.GetLogicalStopsStatus;
import fr.ixsator.fleetme.domain.service.GetLogicalStopsStatusType;
import fr.ixsator.fleetme.domain.service.GetRoutesStatus;
import fr.ixsator.fleetme.domain.service.GetRoutesStatusType;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatus;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatusType;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers network requests (routes, logical stops, routes passing at a stop) through the data
 * provider. A status code of 0 means success; any other code is mapped through the status type's
 * fromCode, with an empty result.
 */
public class NetworkDataRepository implements NetworkRepository {

    public final DataProvider dataProvider;
    public final RouteTranslator routeTranslator;
    public final StopPointTranslator stopPointTranslator;
    public final StopRouteSummaryTranslator stopRouteSummaryTranslator;

    public NetworkDataRepository(DataProvider dataProvider, RouteTranslator routeTranslator, StopPointTranslator stopPointTranslator,
                                 StopRouteSummaryTranslator stopRouteSummaryTranslator) {
        this.dataProvider = dataProvider;
        this.routeTranslator = routeTranslator;
        this.stopPointTranslator = stopPointTranslator;
        this.stopRouteSummaryTranslator = stopRouteSummaryTranslator;
    }

    @Override
    public GetRoutesStatus getRoutes(String networkId) {
        // The provider's response carries the outcome in statusCode; nothing is caught here, so
        // anything the provider throws reaches the caller.
        GetRoutesResponse response = dataProvider.getRoutes(networkId);
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            // Only the routes list of the response reaches the translator; the rest of the
            // response is not used.
            return new GetRoutesStatus(GetRoutesStatusType.SUCCESS, routeTranslator.translateRoutes(response.routes));
        } else {
            // Each failure gets a fresh list, so a caller that adds to it changes no other status.
            return new GetRoutesStatus(GetRoutesStatusType.fromCode(statusCode), new ArrayList<Route>());
        }
    }

    @Override
    public GetStopRouteSummaryStatus getStopRouteSummary(String stopId) {
        GetStopRouteSummaryResponse response = dataProvider.getStopRouteSummary(stopId);
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            // The summary translator takes the whole response, since the summary is one object
            // rather than a list.
            return new GetStopRouteSummaryStatus(GetStopRouteSummaryStatusType.SUCCESS, stopRouteSummaryTranslator.translateStopRouteSummary(response));
        } else {
            // For example, a status code of 2 yields GetStopRouteSummaryStatusType.fromCode(2)
            // with StopRouteSummary.EMPTY, and no translation runs.
            return new GetStopRouteSummaryStatus(GetStopRouteSummaryStatusType.fromCode(statusCode), StopRouteSummary.EMPTY);
        }
    }

    @Override
    public GetLogicalStopsStatus getLogicalStops(String networkId) {
        GetLogicalStopsResponse response = dataProvider.getLogicalStops(networkId);
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            // A success with no body gives no stops rather than null.
            List<StopPoint> stopPoints = response.logicalStops != null ? stopPointTranslator.translateLogicalStops(response.logicalStops) : new ArrayList<StopPoint>();
            // For example, code 0 with logicalStops null gives SUCCESS with an empty list, so
            // callers see a success with zero stops rather than an error.
            return new GetLogicalStopsStatus(GetLogicalStopsStatusType.SUCCESS, stopPoints);
        } else {
            // Any non-zero code lands here, and the response's logicalStops is ignored even when
            // present.
            return new GetLogicalStopsStatus(GetLogicalStopsStatusType.fromCode(statusCode), new ArrayList<StopPoint>());
        }
    }
}

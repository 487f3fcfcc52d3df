/*
 * Turns stop search responses into a SearchedStopResults. It builds one SearchedStop per response,
 * with the stop's name, coordinates, object id and the distinct set of routes serving its physical
 * stops. Once every stop is built, a filter strategy that the injected StrategyFactory makes from
 * the caller's route ids decides which stops reach the result. collectRoutes flattens routes
 * across physical stops, and translateGeoLoc copies latitude and longitude.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.stop.SearchStopFilterStrategy;
import fr.ixsator.fleetme.data.http.response.SearchPhysicalStopResponseObject;
import fr.ixsator.fleetme.data.http.response.SearchStopResponseGeolocObject;
import fr.ixsator.fleetme.data.http.response.SearchStopResponseObject;
import fr.ixsator.fleetme.data.http.response.SearchStopRouteResponseObject;
import fr.ixsator.fleetme.domain.GeoLocObject;
import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.domain.SearchedStopResults;
import fr.ixsator.fleetme.domain.SearchedStopRoute;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SearchStopResultsTranslator {

    //region Attributes
    public final StrategyFactory strategyFactory;
    //endregion

    //region Constructor
    @Inject
    public SearchStopResultsTranslator(StrategyFactory strategyFactory) {
        this.strategyFactory = strategyFactory;
    }
    //endregion

    //region Public Methods
    public SearchedStopResults translateSearchResults(List<SearchStopResponseObject> searchStopsResponse, Set<String> routeIds) {

        List<SearchedStop> searchedStops = new ArrayList<>();

        // A null response list skips both building and filtering and returns an empty
        // SearchedStopResults, so routeIds goes unused in that case.
        if (searchStopsResponse != null) {
            for (SearchStopResponseObject searchStopResponseObject : searchStopsResponse) {

                Set<SearchedStopRoute> stopRoutes = collectRoutes(searchStopResponseObject);

                searchedStops.add(new SearchedStop(
                        searchStopResponseObject.getName(),
                        translateGeoLoc(searchStopResponseObject.getGeoloc()),
                        searchStopResponseObject.getObjectId(),
                        stopRoutes));
            }

            // The strategy is made on each call from routeIds, and only after the full list
            // exists, so the filter sees every stop at once.
            SearchStopFilterStrategy filterStrategy = strategyFactory.createSearchStopFilterStrategy(routeIds);
            return new SearchedStopResults(filterStrategy.filter(searchedStops));
        }

        return new SearchedStopResults();
    }

    public final Set<SearchedStopRoute> collectRoutes(SearchStopResponseObject searchStopResponseObject) {

        // Routes from all physical stops of one stop are merged into one set. If two physical
        // stops list an equal route, it appears once, with equality decided by SearchedStopRoute's
        // equals and hashCode. The set's order is not defined.
        Set<SearchedStopRoute> stopRoutes = new HashSet<>();
        // Neither the stop point list nor any route list may be null, since both are iterated
        // directly.
        for (SearchPhysicalStopResponseObject searchPhysicalStopResponseObject : searchStopResponseObject.getStopPoints()) {
            for (SearchStopRouteResponseObject searchStopRouteResponseObject : searchPhysicalStopResponseObject.getRoutes()) {

                SearchedStopRoute routeToAdd = new SearchedStopRoute(
                        searchStopRouteResponseObject.getId(),
                        searchStopRouteResponseObject.getShortName(),
                        searchStopRouteResponseObject.getTextColor(),
                        searchStopRouteResponseObject.getRouteColor());

                //erase duplicate
                if (!stopRoutes.contains(routeToAdd)) {
                    stopRoutes.add(routeToAdd);
                }
            }
        }

        return stopRoutes;
    }

    public GeoLocObject translateGeoLoc(SearchStopResponseGeolocObject searchStopResponseGeolocObject) {
        // Only latitude and longitude are copied, and the geoloc object must not be null because
        // its getters are called directly.
        return new GeoLocObject(searchStopResponseGeolocObject.getLat(), searchStopResponseGeolocObject.getLng());
    }
    //endregion
}

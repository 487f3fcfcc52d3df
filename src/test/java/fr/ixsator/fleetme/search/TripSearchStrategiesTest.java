/*
 * Unit tests, with no Android runtime, of the strategies DataStrategyFactory builds: filters that
 * keep searched stops, stop points and routes by line, an intersection that orders a trip's
 * vehicle-trip stops by route, and ordering of trips by date. Each test builds its domain objects
 * with the small helpers at the end of the class, which fill only the ids, lines and dates these
 * strategies are checked on and pass null or fixed values elsewhere. Results are copied into lists
 * so that order, not just membership, is compared.
 */
package fr.ixsator.fleetme.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import fr.ixsator.fleetme.data.controller.strategy.DataStrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.controller.strategy.trip.TripOrderByType;
import fr.ixsator.fleetme.domain.Route;
import fr.ixsator.fleetme.domain.RoutePoint;
import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.domain.SearchedStopRoute;
import fr.ixsator.fleetme.domain.StopPoint;
import fr.ixsator.fleetme.domain.Trip;
import fr.ixsator.fleetme.domain.VehicleTrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** The filter, intersection and order-by strategies of data/controller/strategy that the trip search rests on. */
public class TripSearchStrategiesTest {

    /**
     * A single factory serves every test; each strategy is requested from it where it is used.
     */
    private final StrategyFactory strategies = new DataStrategyFactory();

    @Test
    public void searchedStopsAreKeptWhenOneOfTheirLinesIsAsked() {
        SearchedStop gare = searched("Gare routière", "r-a", "r-b");
        SearchedStop hopital = searched("Hôpital", "r-a");
        SearchedStop lycee = searched("Lycée", "r-b");
        // The null entry is in the input and absent from every expected result, so the filter must
        // skip nulls without failing.
        List<SearchedStop> found = Arrays.asList(gare, null, hopital, lycee);

        // Asking for r-b keeps Gare (r-a, r-b) and Lycée (r-b) and drops Hôpital (r-a), in input
        // order.
        assertEquals(Arrays.asList(gare, lycee), names(strategies.createSearchStopFilterStrategy(Set.of("r-b")).filter(found)));
        // An empty line set keeps every non-null stop; a line no stop has, r-c, keeps none.
        assertEquals(Arrays.asList(gare, hopital, lycee), names(strategies.createSearchStopFilterStrategy(Set.of()).filter(found)));
        assertEquals(List.of(), names(strategies.createSearchStopFilterStrategy(Set.of("r-c")).filter(found)));
    }

    @Test
    public void theMapKeepsTheStopsAndLinesSharedByTheChosenStops() {
        StopPoint gare = stop("ls-gare", "r-a", "r-b");
        StopPoint hopital = stop("ls-hopital", "r-a");
        StopPoint lycee = stop("ls-lycee", "r-b");
        List<StopPoint> stops = Arrays.asList(gare, hopital, lycee);
        List<Route> lines = Arrays.asList(line("r-a"), line("r-b"));

        // With both stops chosen, only stops on a line common to both remain: r-b joins Gare and
        // Lycée, so Hôpital (r-a only) goes and the route filter keeps r-b alone.
        assertEquals(Arrays.asList(gare, lycee), new ArrayList<>(strategies.createStopPointFilterStrategy(gare, lycee).filter(stops)));
        assertEquals(List.of("r-b"), ids(strategies.createRouteFilterStrategy(gare, lycee).filter(lines)));
        // A null side counts as unchosen: with only Hôpital, its line r-a keeps Gare and Hôpital;
        // with neither chosen, every stop and line stays.
        assertEquals(Arrays.asList(gare, hopital), new ArrayList<>(strategies.createStopPointFilterStrategy(null, hopital).filter(stops)));
        assertEquals(List.of("r-a"), ids(strategies.createRouteFilterStrategy(hopital, null).filter(lines)));
        assertEquals(stops, new ArrayList<>(strategies.createStopPointFilterStrategy(null, null).filter(stops)));
        assertEquals(List.of("r-a", "r-b"), ids(strategies.createRouteFilterStrategy(null, null).filter(lines)));
    }

    @Test
    public void theRoadMapListsTheTripsStopsInTheOrderOfTheRoute() {
        VehicleTrip atGare = slot("vt-1-0", "sp-gare");
        VehicleTrip atHopital = slot("vt-1-1", "sp-hopital");
        VehicleTrip atZone = slot("vt-1-2", "sp-zone");
        List<RoutePoint> route = Arrays.asList(point("sp-gare"), point("sp-hopital"), point("sp-mairie"), point("sp-zone"));

        // Trips are given as zone, gare, hôpital; the route runs gare, hôpital, mairie, zone. The
        // result follows the route and has nothing for sp-mairie, where no trip stops.
        Collection<VehicleTrip> stops = strategies.createStopIntersectionStrategy().intersect(Arrays.asList(atZone, atGare, atHopital), route);

        assertEquals(Arrays.asList(atGare, atHopital, atZone), new ArrayList<>(stops));
        // A null trip collection is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> strategies.createStopIntersectionStrategy().intersect(null, route));
    }

    @Test
    public void tripsAreOrderedByDateEitherWayOrLeftAsTheyCame() {
        Trip first = trip("t1", 1000);
        Trip second = trip("t2", 2000);
        Trip sameAsFirst = trip("t3", 1000);
        // A mutable ArrayList so the ascending strategy can sort it in place; first and
        // sameAsFirst share time 1000.
        List<Trip> trips = new ArrayList<>(Arrays.asList(second, first, sameAsFirst));

        Collection<Trip> ascending = strategies.createTripOrderByStrategy(TripOrderByType.ORDER_BY_DATE_ASC).orderBy(trips);
        assertSame(trips, ascending); // a list is sorted in place
        // Equal dates keep their input order: first came before sameAsFirst.
        assertEquals(Arrays.asList(first, sameAsFirst, second), trips);
        // Descending puts the 2000 trip first, then the two 1000 trips in the set's order.
        assertEquals(Arrays.asList(second, first, sameAsFirst),
                new ArrayList<>(strategies.createTripOrderByStrategy(TripOrderByType.ORDER_BY_DATE_DSC).orderBy(new LinkedHashSet<>(trips))));
        // ORIGINAL_ORDER returns the set's iteration order unchanged.
        assertEquals(Arrays.asList(first, sameAsFirst, second),
                new ArrayList<>(strategies.createTripOrderByStrategy(TripOrderByType.ORIGINAL_ORDER).orderBy(new LinkedHashSet<>(trips))));
    }

    /**
     * Each line id is also its route name; the stop id is "ls-" plus the stop name.
     */
    private static SearchedStop searched(String name, String... lines) {
        Set<SearchedStopRoute> routes = new HashSet<>();
        for (String line : lines) routes.add(new SearchedStopRoute(line, line, "#FFFFFF", "#E53935"));
        return new SearchedStop(name, null, "ls-" + name, routes);
    }

    /**
     * Returns the stops themselves, copied into a list so assertEquals compares order.
     */
    private static List<SearchedStop> names(Collection<SearchedStop> stops) {
        return new ArrayList<>(stops);
    }

    private static StopPoint stop(String id, String... lines) {
        return new StopPoint(id, id, null, new HashSet<>(Arrays.asList(lines)));
    }

    private static Route line(String id) {
        return new Route(id, id, "YOUR_NETWORK_ID", "#E53935", id, "#FFFFFF", new ArrayList<>());
    }

    private static List<String> ids(Collection<Route> routes) {
        List<String> ids = new ArrayList<>();
        for (Route route : routes) ids.add(route.getId());
        return ids;
    }

    private static VehicleTrip slot(String id, String stopPointId) {
        // Only the id and the stop point id vary; the remaining arguments are fixed or null.
        return new VehicleTrip(id, stopPointId, 1, "ls", stopPointId, null, null, null, null, null, null, new ArrayList<>(), null);
    }

    private static RoutePoint point(String stopPointId) {
        return new RoutePoint("rp-" + stopPointId, 1, 60, "rp-a-out", stopPointId, null);
    }

    private static Trip trip(String id, long time) {
        // Only id and date vary; Date takes milliseconds since the epoch, so 1000 comes before
        // 2000.
        return new Trip(id, new Date(time), "sp-gare", "ls-gare", "Gare routière", "sp-zone", "ls-zone", "Zone artisanale",
                "r-a", "rp-a-out", "Zone artisanale", "A", "#E53935", "#FFFFFF", "d-1", "Marie Payet", null, null, 4.5f);
    }
}

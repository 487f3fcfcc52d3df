/*
 * Sorting strategy for trips that applies whichever Comparator it was built with. Callers pick the
 * ordering by passing one of the trip comparators, then call orderBy on a collection. The returned
 * collection is either the caller's own list, reordered, or a new ArrayList when the input was
 * some other collection.
 */
package fr.ixsator.fleetme.data.controller.strategy.trip;

import fr.ixsator.fleetme.data.controller.strategy.OrderByStrategy;
import fr.ixsator.fleetme.domain.Trip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TripOrderByStrategy implements OrderByStrategy<Trip> {

    /**
     * Fixed at construction; every orderBy call on this instance uses the same ordering.
     */
    public final Comparator<Trip> comparator;

    public TripOrderByStrategy(Comparator<Trip> comparator) {
        this.comparator = comparator;
    }

    // Sorts in place when given a list, otherwise sorts a copy
    @Override
    public Collection<Trip> orderBy(Collection<Trip> trips) {

        // The caller's list is reordered in place, so anyone else holding that list sees the new
        // order, and an unmodifiable list makes the sort throw UnsupportedOperationException; a
        // Set or other collection is first copied into an ArrayList.
        List<Trip> sortedTrips = (trips instanceof List)
                ? (List<Trip>) trips
                : new ArrayList<>(trips);


        Collections.sort(sortedTrips, comparator);

        // An empty input comes back as an empty list.
        return sortedTrips;
    }
}

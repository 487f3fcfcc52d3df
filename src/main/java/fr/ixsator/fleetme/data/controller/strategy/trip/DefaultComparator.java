/*
 * Comparator that treats every pair of trips as equal, so a stable sort leaves them in their
 * incoming order.
 */
package fr.ixsator.fleetme.data.controller.strategy.trip;

import fr.ixsator.fleetme.domain.Trip;

import java.util.Comparator;

public class DefaultComparator implements Comparator<Trip> {

    @Override
    public int compare(Trip o1, Trip o2) {
        // Returning 0 makes any two trips tie; Collections.sort is stable, so a list [C, A, B]
        // stays [C, A, B].
        return 0;
    }
}

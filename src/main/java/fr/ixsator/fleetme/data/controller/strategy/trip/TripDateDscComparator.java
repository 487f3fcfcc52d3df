/*
 * Orders trips by date, latest first, by swapping the operands of the date value's compareTo.
 */
package fr.ixsator.fleetme.data.controller.strategy.trip;

import fr.ixsator.fleetme.domain.Trip;

import java.util.Comparator;

public class TripDateDscComparator implements Comparator<Trip> {

    @Override
    public int compare(Trip o1, Trip o2) {
        // Swapping o2 and o1 reverses the ascending order without negating the result, so dates d1
        // earlier than d2 give d2.compareTo(d1) > 0 and d2 sorts first.
        return o2.getDate().compareTo(o1.getDate());
    }
}

/*
 * Orders trips by their date, earliest first, by delegating to the date value's own compareTo.
 */
package fr.ixsator.fleetme.data.controller.strategy.trip;

import fr.ixsator.fleetme.domain.Trip;

import java.util.Comparator;

public class TripDateAscComparator implements Comparator<Trip> {

    @Override
    public int compare(Trip o1, Trip o2) {
        // A trip whose getDate() returns null as o1 throws NullPointerException here, so every
        // trip handed to this comparator needs a date.
        return o1.getDate().compareTo(o2.getDate());
    }
}

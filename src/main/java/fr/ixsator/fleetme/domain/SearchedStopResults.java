/*
 * Wraps a collection of stops. EMPTY and the no-argument constructor hold a new empty ArrayList,
 * and the other constructor keeps the given collection.
 */
package fr.ixsator.fleetme.domain;

import java.util.ArrayList;
import java.util.Collection;

public class SearchedStopResults {
    public static final SearchedStopResults EMPTY = new SearchedStopResults();
    public final Collection<SearchedStop> stops;

    public SearchedStopResults(Collection<SearchedStop> stops) {
        this.stops = stops;
    }

    public Collection<SearchedStop> getStops() {
        return stops;
    }

    public SearchedStopResults() {
        this.stops = new ArrayList<>();
    }
}

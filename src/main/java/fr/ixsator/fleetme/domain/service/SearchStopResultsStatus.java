/*
 * Pairs the outcome of a stop search with the SearchedStopResults it returned; both are final and
 * can be read through the getters or the public fields.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.SearchedStopResults;

public class SearchStopResultsStatus {
    public final SearchStopResultsStatusType type;
    public final SearchedStopResults results;

    public SearchStopResultsStatus(SearchStopResultsStatusType type, SearchedStopResults results) {
        this.type = type;
        this.results = results;
    }

    public SearchStopResultsStatusType getType() {
        return type;
    }

    public SearchedStopResults getResults() {
        return results;
    }
}

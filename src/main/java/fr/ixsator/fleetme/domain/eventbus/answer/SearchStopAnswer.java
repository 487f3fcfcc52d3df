package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatusType;

import java.util.Collection;

public class SearchStopAnswer{
    /**
     * The two flags are stored as given. The constructor does not relate them to stops or status.
     */
    public final boolean complete;
    public final Collection<SearchedStop> stops;
    public final boolean filtered;
    /**
     * The only non-final field, so it can be reassigned after construction.
     */
    public SearchStopResultsStatusType status;

    public SearchStopAnswer(boolean complete, Collection<SearchedStop> stops, boolean filtered, SearchStopResultsStatusType status) {
        this.complete = complete;
        this.stops = stops;
        this.filtered = filtered;
        this.status = status;
    }

    public SearchStopResultsStatusType getStatus() {
        return status;
    }

    public Collection<SearchedStop> getStops() {
        return stops;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public boolean isComplete() {
        return complete;
    }
}

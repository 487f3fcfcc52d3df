/*
 * Reply holding searched stops, a closeness-to-current-position flag, an explicit success flag and
 * a result status.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatusType;

import java.util.Collection;

public class SearchStopAnswer{
    /**
     * Set independently of status; isSuccess returns this flag and never consults status.
     */
    public final boolean success;
    public final Collection<SearchedStop> stops;
    /**
     * Stored as given; nothing here computes it from stops.
     */
    public final boolean closeToCurrentPosition;
    /**
     * Not final, unlike the other fields, so it can change after construction.
     */
    public SearchStopResultsStatusType status;

    public SearchStopAnswer(boolean success, Collection<SearchedStop> stops, boolean closeToCurrentPosition, SearchStopResultsStatusType status) {
        this.success = success;
        this.stops = stops;
        this.closeToCurrentPosition = closeToCurrentPosition;
        this.status = status;
    }

    public SearchStopResultsStatusType getStatus() {
        return status;
    }

    public Collection<SearchedStop> getStops() {
        return stops;
    }

    public boolean isCloseToCurrentPosition() {
        return closeToCurrentPosition;
    }

    public boolean isSuccess() {
        return success;
    }
}

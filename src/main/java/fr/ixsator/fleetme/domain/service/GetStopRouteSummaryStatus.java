/*
 * Pairs the outcome of a stop-route summary request with the single StopRouteSummary it returned.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.StopRouteSummary;

public class GetStopRouteSummaryStatus {
    public final GetStopRouteSummaryStatusType type;
    public final StopRouteSummary stopRouteSummary;

    /**
     * There is no null default, so a failed request holds whatever summary the caller passed,
     * possibly null.
     */
    public GetStopRouteSummaryStatus(GetStopRouteSummaryStatusType type, StopRouteSummary stopRouteSummary) {
        this.type = type;
        this.stopRouteSummary = stopRouteSummary;
    }

    public GetStopRouteSummaryStatusType getType() {
        return type;
    }

    public StopRouteSummary getStopRouteSummary() {
        return stopRouteSummary;
    }
}

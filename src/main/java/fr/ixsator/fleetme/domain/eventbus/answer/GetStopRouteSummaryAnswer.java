/*
 * Reply holding a stop route summary and its status, with separate checks for success and for the
 * no-content case.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.StopRouteSummary;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatusType;

/**
 * the answer model for events of this type
 */
public class GetStopRouteSummaryAnswer{
    public final GetStopRouteSummaryStatusType status;
    public final StopRouteSummary routeSummary;

    public GetStopRouteSummaryAnswer(GetStopRouteSummaryStatusType status, StopRouteSummary routeSummary) {
        this.status = status;
        this.routeSummary = routeSummary;
    }

    public GetStopRouteSummaryStatusType getStatus() {
        return status;
    }

    public StopRouteSummary getRouteSummary() {
        return routeSummary;
    }

    public boolean isNoContent(){
        // Compares by reference with NO_CONTENT, so a null status yields false here while
        // isSuccessful would throw NullPointerException.
        return status== GetStopRouteSummaryStatusType.NO_CONTENT;
    }

    public boolean isSuccessful(){
        return status.isSuccess();
    }
}

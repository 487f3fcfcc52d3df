/*
 * Reply holding a list of next passing times at a stop together with the status of the lookup.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.StopNextDriverPassingTime;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatusType;

import java.util.List;

public class GetStopNextPassingTimeAnswer{
    public final GetStopNextPassingTimeStatusType status;
    /**
     * Kept by reference, not copied, so it reflects later changes to the caller's list.
     */
    public final List<StopNextDriverPassingTime> passingTimes;

    public GetStopNextPassingTimeAnswer(GetStopNextPassingTimeStatusType status, List<StopNextDriverPassingTime> passingTimes) {
        this.status = status;
        this.passingTimes = passingTimes;
    }

    public GetStopNextPassingTimeStatusType getStatus() {
        return status;
    }

    public List<StopNextDriverPassingTime> getPassingTimes() {
        return passingTimes;
    }

    /**
     * Reads the status through getStatus; passingTimes is not inspected.
     */
    public boolean isSuccessful(){
        return getStatus().isSuccess();
    }
}

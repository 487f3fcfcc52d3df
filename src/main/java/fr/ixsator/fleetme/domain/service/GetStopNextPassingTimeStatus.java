/*
 * Carries the next passing times at a stop together with the outcome type.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.StopNextDriverPassingTime;

import java.util.ArrayList;
import java.util.List;

public class GetStopNextPassingTimeStatus {
    public final GetStopNextPassingTimeStatusType type;
    public final List<StopNextDriverPassingTime> passingTimes;

    public GetStopNextPassingTimeStatus(GetStopNextPassingTimeStatusType type, List<StopNextDriverPassingTime> passingTimes) {
        this.type = type;
        this.passingTimes = passingTimes;
    }

    /**
     * When no times are given, it uses a new empty list so that getPassingTimes does not return
     * null here.
     */
    public GetStopNextPassingTimeStatus(GetStopNextPassingTimeStatusType type) {
        this(type, new ArrayList<StopNextDriverPassingTime>());
    }

    /**
     * The type is read through getStatus, not through getType as in most sibling status classes.
     */
    public GetStopNextPassingTimeStatusType getStatus() {
        return type;
    }

    public List<StopNextDriverPassingTime> getPassingTimes() {
        return passingTimes;
    }
}

/*
 * Reply holding a time-availability status, a start and an end time as longs, and two texts, all
 * in final fields.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.GetAvailableTimeStatus;

public class GetAvailableTimeAnswer{
    /**
     * Shared placeholder with a null status, both times set to -1 and null texts; getStatus
     * returns null for it, so check before calling methods on the status.
     */
    public static GetAvailableTimeAnswer EMPTY=new GetAvailableTimeAnswer(null,-1,-1,null,null);
    public final GetAvailableTimeStatus status;
    /**
     * The constructor enforces no ordering between startTime and endTime.
     */
    public final long startTime;
    public final long endTime;
    public final String firstText;
    public final String secondText;

    public GetAvailableTimeAnswer(GetAvailableTimeStatus status, long startTime, long endTime, String firstText, String secondText) {
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSecondText() {
        return secondText;
    }

    public GetAvailableTimeStatus getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFirstText() {
        return firstText;
    }
}

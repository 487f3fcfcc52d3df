/*
 * Carries the logical stops a request returned together with its outcome type.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.StopPoint;

import java.util.List;

public class GetLogicalStopsStatus {
    public final GetLogicalStopsStatusType type;
    public final List<StopPoint> logicalStops;

    /**
     * Stores the list reference it is given, with no default. On failure it holds whatever the
     * caller passed, null included.
     */
    public GetLogicalStopsStatus(GetLogicalStopsStatusType type, List<StopPoint> logicalStops) {
        this.type = type;
        this.logicalStops = logicalStops;
    }

    public GetLogicalStopsStatusType getType() {
        return type;
    }

    public List<StopPoint> getLogicalStops() {
        return logicalStops;
    }
}

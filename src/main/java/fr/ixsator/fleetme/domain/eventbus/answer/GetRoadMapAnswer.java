/*
 * Reply holding a road map and its retrieval status; the status has no getter, only the public
 * field.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.RoadMap;
import fr.ixsator.fleetme.domain.service.GetRoadMapStatusType;

public class GetRoadMapAnswer{
    public final GetRoadMapStatusType status;
    public final RoadMap roadMap;
    public GetRoadMapAnswer(GetRoadMapStatusType status,RoadMap roadMap){
        this.status=status;
        this.roadMap=roadMap;
    }
    public RoadMap getRoadMap() {
        return roadMap;
    }

    /**
     * Reads status only; roadMap is not checked.
     */
    public boolean isSuccessful(){
        return status.isSuccess();
    }
}

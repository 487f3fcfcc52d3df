/*
 * Reply holding a driver-rating save status, exposed directly and as a success flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatusType;

public class SaveRatedDriverAnswer {
    public final SaveDriverRatingStatusType status;

    public SaveRatedDriverAnswer(SaveDriverRatingStatusType status) {
        this.status = status;
    }

    public SaveDriverRatingStatusType getStatus() {
        return status;
    }

    /**
     * Throws NullPointerException if status is null.
     */
    public boolean isSuccessful(){
        return  status.isSuccess();
    }
}

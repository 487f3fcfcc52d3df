/*
 * Reply holding a passenger-info update status, exposed as a numeric code and as a success flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatusType;

public class UpdatePassengerInfoAnswer {
    public final UpdatePassengerInfoStatusType status;

    public UpdatePassengerInfoAnswer(UpdatePassengerInfoStatusType status) {
        this.status = status;
    }

    /**
     * Requires status to be non-null.
     */
    public int getStatusCode(){
        return   status.getCode();
    }

    public boolean isSuccessful(){
        return  status.isSuccess();
    }

}

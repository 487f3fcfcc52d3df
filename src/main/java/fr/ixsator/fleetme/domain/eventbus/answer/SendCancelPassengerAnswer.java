/*
 * Reply holding a passenger-cancel request status, exposed directly and as a success flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.SendCancelPassengerStatusType;

public class SendCancelPassengerAnswer{
    public final SendCancelPassengerStatusType status;

    public SendCancelPassengerAnswer(SendCancelPassengerStatusType status) {
        this.status = status;
    }

    public SendCancelPassengerStatusType getStatus() {
        return status;
    }

    /**
     * Throws NullPointerException if status is null.
     */
    public boolean isSuccessful(){
        return  status.isSuccess();
    }
}

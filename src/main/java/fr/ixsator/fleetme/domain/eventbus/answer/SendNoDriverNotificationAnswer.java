/*
 * Reply holding the status of a no-driver notification request, exposed directly and as a success
 * flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.SendNoDriverNotificationStatusType;

public class SendNoDriverNotificationAnswer{
    public final SendNoDriverNotificationStatusType status;

    public SendNoDriverNotificationAnswer(SendNoDriverNotificationStatusType status) {
        this.status = status;
    }

    public SendNoDriverNotificationStatusType getStatus() {
        return status;
    }

    /**
     * Throws NullPointerException if status is null.
     */
    public boolean isSuccessful(){
        return  status.isSuccess();
    }
}

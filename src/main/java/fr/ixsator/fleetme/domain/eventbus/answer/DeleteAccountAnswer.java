/*
 * Reply holding an account-deletion status in a final field; success is read from that status
 * alone.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.DeleteAccounStatusType;

public class DeleteAccountAnswer{
    public final DeleteAccounStatusType status;

    public DeleteAccountAnswer(DeleteAccounStatusType status) {
        this.status = status;
    }

    public boolean isSuccessful(){
        return status.isSuccess();
    }
}

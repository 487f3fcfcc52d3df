/*
 * Reply holding an avatar upload status; success is read straight from it.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.PassengerAddAvatarStatusType;

public class UploadAvatarAnswer {
    public final PassengerAddAvatarStatusType status;

    public UploadAvatarAnswer(PassengerAddAvatarStatusType status) {
        this.status = status;
    }

    /**
     * A null status throws NullPointerException.
     */
    public boolean isSuccessful(){
        return  status.isSuccess();
    }
}

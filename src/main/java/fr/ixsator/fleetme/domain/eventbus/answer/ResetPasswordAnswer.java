/*
 * Reply holding a password-reset status, exposed directly and as a success flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.ResetPasswordStatusType;

public class ResetPasswordAnswer{
    /**
     * Not final, so it can be replaced after construction, changing what isSuccessful returns.
     */
    public ResetPasswordStatusType status;

    public ResetPasswordAnswer(ResetPasswordStatusType status) {
        this.status = status;
    }

    public ResetPasswordStatusType getStatus() {
        return status;
    }

    public boolean isSuccessful(){
        return status.isSuccess();
    }

}

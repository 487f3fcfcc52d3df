/*
 * Reply holding only a subscription request status, whose isSuccess result it passes through.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.GetUserSubscriptionStatusType;

/**
 * the answer model for events of this type
 */
public class GetUserSubscriptionAnswer{
    public final GetUserSubscriptionStatusType status;

    public GetUserSubscriptionAnswer(GetUserSubscriptionStatusType status) {
        this.status = status;
    }

    /**
     * A null status makes this throw NullPointerException.
     */
    public boolean isSuccessful(){
        return status.isSuccess();
    }
}

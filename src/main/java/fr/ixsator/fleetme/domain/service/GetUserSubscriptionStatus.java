/*
 * Wraps only the subscription outcome. isSuccess is true exactly when the type is SUBSCRIBE.
 */
package fr.ixsator.fleetme.domain.service;

public class GetUserSubscriptionStatus {
    public final GetUserSubscriptionStatusType type;

    public GetUserSubscriptionStatus(GetUserSubscriptionStatusType type) {
        this.type = type;
    }

    public GetUserSubscriptionStatusType getType() {
        return type;
    }

    public boolean isSuccess() {
        return type.isSuccess();
    }
}

/*
 * Two subscription outcomes, chosen by constant rather than by code because there is no fromCode.
 * NOT_SUBSCRIBE fails with -1, and SUBSCRIBE succeeds with 200.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * SUBSCRIBE when the passenger holds a subscription id.
 */
public enum GetUserSubscriptionStatusType {
    NOT_SUBSCRIBE(-1, -1, false),
    SUBSCRIBE(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    GetUserSubscriptionStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

/*
 * Wraps only a deletion outcome type; callers read success through the type itself.
 */
package fr.ixsator.fleetme.domain.service;

public class DeleteAccountStatus {
    public final DeleteAccounStatusType type;

    public DeleteAccountStatus(DeleteAccounStatusType type) {
        this.type = type;
    }

    public DeleteAccounStatusType getType() {
        return type;
    }
}

/*
 * Holds the outcome of removing a device credential; the type is the only data it carries.
 */
package fr.ixsator.fleetme.domain.service;

public class DeleteDeviceCredentialStatus {
    public final DeleteDeviceCredentialStatusType type;

    public DeleteDeviceCredentialStatus(DeleteDeviceCredentialStatusType type) {
        this.type = type;
    }

    public DeleteDeviceCredentialStatusType getType() {
        return type;
    }
}

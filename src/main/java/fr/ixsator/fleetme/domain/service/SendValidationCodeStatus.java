/*
 * Holds the single outcome of sending a validation code, set once by the constructor and read
 * through getType.
 */
package fr.ixsator.fleetme.domain.service;

public class SendValidationCodeStatus {
    public final SendValidationCodeStatusType type;

    public SendValidationCodeStatus(SendValidationCodeStatusType type) {
        this.type = type;
    }

    public SendValidationCodeStatusType getType() {
        return type;
    }
}

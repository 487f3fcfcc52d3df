/*
 * Holds the single outcome of sending a code to a phone number, set once by the constructor.
 */
package fr.ixsator.fleetme.domain.service;

public class SendCodeToPhoneNumberStatus {
    public final SendCodeToPhoneNumberStatusType type;

    public SendCodeToPhoneNumberStatus(SendCodeToPhoneNumberStatusType type) {
        this.type = type;
    }

    public SendCodeToPhoneNumberStatusType getType() {
        return type;
    }
}

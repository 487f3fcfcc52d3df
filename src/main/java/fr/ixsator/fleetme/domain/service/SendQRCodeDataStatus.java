/*
 * Holds the single outcome of sending QR code data, fixed at construction and read through
 * getType.
 */
package fr.ixsator.fleetme.domain.service;

public class SendQRCodeDataStatus {
    public final SendQRCodeDataStatusType type;

    public SendQRCodeDataStatus(SendQRCodeDataStatusType type) {
        this.type = type;
    }

    public SendQRCodeDataStatusType getType() {
        return type;
    }
}

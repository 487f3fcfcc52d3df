/*
 * Reply holding only a QR code data send status, reachable through its public final field.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.SendQRCodeDataStatus;

public class SendQRCodeDataAnswer{
    public final SendQRCodeDataStatus status;
    public SendQRCodeDataAnswer(SendQRCodeDataStatus status){
        this.status=status;
    }
}

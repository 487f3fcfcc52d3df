/*
 * Holds the phone IMEI number that was read, together with the outcome type. There is no
 * isSuccess, so callers test getType().isSuccess().
 */
package fr.ixsator.fleetme.domain.service;

public class GetPhoneImeiNumberStatus {
    public final String phoneImeiNumber;
    public final GetPhoneImeiNumberStatusType type;

    public GetPhoneImeiNumberStatus(String phoneImeiNumber, GetPhoneImeiNumberStatusType type) {
        this.type = type;
        this.phoneImeiNumber = phoneImeiNumber;
    }

    public GetPhoneImeiNumberStatusType getType() {
        return type;
    }

    public String getPhoneImeiNumber() {
        return phoneImeiNumber;
    }
}

/*
 * The two outcomes of reading the IMEI: NO_IMEI fails with -1 codes, and SUCCESS succeeds with
 * code 200. There is no fromCode.
 */
package fr.ixsator.fleetme.domain.service;

public enum GetPhoneImeiNumberStatusType {
    NO_IMEI(-1, -1, false),
    SUCCESS(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    GetPhoneImeiNumberStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

/*
 * Enumerates the outcomes of sending QR code data; OK is the only success, and each failure
 * carries its own negative id.
 */
package fr.ixsator.fleetme.domain.service;

/**
 * Codes are the HTTP statuses the check-in gives, as QrCodeMessage reads them; NO_BOOKING is the app's own.
 */
public enum SendQRCodeDataStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    OK(1, 204, true),
    BAD_UID(-3, 500, false),
    UNAUTHORIZED(-4, 401, false),
    VEHICLE_TRIP_NOT_STARTED(-5, 400, false),
    NO_DRIVER_NOT_IN_SERVICE(-6, 404, false),
    NO_CREDIT(-7, 412, false),
    NO_PASS_BACK(-8, 409, false),
    /**
     * Its code equals its id, -9, so fromCode returns it only when given -9.
     */
    NO_BOOKING(-9, -9, false);

    public final int id;
    public final int code;
    public final boolean success;

    SendQRCodeDataStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    /**
     * Codes are unique, so scan order does not change the result: 412 gives NO_CREDIT, 409 gives
     * NO_PASS_BACK, and an unlisted 403 gives UNKNOWN_ERROR.
     */
    public static SendQRCodeDataStatusType fromCode(int code) {
        for (SendQRCodeDataStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }

    /**
     * Gives the same value as getCode.
     */
    public int getHttpStatus() {
        return code;
    }
}

/*
 * Turns the status of a QR code validation reply into title and message resources. fromHttpStatus
 * compares httpStatus constant by constant and returns the first match, so 412 gives NO_CREDIT,
 * 409 gives NO_PASS_BACK and 404 gives NO_DRIVER_NOT_IN_SERVICE. Any unlisted status gives
 * UNKNOWN_ERROR.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all possible message for QrCode
 */

public enum QrCodeMessage {

    UNKNOWN_ERROR(-1, -1, R.string.generic_error__unknown, R.string.login_activity__error_unknown),
    NETWORK_ERROR(-2, -2, R.string.generic_error__server_error, R.string.login_activity__error_network),

    SUCCESS(1, 204, R.string.scan_activity__validation_done, R.string.scan_activity__validation_done),

    /**
     * A 500 reply maps here and shows the server error string as both title and message.
     */
    BAD_UID(-3, 500, R.string.error__server, R.string.error__server),
    UNAUTHORIZE(-4, 401, R.string.generic_error__server_error, R.string.qr_code_activity__unauthorized),

    VEHICLE_TRIP_NOT_STARTED(-5, 400,R.string.qr_code__code_vehicle_trip_not_started, R.string.qr_code__code_vehicle_trip_not_started),

    NO_DRIVER_NOT_IN_SERVICE(-6, 404,R.string.qr_code__driver_unknown_driver_not_in_service, R.string.qr_code__driver_unknown_or_not_service_message),

    NO_CREDIT(-7, 412,R.string.qr_code__no_credits_title, R.string.qr_code__no_credits),

    NO_PASS_BACK(-8, 409,R.string.qr_code__no_pass_back_title, R.string.qr_code__no_pass_back),

    /**
     * Keyed on -9, which is not a real HTTP code, so only a caller passing -9 reaches it.
     */
    NO_BOOKING(-9, -9,R.string.qr_code__no_booking_title, R.string.qr_code__no_booking);



    public final int code;
    public final int messageRes;
    public final int titleRes;
    public final int httpStatus;

    /**
     * The argument order is code, httpStatus, title, message, which differs from the order in
     * which the fields are declared above.
     */
    QrCodeMessage(int code, int httpStatus,int titleRes,  int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public static QrCodeMessage fromHttpStatus(int httpStatus) {
        for (QrCodeMessage qrCodeMessage : QrCodeMessage.values()) {
            if (qrCodeMessage.getHttpStatus() == httpStatus) {
                return qrCodeMessage;
            }
        }
        return UNKNOWN_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getMessageRes() {
        return messageRes;
    }
}

/*
 * Maps the status of a purchase-history request to a message resource and an isError flag, so
 * callers can branch on the flag instead of comparing constants.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum  GetPurchasesHistoryAnswerMessage {

    /**
     * OK is keyed on status 0, not 200, so a caller must pass 0 to get it.
     */
    OK(1, 0, R.string.confirm_number_activity__code_ok, false),
    UNAUTHORIZED_ERROR(2, 401, R.string.confirm_number_activity__technical_error, true),
    SERVER_ERROR(3, 404, R.string.confirm_number_activity__code_server_error, true),
    DENIED_TECHNICAL_ERROR(4, -1, R.string.confirm_number_activity__technical_error, true);

    public final int code;
    public final int messageRes;
    public final int httpStatus;
    public final boolean isError;

    GetPurchasesHistoryAnswerMessage(int code, int httpStatus, int messageRes, boolean isError){
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
        this.isError = isError;
    }

    public static GetPurchasesHistoryAnswerMessage fromHttpStatus(int httpStatus) {
        for (GetPurchasesHistoryAnswerMessage getPurchasesHistoryAnswerMessage : GetPurchasesHistoryAnswerMessage.values()) {
            if (getPurchasesHistoryAnswerMessage.getHttpStatus() == httpStatus) {
                return getPurchasesHistoryAnswerMessage;
            }
        }
        // Unmatched statuses, for instance 500 or 200, fall back to DENIED_TECHNICAL_ERROR rather
        // than to an unknown-error constant, and isError is then true.
        return DENIED_TECHNICAL_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getMessageRes() {
        return messageRes;
    }
}

/*
 * Interprets the HTTP status returned when the user submits the code received by phone, giving a
 * message resource and whether the outcome is retryable. fromHttpStatus picks the constant, and
 * callers then read messageRes and retryable.
 */
package fr.ixsator.fleetme.presentation.message;

import java.net.HttpURLConnection;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum SendValidationCodeAnswerMessage {
    OK(1, 200, R.string.confirm_number_activity__code_ok,false),
    /**
     * Both 200 and 204 count as success and show the same message.
     */
    VERIFICATION_CODE_MATCH(1, HttpURLConnection.HTTP_NO_CONTENT, R.string.confirm_number_activity__code_ok,false),
    BAD_VALIDATION_CODE(2, HttpURLConnection.HTTP_NOT_FOUND, R.string.confirm_number_activity__bad_code,false),
    DENIED_TECHNICAL_ERROR(3, 0, R.string.confirm_number_activity__technical_error,true),
    SERVER_ERROR(4, 500, R.string.confirm_number_activity__code_server_error,true),
    ;

    public final int code;
    public final int httpStatus;
    public final int messageRes;
    /**
     * True only for the technical error and server error cases; a wrong code (404) is not
     * retryable.
     */
    public final boolean retryable;
    private SendValidationCodeAnswerMessage(final int code, final int httpStatus, final int messageRes,final boolean retryable) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
        this.retryable = retryable;
    }


    /**
     * Unlisted statuses such as 503 fall back to DENIED_TECHNICAL_ERROR, which is retryable.
     */
    public static SendValidationCodeAnswerMessage fromHttpStatus(final int httpStatus) {
        for (SendValidationCodeAnswerMessage m : values()) {
            if (m.getHttpStatus() == httpStatus) {
                return m;
            }
        }
        //default return:
        return SendValidationCodeAnswerMessage.DENIED_TECHNICAL_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }


    public int getMessageRes() {
        return messageRes;
    }

}

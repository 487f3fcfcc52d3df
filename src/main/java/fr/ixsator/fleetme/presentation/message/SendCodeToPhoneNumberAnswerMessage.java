/*
 * Interprets the HTTP status returned when the server is asked to send a code to a phone number,
 * yielding the message to display. fromHttpStatus is the only lookup.
 */
package fr.ixsator.fleetme.presentation.message;

import java.net.HttpURLConnection;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum SendCodeToPhoneNumberAnswerMessage {
    OK(1, 200, R.string.confirm_number_activity__code_ok),
    NO_CODE_SENDING(2, 201, R.string.confirm_number_activity__code_not_send),
    /**
     * 0 is not an HTTP status. As the fallback of fromHttpStatus, this constant covers both a
     * passed 0 and every unlisted status.
     */
    DENIED_TECHNICAL_ERROR(3, 0, R.string.confirm_number_activity__technical_error),
    SERVER_ERROR(4, HttpURLConnection.HTTP_NOT_FOUND, R.string.confirm_number_activity__code_server_error),

    ;

    public final int code;
    public final int httpStatus;
    public final int messageRes;

    private SendCodeToPhoneNumberAnswerMessage(final int code, final int httpStatus, final int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
    }


    /**
     * Example: 201 gives NO_CODE_SENDING and 404 gives SERVER_ERROR, while 500 is unlisted and
     * ends in DENIED_TECHNICAL_ERROR.
     */
    public static SendCodeToPhoneNumberAnswerMessage fromHttpStatus(final int httpStatus) {
        for (SendCodeToPhoneNumberAnswerMessage m : values()) {
            if (m.getHttpStatus() == httpStatus) {
                return m;
            }
        }
        //default return:
        return SendCodeToPhoneNumberAnswerMessage.DENIED_TECHNICAL_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }


    public int getMessageRes() {
        return messageRes;
    }

}

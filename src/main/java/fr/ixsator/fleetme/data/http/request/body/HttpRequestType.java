/*
 * Lists the request types, each pairing an integer code with the string that getValue returns. For
 * example, SEND_VALIDATION_CODE_REQUEST holds code 3 and the value REQVALIDATIONCODE, which
 * HttpBodyRequestFactory places in a header.
 */
package fr.ixsator.fleetme.data.http.request.body;

public enum HttpRequestType {
    AUTHENTICATION_REQUEST(0, "REQAUTHENT"),
    FORGOTTEN_PASSWORD_REQUEST(1, "REQFORGOTTENPASSWORD"),
    SEND_CODE_TO_PHONE_NUMBER_REQUEST(2, "REQSENDCODETOPHONENUMBER"),
    SEND_VALIDATION_CODE_REQUEST(3, "REQVALIDATIONCODE"),
    PASSENGER_REGISTRATION(4, "REQPASSENGERREGISTRATION"),
    PASSENGER_ADDAVATAR(5, "REQPASSENGERADDAVATAR"),
    PASSENGER_UPDATE(6, "REQPASSENGERUPDATE");

    public int code;
    public String value;

    HttpRequestType(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

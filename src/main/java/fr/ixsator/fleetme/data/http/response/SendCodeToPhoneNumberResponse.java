package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class SendCodeToPhoneNumberResponse extends HeaderResponse {

    /**
     * Send code to phone number response constructor
     *
     * @param statusCode http code
     */
    public SendCodeToPhoneNumberResponse(int statusCode) {
        super(statusCode);
    }

}

package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class SendValidationCodeResponse extends HeaderResponse {

    /**
     * Send validation code response constructor
     *
     * @param statusCode http code
     */
    public SendValidationCodeResponse(int statusCode) {
        super(statusCode);
    }

}

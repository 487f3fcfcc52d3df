package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class SendCancelPassengerResponse extends HeaderResponse {

    /**
     * Send cancel passenger response constructor
     *
     * @param statusCode http code
     */
    public SendCancelPassengerResponse(int statusCode) {
        super(statusCode);
    }

}

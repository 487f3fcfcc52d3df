package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class UpdatePassengerInfoResponse extends HeaderResponse {

    /**
     * Update passenger info response constructor
     *
     * @param statusCode http code
     */
    public UpdatePassengerInfoResponse(int statusCode) {
        super(statusCode);
    }

}

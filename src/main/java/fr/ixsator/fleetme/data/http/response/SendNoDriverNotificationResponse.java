package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class SendNoDriverNotificationResponse extends HeaderResponse {

    /**
     * Send "no driver" notification response constructor
     *
     * @param statusCode http code
     */
    public SendNoDriverNotificationResponse(int statusCode) {
        super(statusCode);
    }

}

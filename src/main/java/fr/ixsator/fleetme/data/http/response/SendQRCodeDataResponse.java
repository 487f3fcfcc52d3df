package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class SendQRCodeDataResponse extends HeaderResponse {

    /**
     * Send QR Code data response constructor
     *
     * @param statusCode http code
     */
    public SendQRCodeDataResponse(int statusCode) {
        super(statusCode);
    }

}

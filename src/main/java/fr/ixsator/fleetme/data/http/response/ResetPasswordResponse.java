package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class ResetPasswordResponse extends HeaderResponse {

    /**
     * Reset password response constructor
     *
     * @param statusCode http code
     */
    public ResetPasswordResponse(int statusCode) {
        super(statusCode);
    }

}

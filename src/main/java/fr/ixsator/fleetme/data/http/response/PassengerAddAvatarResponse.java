package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class PassengerAddAvatarResponse extends HeaderResponse {

    /**
     * Passenger add avatar response constructor
     *
     * @param statusCode http code
     */
    public PassengerAddAvatarResponse(int statusCode) {
        super(statusCode);
    }

}

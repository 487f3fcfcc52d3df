package fr.ixsator.fleetme.data.http.response;

/**
 * Holds only the HTTP status code passed to HeaderResponse; there are no body fields.
 */
public class SaveDriverRatingResponse extends HeaderResponse {

    /**
     * Save driver rating response
     *
     * @param statusCode http code
     */
    public SaveDriverRatingResponse(int statusCode) {
        super(statusCode);
    }

}

/*
 * Converts a domain Rating, together with the id of the trip it belongs to, into the request body
 * sent to the server.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.request.body.RatingRequestBody;
import fr.ixsator.fleetme.domain.Rating;

import javax.inject.Inject;

public class RatingTranslator {

    //region CONSTRUCTOR
    @Inject
    public RatingTranslator() {
    }
    //endregion

    //region Public Methods
    public RatingRequestBody toRequestBody(Rating rating, String tripId) {
        // Math.round turns the score into a whole number with halves going up: 3.5 becomes 4 and
        // 2.4 becomes 2.
        return new RatingRequestBody(
                Math.round(rating.getScore()),
                rating.getComment(),
                tripId);
    }
    //endregion
}

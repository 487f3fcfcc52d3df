/*
 * Pairs an HTTP status code from HeaderResponse with a final list of promo codes.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.ArrayList;
import java.util.List;

public class ValidatePromoCodeResponse extends HeaderResponse {

    /**
     * Final, so the list object is fixed once constructed, though its contents can still change.
     */
    public final List<PromoCodeResponse> promoCodeResponses;

    /**
     * Validate promo code response constructor
     *
     * @param statusCode http code
     */
    public ValidatePromoCodeResponse(int statusCode) {
        super(statusCode);
        // Starts with an empty, mutable ArrayList, so callers can add to it without a null check.
        this.promoCodeResponses = new ArrayList<>();
    }

    public List<PromoCodeResponse> getPromoCodeResponses() {
        return promoCodeResponses;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, which calls each PromoCodeResponse toString and
        // so spans many lines.
        return new StringBuffer("ValidatePromoCodeResponse{")
                .append("\n")
                .append("\tpromoCodeResponsesList=").append(promoCodeResponses)
                .append(",\n")
                .append('}')
                .toString();
    }

    public ValidatePromoCodeResponse(int statusCode, List<PromoCodeResponse> promoCodeResponses) {
        super(statusCode);
        // Stores the given list itself, not a copy: later changes by the caller show here, and a
        // null argument leaves the field null.
        this.promoCodeResponses = promoCodeResponses;
    }
}

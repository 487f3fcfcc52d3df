/*
 * Pairs a promo-code validation outcome with a message; both are set once in the constructor and
 * exposed through public fields and getters.
 */
package fr.ixsator.fleetme.domain.service;

public class ValidatePromoCodeStatus {

    public final ValidatePromoCodeStatusType status ;
    public final String message ;

    public ValidatePromoCodeStatus(ValidatePromoCodeStatusType status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public ValidatePromoCodeStatusType getStatus() {
        return status;
    }
}

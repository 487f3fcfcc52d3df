/*
 * Reply holding a card-registration status and four text values in final fields, each readable
 * through its own getter.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.CardRegistrationStatusType;

public class CardRegistrationAnswer{
    public final CardRegistrationStatusType status;
    public final String firstText;
    public final String  secondText;
    public final String  thirdText;
    public final String  fourthText;

    /**
     * Parameter order is status, first, second, fourth, third: the fourth text comes before the
     * third, so callers must pass arguments in that order or the two values swap.
     */
    public CardRegistrationAnswer(CardRegistrationStatusType status, String  firstText, String  secondText, String  fourthText, String  thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.status = status;
    }

    public CardRegistrationStatusType getStatus() {
        return status;
    }

    public String  getThirdText() {
        return thirdText;
    }

    public String  getSecondText() {
        return secondText;
    }

    public String  getFourthText() {
        return fourthText;
    }

    public String  getFirstText() {
        return firstText;
    }

}

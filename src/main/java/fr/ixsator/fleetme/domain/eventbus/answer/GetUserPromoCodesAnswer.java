/*
 * Reply holding only a promo-code request status; success is read straight from it.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.service.GetUserPromoCodesStatusType;

public class GetUserPromoCodesAnswer{
    public final GetUserPromoCodesStatusType status;

    public GetUserPromoCodesAnswer(GetUserPromoCodesStatusType status) {
        this.status = status;
    }

    public boolean isSuccessful(){
        return status.isSuccess();
    }
}

/*
 * Reply holding a purchase history and its request status, exposing that status as a numeric code
 * and as a success flag.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.PurchaseHistory;
import fr.ixsator.fleetme.domain.service.GetPurchasesHistoryStatusType;

public class GetPurchaseHistoryAnswer{
    public final PurchaseHistory purchaseHistory;
    public final GetPurchasesHistoryStatusType status;

    public GetPurchaseHistoryAnswer(GetPurchasesHistoryStatusType status, PurchaseHistory purchaseHistory) {
        this.purchaseHistory = purchaseHistory;
        this.status = status;
    }

    public PurchaseHistory getPurchaseHistory() {
        return purchaseHistory;
    }

    /**
     * Both this and isSuccessful dereference status, so it must not be null.
     */
    public int getStatusCode(){
        return  status.getCode();
    }

    public boolean isSuccessful(){
        return  status.isSuccess();
    }
}

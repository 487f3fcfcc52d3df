/*
 * Pairs a purchase-history outcome type with the purchases returned.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Purchase;

import java.util.ArrayList;
import java.util.List;

public class GetPurchaseHistoryStatus {
    public final GetPurchasesHistoryStatusType type;
    public final List<Purchase> purchases;

    /**
     * type.isSuccess() is true for SUCCESS, SUBSCRIBE and PROMOCODE alike, so a success check
     * alone does not tell which of the three came back.
     */
    public GetPurchaseHistoryStatus(GetPurchasesHistoryStatusType type, List<Purchase> purchases) {
        this.type = type;
        this.purchases = purchases;
    }

    /**
     * Starts with a new empty list when no purchases are given.
     */
    public GetPurchaseHistoryStatus(GetPurchasesHistoryStatusType type) {
        this(type, new ArrayList<Purchase>());
    }

    public GetPurchasesHistoryStatusType getType() {
        return type;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }
}

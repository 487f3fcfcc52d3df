/*
 * Pairs offers with purchases. EMPTY and the no-argument constructor use new empty lists.
 */
package fr.ixsator.fleetme.domain;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistory {
    public static final PurchaseHistory EMPTY = new PurchaseHistory();
    public final List<Purchase> purchases;
    public final List<Offer> offers;

    public PurchaseHistory() {
        this.purchases = new ArrayList<>();
        this.offers = new ArrayList<>();
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    /**
     * Parameters come offers first, then purchases, the reverse of the field order. Both lists are
     * stored without copying.
     */
    public PurchaseHistory(List<Offer> offers, List<Purchase> purchases) {
        this.purchases = purchases;
        this.offers = offers;
    }
}

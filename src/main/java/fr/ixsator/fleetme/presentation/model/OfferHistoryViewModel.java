/*
 * One entry of a purchase: an offer name and its purchase count, both final. Instances are the
 * items of PurchaseHistoryViewModel's offer list.
 */
package fr.ixsator.fleetme.presentation.model;

public class OfferHistoryViewModel {

    public final String offerName;
    public final int offerPurchaseCount;

    public OfferHistoryViewModel(String offerName, int offerPurchaseCount) {
        this.offerName = offerName;
        this.offerPurchaseCount = offerPurchaseCount;
    }

    public String getOfferName() {
        return offerName;
    }

    public int getOfferPurchaseCount() {
        return offerPurchaseCount;
    }
}

/*
 * One past purchase: the offers it contained, a ticket count, a date string and a float amount.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.List;

public class PurchaseHistoryViewModel implements ViewModel {

    public final List<OfferHistoryViewModel> offerHistoryViewModelList;
    public final int availableTicket;
    /**
     * Stored as received; its casing is normalised only when read through getDateAsString.
     */
    public final String dateAsString;
    public final float purchaseAmount;

    public PurchaseHistoryViewModel(List<OfferHistoryViewModel> offerHistoryViewModelList, int availableTicket, String dateAsString, float purchaseAmount) {
        this.offerHistoryViewModelList = offerHistoryViewModelList;
        this.availableTicket = availableTicket;
        this.dateAsString = dateAsString;
        this.purchaseAmount = purchaseAmount;
    }

    public int getAvailableTicket() {
        return availableTicket;
    }

    /**
     * Capitalises only the first character and lowercases the rest using the default locale, so
     * "hello WORLD" becomes "Hello world".
     */
    public String getDateAsString() {
        return dateAsString.substring(0,1).toUpperCase() + dateAsString.substring(1).toLowerCase();
    }

    public List<OfferHistoryViewModel> getOfferHistoryViewModelList() {
        return offerHistoryViewModelList;
    }

    public float getPurchaseAmount() {
        return purchaseAmount;
    }
}

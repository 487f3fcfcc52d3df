/*
 * Credits screen data: the past purchases as PurchaseHistoryViewModel items and the count of
 * tickets still available. Both values are final and returned as given, and the list is not
 * copied.
 */
package fr.ixsator.fleetme.presentation.model;

import java.util.List;

public class MyCreditsViewModel implements ViewModel {

    public final List<PurchaseHistoryViewModel> purchaseHistoryViewModelList;
    public final int availableTicket;

    public MyCreditsViewModel(List<PurchaseHistoryViewModel> purchaseHistoryViewModelList, int availableTicket) {
        this.purchaseHistoryViewModelList = purchaseHistoryViewModelList;
        this.availableTicket = availableTicket;
    }

    public int getAvailableTicket() {
        return availableTicket;
    }

    public List<PurchaseHistoryViewModel> getPurchaseHistoryViewModelList() {
        return purchaseHistoryViewModelList;
    }
}

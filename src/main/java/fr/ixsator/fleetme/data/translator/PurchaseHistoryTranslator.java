/*
 * Turns purchase records from an HTTP response into domain Purchase objects, keeping only those
 * whose status PurchaseState reports as paid. translatePurchases walks the response list in order
 * and hands each paid entry to translatePurchase. translatePurchase parses up to three timestamps
 * through the injected DateTimeManager and copies the remaining values field by field.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.PurchaseDataResponse;
import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.domain.PurchaseState;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PurchaseHistoryTranslator {

    /**
     * Fixed text placed into a Purchase slot that the response does not supply, so every
     * translated purchase gets the same "N/A" there.
     */
    public final String notAvailableText = "N/A";
    /**
     * Fixed empty text placed into a second Purchase slot that the response does not supply.
     */
    public final String emptyText = "";

    public final DateTimeManager dateTimeManager;

    @Inject
    public PurchaseHistoryTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    //region Public
    public List<Purchase> translatePurchases (List<PurchaseDataResponse> PurchasesDataResponse) {
        // Entries whose status is not paid are dropped, so the result can be shorter than the
        // input or empty. The input list must not be null, since it is iterated directly.
        List<Purchase> purchases = new ArrayList<>();
        for (PurchaseDataResponse purchaseDataResponse : PurchasesDataResponse) {
            if (PurchaseState.isPayed(purchaseDataResponse.status)) {
                purchases.add(translatePurchase(purchaseDataResponse));
            }
        }
        return purchases;
    }

    public final Purchase translatePurchase(PurchaseDataResponse purchaseDataResponse) {
        // Each timestamp stays null unless its response string is present, so a missing date
        // reaches Purchase as null instead of being parsed.
        Date startAcceptanceDateTime = null;
        Date endAcceptanceDateTime = null;
        Date dateTime = null;
        if (purchaseDataResponse.dateTime != null)
            dateTime = dateTimeManager.parseTime(purchaseDataResponse.dateTime);
        if (purchaseDataResponse.startAcceptanceDateTime != null)
            startAcceptanceDateTime = dateTimeManager.parseTime(purchaseDataResponse.startAcceptanceDateTime);
        if (purchaseDataResponse.endAcceptanceDateTime != null)
            endAcceptanceDateTime = dateTimeManager.parseTime(purchaseDataResponse.endAcceptanceDateTime);
        return new Purchase(purchaseDataResponse.purchaseId,
                purchaseDataResponse.offerId,
                purchaseDataResponse.offerCount,
                purchaseDataResponse.status,
                notAvailableText,
                purchaseDataResponse.priceTaxIncluded,
                purchaseDataResponse.availableTicketCount,
                purchaseDataResponse.boughtTicketCount,
                emptyText,
                dateTime,
                startAcceptanceDateTime,
                endAcceptanceDateTime);
    }
    //endregion
}

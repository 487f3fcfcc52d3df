package fr.ixsator.fleetme.data.repository;

import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.http.response.CardRegistrationResponse;
import fr.ixsator.fleetme.data.http.response.ChooseOfferResponse;
import fr.ixsator.fleetme.data.http.response.GetOfferResponse;
import fr.ixsator.fleetme.data.http.response.GetPurchaseHistoryResponse;
import fr.ixsator.fleetme.data.http.response.WebViewDataResponse;
import fr.ixsator.fleetme.data.translator.OfferTranslator;
import fr.ixsator.fleetme.data.translator.PurchaseHistoryTranslator;
import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.service.CardRegistrationStatus;
import fr.ixsator.fleetme.domain.service.CardRegistrationStatusType;
import fr.ixsator.fleetme.domain.service.ChooseOfferStatus;
import fr.ixsator.fleetme.domain.service.ChooseOfferStatusType;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatus;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatusType;
import fr.ixsator.fleetme.domain.service.GetPurchaseHistoryStatus;
import fr.ixsator.fleetme.domain.service.GetPurchasesHistoryStatusType;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers offer, purchase and payment requests through the data provider. A status code of 0 means
 * success and is mapped to the success value explicitly; any other code goes through the status
 * type's fromCode.
 */
public class PurchaseDataRepository implements PurchaseRepository {

    public final DataProvider dataProvider;
    public final OfferTranslator offerTranslator;
    public final PurchaseHistoryTranslator purchaseHistoryTranslator;

    public PurchaseDataRepository(DataProvider dataProvider, OfferTranslator offerTranslator, PurchaseHistoryTranslator purchaseHistoryTranslator) {
        this.dataProvider = dataProvider;
        this.offerTranslator = offerTranslator;
        this.purchaseHistoryTranslator = purchaseHistoryTranslator;
    }

    /**
     * The payment page the server describes: its content is posted to its service URL, and it ends
     * on its success or error URL. The status carries them as url (content), reference (service
     * URL), contractId (success URL) and description (error URL), the order in which the answer
     * hands them to the payment screen.
     */
    @Override
    public CardRegistrationStatus registerCard(int id) {
        CardRegistrationResponse response = dataProvider.registerCard(id);
        final int statusCode = response.statusCode;
        if (statusCode != 0) {
            return new CardRegistrationStatus(CardRegistrationStatusType.fromCode(statusCode));
        }
        WebViewDataResponse webView = response.webView;
        if (webView == null) {
            return new CardRegistrationStatus(CardRegistrationStatusType.UNKNOW_ERROR);
        }
        return new CardRegistrationStatus(CardRegistrationStatusType.OK, webView.load, webView.successUrl, webView.errorUrl, webView.serviceUrl);
    }

    /**
     * On success the result is the id of the purchase the server created, which the payment then
     * uses.
     */
    @Override
    public ChooseOfferStatus chooseOffer(int offerId, int quantity) {
        ChooseOfferResponse response = dataProvider.chooseOffer(offerId, quantity);
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            return new ChooseOfferStatus(ChooseOfferStatusType.OK, response.id);
        } else {
            return new ChooseOfferStatus(ChooseOfferStatusType.fromCode(statusCode), 0);
        }
    }

    @Override
    public GetAvailableOfferStatus getAvailableOffers() {
        GetOfferResponse response = dataProvider.getOffer();
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            List<Offer> offers = response.offers != null ? offerTranslator.translateAll(response.offers) : new ArrayList<Offer>();
            return new GetAvailableOfferStatus(GetAvailableOfferStatusType.OK, offers);
        } else {
            return new GetAvailableOfferStatus(GetAvailableOfferStatusType.fromCode(statusCode));
        }
    }

    @Override
    public GetPurchaseHistoryStatus getPurchaseHistory() {
        GetPurchaseHistoryResponse response = dataProvider.getPurchaseHistory();
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            List<Purchase> purchases = response.purchases != null ? purchaseHistoryTranslator.translatePurchases(response.purchases) : new ArrayList<Purchase>();
            return new GetPurchaseHistoryStatus(GetPurchasesHistoryStatusType.SUCCESS, purchases);
        } else {
            return new GetPurchaseHistoryStatus(GetPurchasesHistoryStatusType.fromCode(statusCode));
        }
    }
}

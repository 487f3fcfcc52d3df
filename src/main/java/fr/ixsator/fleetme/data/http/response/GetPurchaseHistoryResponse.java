/*
 * Holds a status code and a purchase list. The status-only constructor starts with an empty list,
 * while the other keeps the given list reference unchanged.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.ArrayList;
import java.util.List;

public class GetPurchaseHistoryResponse extends HeaderResponse{
    public GetPurchaseHistoryResponse(int statusCode) {
        super(statusCode);
        this.purchases = new ArrayList<>();
    }

    public GetPurchaseHistoryResponse(int statusCode, List<PurchaseDataResponse> purchases) {
        super(statusCode);
        this.purchases = purchases;
    }

    public List<PurchaseDataResponse> purchases;
}

/*
 * Fetches the purchase history as a list through the parameterless getPurchases call, executed
 * synchronously. The list arrives in the Response body, which is null on an error status.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.PurchaseDataResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GetPurchasesHistoryHttpRequest implements AppHttpRequest<List<PurchaseDataResponse>> {

    public final RetroFitRestApi restApi;

    public GetPurchasesHistoryHttpRequest(RetroFitRestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Response<List<PurchaseDataResponse>> run() throws IOException {
        return restApi.getPurchases().execute();
    }
}

/*
 * Runs a free-text stop search against one network's index, passing the query and limit through
 * unchanged and executing the call synchronously on the caller's thread.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SearchStopResponse;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;

import retrofit2.Response;

/**
 * Free-text stop search; only the network id (the index name) is altered before it is sent.
 */
public class SearchStopHttpRequest implements AppHttpRequest<SearchStopResponse> {

    public static final String TAG = SearchStopHttpRequest.class.getSimpleName();

    public final AlgoliaRestApi api;

    public final String networkId;

    public final String query;

    public final int limit;

    public SearchStopHttpRequest(AlgoliaRestApi api, String networkId, String query, int limit){
        this.api = api;
        this.query = query;
        this.networkId=networkId;
        this.limit = limit;
    }

    @Override
    public Response<SearchStopResponse> run() throws IOException {
        Logger.getInstance().i(TAG, "SearchStopHttpRequest.run #30");
        // replaceAll treats "-" as a regex, which here matches only a literal hyphen, and
        // toLowerCase uses the default locale, so "Bus-Net" becomes "busnet"; the query is not
        // checked for null or emptiness here.
        return this.api.searchByQuery(networkId.replaceAll("-","").toLowerCase(),query,limit).execute();
    }
}

package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SearchStopResponse;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;

import retrofit2.Response;

/**
 * Free-text stop search; only the query is altered before it is sent.
 */
public class SearchStopHttpRequest implements AppHttpRequest<SearchStopResponse> {

    public static final String TAG = SearchStopHttpRequest.class.getSimpleName();

    public final AlgoliaRestApi api;

    public final String query;

    public final String language;

    public final int limit;

    public SearchStopHttpRequest(AlgoliaRestApi api, String query, String language, int limit){
        this.api = api;
        this.language = language;
        this.query=query;
        this.limit = limit;
    }

    @Override
    public Response<SearchStopResponse> run() throws IOException {
        // Lowercasing uses the device's default locale, so results can differ between devices;
        // "A-B" becomes "ab".
        Logger.getInstance().i(TAG, "SearchStopHttpRequest.run #30");
        return this.api.searchByQuery(query.replaceAll("-","").toLowerCase(),language,limit).execute();
    }
}

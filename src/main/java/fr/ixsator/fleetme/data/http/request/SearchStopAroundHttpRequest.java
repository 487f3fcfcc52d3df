package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SearchStopResponse;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;

import retrofit2.Response;

/**
 * Uses the same query normalisation as SearchStopHttpRequest, but calls searchAroundLatLng.
 */
public class SearchStopAroundHttpRequest implements AppHttpRequest<SearchStopResponse> {

    public static final String TAG = SearchStopAroundHttpRequest.class.getSimpleName();

    public final AlgoliaRestApi api;

    public final String query;

    public final String language;

    public final int limit;

    public SearchStopAroundHttpRequest(AlgoliaRestApi api, String query, String language,int limit){
        this.api = api;
        this.language = language;
        this.limit = limit;
        this.query=query;
    }

    @Override
    public Response<SearchStopResponse> run() throws IOException {
        Logger.getInstance().i(TAG, "SearchStopAroundHttpRequest.run #30");
        return this.api.searchAroundLatLng(query.replaceAll("-","").toLowerCase(),language, limit).execute();
    }
}

/*
 * Looks up stops near a location within one network's search index through searchAroundLatLng,
 * passing the location string and limit along untouched and blocking on the caller's thread until
 * the response arrives.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.SearchStopResponse;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.log.Logger;

import java.io.IOException;

import retrofit2.Response;

/**
 * Uses the same network id normalisation as SearchStopHttpRequest, but calls searchAroundLatLng.
 */
public class SearchStopAroundHttpRequest implements AppHttpRequest<SearchStopResponse> {

    public static final String TAG = SearchStopAroundHttpRequest.class.getSimpleName();

    public final AlgoliaRestApi api;

    public final String networkId;

    public final String location;

    public final int limit;

    public SearchStopAroundHttpRequest(AlgoliaRestApi api, String networkId, String location,int limit){
        this.api = api;
        this.location = location;
        this.limit = limit;
        this.networkId=networkId;
    }

    @Override
    public Response<SearchStopResponse> run() throws IOException {
        Logger.getInstance().i(TAG, "SearchStopAroundHttpRequest.run #30");
        // The network id loses every hyphen and is lowercased with the default locale, so
        // "Net-Work-42" becomes "network42"; a null networkId throws NullPointerException here
        // rather than in the constructor.
        return this.api.searchAroundLatLng(networkId.replaceAll("-","").toLowerCase(),location, limit).execute();
    }
}

/*
 * Declares two Retrofit searches on the same Algolia index of logical stops, chosen per network by
 * substituting the network id into the index name. Both calls send the same pair of Algolia
 * headers. Both cap the number of results through hitsPerPage.
 */
package fr.ixsator.fleetme.data.http.retrofit;

import fr.ixsator.fleetme.data.http.response.SearchStopResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AlgoliaRestApi {
    @Headers({"X-Algolia-API-Key: YOUR_ALGOLIA_API_KEY", "X-Algolia-Application-Id: YOUR_ALGOLIA_APP_ID"})
    @GET("/1/indexes/{networkId}-LogicalStops/")
    Call<SearchStopResponse> searchByQuery(@Path("networkId") String p_path, @Query("query") String p_query, @Query
            ("hitsPerPage") int p_hitsPerPage) throws IOException;

    /**
     * Same index as the text search, but Algolia ranks stops by distance from the point given in
     * aroundLatLng, read as a "latitude,longitude" string.
     */
    @Headers({"X-Algolia-API-Key: YOUR_ALGOLIA_API_KEY", "X-Algolia-Application-Id: YOUR_ALGOLIA_APP_ID"})
    @GET("/1/indexes/{networkId}-LogicalStops/")
    Call<SearchStopResponse> searchAroundLatLng(@Path("networkId") String p_path, @Query("aroundLatLng") String p_query, @Query("hitsPerPage") int p_hitsPerPage) throws IOException;
}

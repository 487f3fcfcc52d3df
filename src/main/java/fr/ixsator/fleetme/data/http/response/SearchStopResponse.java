package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchStopResponse extends HeaderResponse {

    /**
     * Lowercase keys, unlike most responses here; null when "hits" is absent.
     */
    @SerializedName("hits")
    public ArrayList<SearchStopResponseObject> hits;

    /**
     * Search stop response constructor
     *
     * @param statusCode http code
     */
    public SearchStopResponse(int statusCode) {
        super(statusCode);
    }

    /**
     * Getter
     *
     * @return response objects
     */
    public ArrayList<SearchStopResponseObject> getHits() {
        return this.hits;
    }

    /**
     * Search stop response constructor
     *
     * @param statusCode http code
     * @param response   response
     */
    public SearchStopResponse(int statusCode, SearchStopResponse response) {
        // Shares the hits list with the source instead of copying it. A null source leaves hits
        // null.
        super(statusCode);

        if (response != null) {
            this.hits = response.hits;
        }

    }

}

/*
 * Wraps a single offer count in a request body that Gson writes under the JSON key Count.
 */
package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class ChooseOfferRequestBody {

    public ChooseOfferRequestBody(int offerCount) {
        this.count = offerCount;
    }

    @SerializedName("Count")
    public int count;
}

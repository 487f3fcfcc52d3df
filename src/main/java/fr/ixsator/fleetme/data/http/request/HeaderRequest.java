/*
 * Holds the DateTime and MessageType header pair. The SerializedName annotations make Gson use
 * these exact capitalised keys, matching the Header object in the mock authentication texts.
 */
package fr.ixsator.fleetme.data.http.request;

import com.google.gson.annotations.SerializedName;

public class HeaderRequest {

    @SerializedName("DateTime")
    public String dateTime;
    @SerializedName("MessageType")
    public String messageType;

    public HeaderRequest(String dateTime, String messageType) {
        this.dateTime = dateTime;
        this.messageType = messageType;
    }

}

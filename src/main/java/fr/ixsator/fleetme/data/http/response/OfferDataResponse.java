/*
 * Plain Gson-mapped record of one offer, each field filled from the JSON key named in its
 * @SerializedName. Absent keys leave Strings null, numbers 0 and active false. Prices are floats,
 * and the acceptance dates stay raw strings with no parsing here.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class OfferDataResponse {

    @SerializedName("Id")
    public int offerId;
    @SerializedName("Version")
    public int version;
    @SerializedName("Name")
    public String name;
    @SerializedName("Priority")
    public int priority;
    @SerializedName("IsActive")
    public boolean active;
    @SerializedName("MaxDuration")
    public int maxDuration;
    @SerializedName("MaxInterchanges")
    public int maxInterchanges;
    @SerializedName("PriceTaxFree")
    public float priceTaxFree;
    @SerializedName("PriceTaxIncluded")
    public float priceTaxIncluded;
    @SerializedName("StartAcceptanceDate")
    public String startAcceptanceDate;
    @SerializedName("EndAcceptanceDate")
    public String endAcceptanceDate;
    @SerializedName("Type")
    public String type;

}

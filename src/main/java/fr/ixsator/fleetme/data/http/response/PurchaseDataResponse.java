/*
 * Gson-mapped record of one purchase, giving the offer it bought and how many, its status, ticket
 * counts and date strings. Numeric fields default to 0 when their keys are absent.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class PurchaseDataResponse {

    @SerializedName("Id")
    public int purchaseId;

    @SerializedName("OfferId")
    public int offerId;

    @SerializedName("OfferCount")
    public int offerCount;

    @SerializedName("Status")
    public String status;

    /**
     * Held as a String rather than a number, so it must be parsed before any arithmetic.
     */
    @SerializedName("PriceTaxIncluded")
    public String priceTaxIncluded;

    @SerializedName("AvailableTicketCount")
    public int availableTicketCount;

    @SerializedName("BoughtTicketCount")
    public int boughtTicketCount;

    @SerializedName("DateTime")
    public String dateTime;

    @SerializedName("StartAcceptanceDateTime")
    public String startAcceptanceDateTime;

    @SerializedName("EndAcceptanceDateTime")
    public String endAcceptanceDateTime;

}

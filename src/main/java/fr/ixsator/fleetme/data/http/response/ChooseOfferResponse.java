/*
 * Result of choosing an offer: its ids, the requested offer count, a status, prices as strings,
 * counts of available and bought tickets, and the dates bounding the acceptance window. The copy
 * constructor moves each parsed field onto a new object that carries the given status code.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class ChooseOfferResponse extends HeaderResponse {
    public ChooseOfferResponse(int statusCode) {
        super(statusCode);
    }

    @SerializedName("Id")
    public int id;

    @SerializedName("OfferId")
    public int offerId;

    @SerializedName("OfferCount")
    public int offerCount;

    @SerializedName("Status")
    public String status;

    /**
     * Prices stay as the strings the server sent and are not parsed into numbers here.
     */
    @SerializedName("PriceTaxFree")
    public String priceTaxFree;

    @SerializedName("PriceTaxIncluded")
    public String priceTaxIncluded;

    /**
     * Both ticket counts are primitive ints, so a value missing from the JSON reads as 0.
     */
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

    public ChooseOfferResponse(int statusCode, ChooseOfferResponse response) {
        super(statusCode);

        // When the source is null, the int fields stay 0 and the strings stay null, so only the
        // status code says anything.
        if (response != null) {
            this.id = response.id;
            this.offerId= response.offerId;
            this.offerCount = response.offerCount;
            this.status = response.status;
            this.priceTaxFree = response.priceTaxFree;
            this.priceTaxIncluded = response.priceTaxIncluded;
            this.availableTicketCount = response.availableTicketCount;
            this.boughtTicketCount = response.boughtTicketCount;
            this.dateTime = response.dateTime;
            this.startAcceptanceDateTime = response.startAcceptanceDateTime;
            this.endAcceptanceDateTime = response.endAcceptanceDateTime;

        }
    }
}

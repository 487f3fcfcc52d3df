/*
 * Passenger profile as the server returns it: names, e-mail, current and pending phone numbers,
 * phone platform and id, image, ticket count, birth date, network, rating figures, subscription,
 * promo code and its id, and a short bio. The copy constructor moves every field from a parsed
 * instance onto a new one that carries the given status code.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetPassengerResponse extends HeaderResponse {
    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("Email")
    public String email;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    /**
     * Kept separately from phoneNumber, so both numbers can be present at the same time.
     */
    @SerializedName("PendingPhoneNumber")
    public String pendingPhoneNumber;

    @SerializedName("PhonePlatform")
    public String phonePlatform;

    @SerializedName("PhoneId")
    public String phoneId;

    @SerializedName("ImgUrl")
    public String imgUrl;

    /**
     * Primitive int, so a ticket count missing from the JSON reads as 0.
     */
    @SerializedName("TicketCount")
    public int ticketCount;

    @SerializedName("BirthDate")
    public String birthDate;

    @SerializedName("Id")
    public String id;

    @SerializedName("NetworkId")
    public String networkId;

    @SerializedName("RatingAverage")
    public float ratingAverage;

    @SerializedName("RatingsNumber")
    public int ratingsNumber;

    @SerializedName("SubscriptionId")
    public String subscriptionId;

    @SerializedName("PromoCodeId")
    public String promoCodeId;

    @SerializedName("PromoCode")
    public String promoCode;

    @SerializedName("MiniBio")
    public String miniBio;

    public GetPassengerResponse(int statusCode) {
        super(statusCode);
    }

    public GetPassengerResponse(int statusCode, GetPassengerResponse response) {
        super(statusCode);
        // When the source is null, the strings stay null and ticketCount, ratingAverage and
        // ratingsNumber stay 0.
        if (response != null) {
            this.id = response.id;
            this.firstName= response.firstName;
            this.lastName = response.lastName;
            this.email = response.email;
            this.phoneNumber = response.phoneNumber;
            this.pendingPhoneNumber = response.pendingPhoneNumber;
            this.phonePlatform = response.phonePlatform;
            this.phoneId = response.phoneId;
            this.imgUrl = response.imgUrl;
            this.ticketCount = response.ticketCount;
            this.birthDate = response.birthDate;
            this.networkId = response.networkId;
            this.ratingAverage = response.ratingAverage;
            this.ratingsNumber = response.ratingsNumber;
            this.subscriptionId = response.subscriptionId;
            this.promoCodeId = response.promoCodeId;
            this.promoCode = response.promoCode;
            this.miniBio = response.miniBio;

        }
    }
}

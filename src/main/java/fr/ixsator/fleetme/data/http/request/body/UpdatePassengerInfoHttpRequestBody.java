package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a profile update, with the keys of the passenger the server returns. A null value is
 * left out of the JSON. SubscriptionId and PromoCodeId are not constructor arguments; the request
 * sets them.
 */
public class UpdatePassengerInfoHttpRequestBody {
    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("Email")
    public String email;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("PhoneId")
    public String phoneId;

    @SerializedName("PhonePlatform")
    public String phonePlatform;

    @SerializedName("BirthDate")
    public String birthDate;

    @SerializedName("NetworkId")
    public String networkId;

    @SerializedName("MiniBio")
    public String miniBio;

    @SerializedName("SubscriptionId")
    public String subscriptionId;

    @SerializedName("PromoCodeId")
    public String promoCodeId;

    public UpdatePassengerInfoHttpRequestBody(String firstName, String lastName, String email, String phoneNumber,
                                              String phoneId, String phonePlatform, String birthDate,
                                              String networkId, String miniBio) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.phoneId = phoneId;
        this.phonePlatform = phonePlatform;
        this.birthDate = birthDate;
        this.networkId = networkId;
        this.miniBio = miniBio;
    }
}

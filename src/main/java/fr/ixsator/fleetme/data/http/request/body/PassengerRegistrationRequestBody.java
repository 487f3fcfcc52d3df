/*
 * Gson maps this data holder: each public field is written under the JSON key of its
 * SerializedName. Renaming a field therefore leaves the wire format unchanged, while changing an
 * annotation changes what the server receives. The constructor takes all ten String values
 * positionally, so callers must match its exact order.
 */
package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a passenger registration, with the keys of the passenger the server returns. Password
 * and SubscriptionId are not constructor arguments; the request sets them.
 */
public class PassengerRegistrationRequestBody {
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

    @SerializedName("PromoCode")
    public String promoCode;

    @SerializedName("MiniBio")
    public String miniBio;

    @SerializedName("Password")
    public String password;

    @SerializedName("SubscriptionId")
    public String subscriptionId;

    /**
     * Swapping two arguments still compiles and sends the values under the wrong keys, for example
     * passing email before firstName.
     */
    public PassengerRegistrationRequestBody(String firstName, String lastName, String email, String phoneNumber,
                                            String phoneId, String phonePlatform, String birthDate,
                                            String networkId, String promoCode, String miniBio) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.phoneId = phoneId;
        this.phonePlatform = phonePlatform;
        this.birthDate = birthDate;
        this.networkId = networkId;
        this.promoCode = promoCode;
        this.miniBio = miniBio;
    }
}

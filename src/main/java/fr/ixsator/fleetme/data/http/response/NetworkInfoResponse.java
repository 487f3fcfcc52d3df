/*
 * Holds network details that Gson decodes from a JSON reply, matching each field to the key named
 * in its @SerializedName annotation. It also carries an HTTP status code through its
 * HeaderResponse parent. The two-argument constructor wraps an already decoded instance with a
 * status code by copying every field across. When the source is null, only the status code is set
 * and the fields keep their Java defaults.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.fleetme.data.http.request.HeaderRequest;

public class NetworkInfoResponse extends HeaderResponse {

    /**
     * Decoded from the "Header" key as a HeaderRequest object, separately from whatever the
     * HeaderResponse parent holds.
     */
    @SerializedName("Header")
    public HeaderRequest header;

    @SerializedName("Code")
    public String code;

    @SerializedName("Domain")
    public String domain;

    @SerializedName("Id")
    public String networkId;

    @SerializedName("Name")
    public String name;

    /**
     * Defaults to 0 when the "PassengerBonus" key is absent, so a missing bonus and a zero bonus
     * look the same.
     */
    @SerializedName("PassengerBonus")
    public float passengerBonus;

    @SerializedName("SupportEmail")
    public String supportEmail;

    @SerializedName("SupportPhone")
    public String supportPhone;

    @SerializedName("TripIndemnity")
    public float tripIndemnity;

    @SerializedName("FaqUrl")
    public String faqUrl;

    @SerializedName("CguUrl")
    public String cguUrl;

    @SerializedName("PrivacyPolicyUrl")
    public String privacyPolicyUrl;

    @SerializedName("CgvUrl")
    public String cgvUrl;

    @SerializedName("AboutUrl")
    public String aboutUrl;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("Description")
    public String description;

    @SerializedName("Timezone")
    public String timezone;

    @SerializedName("City")
    public String city;

    @SerializedName("ZipCode")
    public String zipCode;

    @SerializedName("Country")
    public String country;

    /**
     * latitude and longitude are doubles that default to 0.0 when absent, which is itself a valid
     * coordinate.
     */
    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;

    /**
     * Network info response constructor
     *
     * @param statusCode http code
     */
    public NetworkInfoResponse(int statusCode) {
        // Leaves every field at its default (null for Strings, 0 for numbers), as if nothing had
        // been decoded.
        super(statusCode);
    }

    /**
     * Network info response constructor
     *
     * @param statusCode http code
     * @param response   response
     */
    public NetworkInfoResponse(int statusCode, NetworkInfoResponse response) {
        super(statusCode);
        // With a null source the copy is skipped, so the result holds only the status code.
        if (response != null) {
            // Copies references, so this instance and the source share the same HeaderRequest
            // object.
            this.header = response.header;
            this.code = response.code;
            this.domain = response.domain;
            this.networkId = response.networkId;
            this.name = response.name;
            this.passengerBonus = response.passengerBonus;
            this.supportEmail = response.supportEmail;
            this.supportPhone = response.supportPhone;
            this.tripIndemnity = response.tripIndemnity;
            this.faqUrl = response.faqUrl;
            this.cguUrl = response.cguUrl;
            this.privacyPolicyUrl = response.privacyPolicyUrl;
            this.cgvUrl = response.cgvUrl;
            this.aboutUrl = response.aboutUrl;
            this.imageUrl = response.imageUrl;
            this.description = response.description;
            this.timezone = response.timezone;
            this.city = response.city;
            this.zipCode = response.zipCode;
            this.country = response.country;
            this.latitude = response.latitude;
            this.longitude = response.longitude;
        }

    }

}

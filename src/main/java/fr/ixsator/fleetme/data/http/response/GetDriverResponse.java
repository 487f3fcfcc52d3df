/*
 * Driver profile as the server returns it: enabled and network-validation flags, names, contact
 * details, birth date, licence id, image, address, subscription date, default vehicle, rating
 * figures, a short bio and a smoking preference. The copy constructor moves every field from a
 * parsed instance onto a new one that carries the given status code.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetDriverResponse extends HeaderResponse {
    @SerializedName("IsEnabled")
    public boolean isEnabled;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("Email")
    public String email;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("BirthDate")
    public String birthDate;

    @SerializedName("DriverLicenseId")
    public String driverLicenseId;

    @SerializedName("ImgUrl")
    public String imgUrl;

    @SerializedName("Address")
    public String address;

    @SerializedName("SubscribedOn")
    public String subscribedOn;

    @SerializedName("DefaultVehicleId")
    public String defaultVehicleId;

    @SerializedName("Id")
    public String id;

    /**
     * The rating average is a float and the rating count an int, so both read as 0 when the JSON
     * omits them.
     */
    @SerializedName("RatingAverage")
    public float ratingAverage;

    @SerializedName("RatingsNumber")
    public int ratingsNumber;

    @SerializedName("MiniBio")
    public String miniBio;

    @SerializedName("IsValidatedByNetwork")
    public boolean isValidatedByNetwork;

    /**
     * Declared as a Boolean wrapper, so it can stay null, unlike isEnabled and
     * isValidatedByNetwork, which default to false.
     */
    @SerializedName("IsSmoker")
    public Boolean isSmoker;

    public GetDriverResponse(int statusCode) {
        super(statusCode);
    }

    public GetDriverResponse(int statusCode, GetDriverResponse response) {
        super(statusCode);

        // When the source is null, the strings stay null, the two primitive flags false, the
        // ratings 0 and isSmoker null.
        if (response != null) {
            this.isEnabled = response.isEnabled;
            this.lastName = response.lastName;
            this.firstName = response.firstName;
            this.email = response.email;
            this.phoneNumber = response.phoneNumber;
            this.birthDate = response.birthDate;
            this.driverLicenseId = response.driverLicenseId;
            this.imgUrl = response.imgUrl;
            this.address = response.address;
            this.subscribedOn = response.subscribedOn;
            this.defaultVehicleId = response.defaultVehicleId;
            this.id = response.id;
            this.ratingAverage = response.ratingAverage;
            this.ratingsNumber = response.ratingsNumber;
            this.miniBio = response.miniBio;
            this.isValidatedByNetwork = response.isValidatedByNetwork;
            this.isSmoker = response.isSmoker;
        }
    }
}

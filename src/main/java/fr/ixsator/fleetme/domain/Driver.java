/*
 * Holds a driver's profile as a fixed record of public final fields that the constructor sets
 * once, with no checks. Getters return the fields unchanged, several under other names (id as
 * getDriverId, imageUrl as getPhotoUrl, dob as getBirthDate, ratingAverage as getRating). The
 * fields drivingLicenceId, address, enabled and subscriptionId have no getter and are read
 * directly.
 */
package fr.ixsator.fleetme.domain;

/**
 * A driver's public profile. EMPTY stands for an unknown driver. isSmoking stays boxed: null when the driver did not say.
 */
public class Driver {
    /**
     * Every text field is empty, enabled and isValidatedByNetwork are false, and the rating is 0
     * over 0 ratings. isSmoking is null, so EMPTY reads as a driver who did not say.
     */
    public static final Driver EMPTY = new Driver("", "", "", "", "", "", "", "", false, "", "", "", 0f, 0, "", false, null);

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String phone;
    public final String imageUrl;
    public final String vehicleId;
    public final String drivingLicenceId;
    public final String address;
    public final boolean enabled;
    public final String email;
    /**
     * The birth date is kept as the text it was given, not as a Date as Passenger stores it.
     * getBirthDate returns it unparsed.
     */
    public final String dob;
    public final String subscriptionId;
    /**
     * The average and ratingCount go together; a count of 0 means the average rates nothing.
     */
    public final float ratingAverage;
    public final int ratingCount;
    public final String biography;
    public final boolean isValidatedByNetwork;
    public final Boolean isSmoking;

    public Driver(String id, String firstName, String lastName, String phone, String imageUrl, String vehicleId, String drivingLicenceId, String address, boolean enabled, String email, String dob, String subscriptionId, float ratingAverage, int ratingCount, String biography, boolean isValidatedByNetwork, Boolean isSmoking) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.imageUrl = imageUrl;
        this.vehicleId = vehicleId;
        this.drivingLicenceId = drivingLicenceId;
        this.address = address;
        this.enabled = enabled;
        this.email = email;
        this.dob = dob;
        this.subscriptionId = subscriptionId;
        this.ratingAverage = ratingAverage;
        this.ratingCount = ratingCount;
        this.biography = biography;
        this.isValidatedByNetwork = isValidatedByNetwork;
        this.isSmoking = isSmoking;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getEmail() {
        return email;
    }

    public String getDriverId() {
        return id;
    }

    public String getPhotoUrl() {
        return imageUrl;
    }

    public String getBirthDate() {
        return dob;
    }

    public float getRating() {
        return ratingAverage;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public String getBiography() {
        return biography;
    }

    /**
     * The result is boxed, so using it directly in a condition unboxes it and throws
     * NullPointerException when the driver did not say. Compare it with Boolean.TRUE instead.
     */
    public Boolean isSmoking() {
        return isSmoking;
    }

    public boolean isValidatedByNetwork() {
        return isValidatedByNetwork;
    }
}

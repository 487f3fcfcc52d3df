/*
 * Immutable record of a driver's profile: names, picture id, phone number, id, rating average and
 * count, biography, a network validation flag and an optional smoker flag. The constructor's
 * driverRatingAverage and driverRatingNumber arguments fill fields named without the driver
 * prefix.
 */
package fr.ixsator.fleetme.presentation.model;

public class DriverViewModel implements ViewModel{

    //region --- Attributes ---

    public final String biography;

    public final String driverFirstName;

    public final String driverId;

    public final String driverLastName;

    public final String driverPictureId;

    /**
     * Indicates if the driver has been validated by carpool network.
     */
    public final boolean isValidatedByNetwork;

    public final String phoneNumber;

    public final int ratingNumber;

    public final float ratingAverage;

    /**
     * Indicates if the driver is smoker. Can be {@code null} if the information is not filled/provided
     */
    public final Boolean isSmoker;

    //endregion

    //region --- Constructors ---

    public DriverViewModel(
            final String driverFirstName,
            final String driverLastName,
            final String driverPictureId,
            final String phoneNumber,
            final String driverId,
            final float driverRatingAverage,
            final int driverRatingNumber,
            final String biography,
            final boolean isValidatedByNetwork,
            final Boolean isSmoker) {
        this.driverFirstName = driverFirstName;
        this.driverLastName = driverLastName;
        this.driverPictureId = driverPictureId;
        this.phoneNumber = phoneNumber;
        this.driverId = driverId;
        // Stored as ratingAverage and ratingNumber; the field names drop the driver prefix used by
        // the arguments.
        this.ratingAverage = driverRatingAverage;
        this.ratingNumber = driverRatingNumber;
        this.biography = biography;
        this.isValidatedByNetwork = isValidatedByNetwork;
        // Kept as a boxed Boolean so three states survive: true, false, and null when the
        // information is unknown.
        this.isSmoker = isSmoker;
    }

    //endregion

    //region --- Setters and Getters ---

    public String getBiography() {
        return this.biography;
    }

    public String getDriverFirstName() {
        return this.driverFirstName;
    }

    public String getDriverId() {
        return this.driverId;
    }

    public String getDriverLastName() {
        return this.driverLastName;
    }

    public String getDriverPictureId() {
        return this.driverPictureId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public float getRatingAverage() {
        return this.ratingAverage;
    }

    public int getRatingNumber() {
        return this.ratingNumber;
    }

    /**
     * Returns the boxed value, which may be null. Unboxing it into a boolean, for example in an if
     * condition, throws NullPointerException when the information is missing.
     */
    public Boolean getSmoker() {
        return this.isSmoker;
    }

    /**
     * Unlike getSmoker, this returns a primitive boolean, so it is never null.
     */
    public boolean isValidatedByNetwork() {
        return this.isValidatedByNetwork;
    }

    //endregion
}

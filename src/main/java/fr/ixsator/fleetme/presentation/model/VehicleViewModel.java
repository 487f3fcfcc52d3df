/*
 * Holds a vehicle's model, brand, colour, licence plate and picture URL. Each value is set once in
 * the constructor and exposed both as a public final field and through a getter. The type has no
 * Parcel support.
 */
package fr.ixsator.fleetme.presentation.model;

public class VehicleViewModel implements ViewModel
{
    public final String vehiculeModel;
    public final String vehiculeBrand;
    public final String vehiculeColor;
    public final String vehiculeLicensePlate;
    public final String vehiculePictureUrl;

    /**
     * The arguments follow the field order, and nothing is validated, so null values are stored as
     * given.
     */
    public VehicleViewModel(String vehiculeModel, String vehiculeBrand, String vehiculeColor, String vehiculeLicensePlate, String vehiculePictureUrl)
    {
        this.vehiculeModel = vehiculeModel;
        this.vehiculeBrand = vehiculeBrand;
        this.vehiculeColor = vehiculeColor;
        this.vehiculeLicensePlate = vehiculeLicensePlate;
        this.vehiculePictureUrl = vehiculePictureUrl;
    }

    public String getVehiculeBrand() {
        return vehiculeBrand;
    }

    public String getVehiculeColor() {
        return vehiculeColor;
    }

    public String getVehiculeLicensePlate() {
        return vehiculeLicensePlate;
    }

    public String getVehiculeModel() {
        return vehiculeModel;
    }

    public String getVehiculePictureUrl() {
        return vehiculePictureUrl;
    }
}

/*
 * Pairs a DriverViewModel with a VehicleViewModel so that one object carries both the driver and
 * the vehicle details. Both references are stored exactly as passed, with no copying or null
 * checks. They can be read directly or through getters.
 */
package fr.ixsator.fleetme.presentation.model;

public class DriverInformationViewModel implements ViewModel {

    //region --- Attributes ---

    public final DriverViewModel driverViewModel;

    public final VehicleViewModel vehicleViewModel;

    //endregion

    //region --- Constructors ---

    public DriverInformationViewModel(
            final DriverViewModel driverViewModel,
            final VehicleViewModel vehicleViewModel) {
        this.driverViewModel = driverViewModel;
        this.vehicleViewModel = vehicleViewModel;
    }

    //endregion

    //region --- Setters and Getters ---

    public DriverViewModel getDriverViewModel() {
        return this.driverViewModel;
    }

    public VehicleViewModel getVehicleViewModel() {
        return this.vehicleViewModel;
    }

    //endregion
}

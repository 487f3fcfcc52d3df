package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Vehicle;
import fr.ixsator.fleetme.presentation.model.VehicleViewModel;

import javax.inject.Inject;

public class VehicleModelMapper {

    @Inject
    public VehicleModelMapper() {
    }

    /**
     * Fields are copied one to one. The view model takes the model before the name (the brand),
     * then the colour.
     */
    public VehicleViewModel transform(Vehicle vehicle) {
        String vehicleName = vehicle.getName();
        String vehicleId = vehicle.getId();
        String model = vehicle.getModel();
        String registration = vehicle.getRegistration();
        String pictureUrl = vehicle.getPictureUrl();
        return new VehicleViewModel(model, vehicleName, vehicle.getColor(), registration, pictureUrl);
    }
}

/*
 * Carries the outcome of a vehicle details request together with the vehicle it returned; both
 * fields are final and set at construction.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Vehicle;

public class VehicleDetailsStatus {

    /**
     * Shared fallback from the no-argument constructor: UNKNOWN_ERROR paired with Vehicle.EMPTY
     * instead of a loaded vehicle.
     */
    public static final VehicleDetailsStatus DEFAULT = new VehicleDetailsStatus();

    public final VehicleDetailsStatusType type;
    public final Vehicle vehicle;

    public VehicleDetailsStatus(VehicleDetailsStatusType type, Vehicle vehicle) {
        this.type = type;
        this.vehicle = vehicle;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public VehicleDetailsStatusType getType() {
        return type;
    }

    public VehicleDetailsStatus() {
        this.type = VehicleDetailsStatusType.UNKNOWN_ERROR;
        this.vehicle = Vehicle.EMPTY;
    }
}

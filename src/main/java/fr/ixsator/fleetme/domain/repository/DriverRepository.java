/*
 * Looks up vehicle and driver details by string id; each call returns a status object, not the
 * bare entity.
 */
package fr.ixsator.fleetme.domain.repository;

import fr.ixsator.fleetme.domain.service.DriverDetailsStatus;
import fr.ixsator.fleetme.domain.service.VehicleDetailsStatus;

public interface DriverRepository {
    VehicleDetailsStatus getVehicleDetails(String vehicleId);

    DriverDetailsStatus getDriverDetails(String driverId);
}

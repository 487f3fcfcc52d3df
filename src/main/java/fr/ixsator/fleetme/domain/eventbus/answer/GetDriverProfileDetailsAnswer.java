/*
 * Reply bundling a driver, a vehicle and an availability flag in final fields, with no status.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.Vehicle;

public class GetDriverProfileDetailsAnswer{
    public final Driver driver;
    public final Vehicle vehicle;
    /**
     * Set by the caller; nothing here derives it from driver or vehicle.
     */
    public final boolean available;
    public GetDriverProfileDetailsAnswer(Driver driver, Vehicle vehicle, boolean available){
        this.driver=driver;
        this.vehicle=vehicle;
        this.available=available;
    }

    public Driver getDriver() {
        return driver;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public boolean isAvailable() {
        return available;
    }
}

/*
 * Pairs a driver-details outcome type with the Driver it loaded; both are stored as given, and
 * nothing here ties a null driver to a failing type.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Driver;

public class DriverDetailsStatus {

    public final DriverDetailsStatusType type;

    public Driver getDriver() {
        return driver;
    }

    public final Driver driver;

    public DriverDetailsStatus(DriverDetailsStatusType type, Driver driver) {
        this.type = type;
        this.driver = driver;
    }

    public DriverDetailsStatusType getType() {
        return type;
    }
}

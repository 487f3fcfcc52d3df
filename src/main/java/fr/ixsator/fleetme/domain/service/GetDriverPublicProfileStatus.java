/*
 * Pairs the outcome of a driver public-profile request with the Driver it returned. isSuccess
 * reads its flag from the type.
 */
package fr.ixsator.fleetme.domain.service;

import fr.ixsator.fleetme.domain.Driver;

public class GetDriverPublicProfileStatus {
    public final GetDriverPublicProfileStatusType type;
    public final Driver driver;

    public GetDriverPublicProfileStatus(GetDriverPublicProfileStatusType type, Driver driver) {
        this.type = type;
        this.driver = driver;
    }

    /**
     * Used when no driver came back. The driver is left null, so callers must test success before
     * calling getDriver.
     */
    public GetDriverPublicProfileStatus(GetDriverPublicProfileStatusType type) {
        this(type, null);
    }

    public GetDriverPublicProfileStatusType getType() {
        return type;
    }

    public boolean isSuccess() {
        return type.isSuccess();
    }

    public Driver getDriver() {
        return driver;
    }
}

/*
 * Reply holding a driver and the public-profile status under which it was fetched.
 */
package fr.ixsator.fleetme.domain.eventbus.answer;

import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatusType;

public class GetDriverToBeRatedAnswer{
    public final GetDriverPublicProfileStatusType status;
    public final Driver driver;

    public GetDriverToBeRatedAnswer(GetDriverPublicProfileStatusType status, Driver driver) {
        this.status = status;
        this.driver = driver;
    }

    public Driver getDriver() {
        return driver;
    }

    public GetDriverPublicProfileStatusType getStatus() {
        return status;
    }

    /**
     * Depends only on status, not on whether driver is null; a null status throws
     * NullPointerException.
     */
    public boolean isSuccessful(){
        return  status.isSuccess();
    }
}

/*
 * Tells whether location can be obtained by checking the GPS and network providers of a wrapped
 * LocationManager.
 */
package fr.ixsator.fleetme.data.infrastructure;

import android.location.LocationManager;

import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;

public class LocationManagerWrapperImpl implements LocationManagerWrapper {

    public final LocationManager locationManager;

    public LocationManagerWrapperImpl(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public boolean isLocationEnabled(){
        // Either provider being enabled is enough. Both must be off for the result to be false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

}

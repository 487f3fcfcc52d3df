package fr.ixsator.fleetme.presentation.controller;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.presentation.infrastructure.location.AndroidLocationProvider;
import fr.ixsator.fleetme.presentation.infrastructure.location.LocationServicesFactory;

/**
 * Gère la connexion aux services de localisation
 */
public class LocationServicesController {
    public GoogleApiClient googleApiClient;
    public LocationServicesFactory locationServicesFactory;

    /**
     * The client is built once here, so connect(), disconnect() and getCurrentLocation() all act
     * on the same GoogleApiClient instance.
     */
    public LocationServicesController(LocationServicesFactory locationServicesFactory){
        this.locationServicesFactory = locationServicesFactory;
        googleApiClient = locationServicesFactory.buildGoogleApiClient();
    }

    /**
     * Get the current location of the device
     * @return LocationCoordinate object containing current location
     */
    public LocationCoordinate getCurrentLocation(){
        // A new provider is made on each call. It reads the last location through the client from
        // the constructor, so call connect() first.
        AndroidLocationProvider androidLocationProvider = new AndroidLocationProvider(LocationServices.FusedLocationApi);
        return androidLocationProvider.getLastLocation(googleApiClient);
    }

    /**
     * Connect to google location services
     */
    public void connect(){
        googleApiClient.connect();
    }

    /**
     * Disconnect from google location services
     */
    public void disconnect(){
        googleApiClient.disconnect();
    }
}

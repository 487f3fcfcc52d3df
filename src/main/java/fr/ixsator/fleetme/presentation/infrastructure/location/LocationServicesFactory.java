/*
 * Builds a GoogleApiClient for the location API, tied to the activity given at construction. The
 * activity is registered for connection and connection-failure callbacks only when it implements
 * those interfaces, so an activity implementing neither gets a client with no listeners.
 */
package fr.ixsator.fleetme.presentation.infrastructure.location;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Builds the location services client of an activity. The activity receives the connection
 * callbacks when it implements them.
 */
public class LocationServicesFactory {

    public final Activity activity;

    public LocationServicesFactory(Activity activity) {
        this.activity = activity;
    }

    public GoogleApiClient buildGoogleApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API);
        // Each callback interface is checked on its own, so an activity may implement one without
        // the other.
        if (activity instanceof GoogleApiClient.ConnectionCallbacks) {
            builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) activity);
        }
        if (activity instanceof GoogleApiClient.OnConnectionFailedListener) {
            builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) activity);
        }
        return builder.build();
    }
}

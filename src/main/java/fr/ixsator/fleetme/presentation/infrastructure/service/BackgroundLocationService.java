/*
 * A started, bindable service that requests fused location updates and delivers them to
 * LocationUpdatesService through a PendingIntent. onCreate builds that PendingIntent, injects
 * dependencies, builds the Play services client with a high-accuracy request whose intervals come
 * from integer resources, and then connects. Once the client reports a connection, updates are
 * requested, and a suspended connection is reconnected. onDestroy removes the updates if the
 * client is connected and then disconnects.
 */
package fr.ixsator.fleetme.presentation.infrastructure.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ServiceModule;

public class BackgroundLocationService extends Service implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String logTag = "FLEETME " + BackgroundLocationService.class.getSimpleName();

    /**
     * onBind returns this binder, which declares no methods, so a bound client gains only a
     * connection to the running service.
     */
    public IBinder binder = new LocalBinder();

    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public PendingIntent locationPendingIntent;
    public Intent locationUpdatesIntent;

    public ServiceComponent serviceComponent;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Class used for the client Binder.
     */
    public class LocalBinder extends Binder {

    }

    /**
     * Registers this service for both client callbacks, so onConnected and onConnectionSuspended
     * run on client events. The request is built here so that it exists before onConnected passes
     * it on.
     */
    public synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        createLocationRequest();
    }

    public void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Both intervals are read in milliseconds from resources. The fastest interval caps how
        // often updates arrive when location is being produced more often for other requesters.
        locationRequest.setInterval(getResources().getInteger(R.integer.sending_position_interval_in_milliseconds));
        locationRequest.setFastestInterval(getResources().getInteger(R.integer.sending_fatest_position_interval_in_milliseconds));
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public ApplicationComponent getApplicationComponent() {
        return ((FleetMeApplication) getApplication()).getApplicationComponent();
    }

    public final void injectDependencies() {
        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();
        serviceComponent.inject(this);
    }

    public void startLocationUpdates() {
        try {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            // Results are sent to the PendingIntent instead of a callback, so
            // LocationUpdatesService handles each batch. A missing location permission raises
            // SecurityException, which is only logged, and in that case no updates are registered.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationPendingIntent);
        } catch (SecurityException e) {
            Logger.createLogger().e(logTag, "BackgroundLocationService.startLocationUpdates #84" + e.getMessage(), e);
        }
    }

    public void stopLocationUpdates() {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Removal matches on the same PendingIntent that was passed to requestLocationUpdates,
        // which is why it is kept in a field.
        fusedLocationProviderClient.removeLocationUpdates(locationPendingIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The incoming intent is ignored. START_STICKY has the system recreate the service after
        // killing it, and the recreation runs onCreate again and reconnects.
        return START_STICKY;
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The connection to Google Play services was lost for some reason. We call connect() to
        // attempt to re-establish the connection.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationUpdatesIntent = new Intent(this, LocationUpdatesService.class);
        // Request code 1 with FLAG_UPDATE_CURRENT yields a matching PendingIntent each time the
        // service is created, so removal and registration refer to the same target.
        locationPendingIntent = PendingIntent.getService(this, 1,
                locationUpdatesIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        injectDependencies();
        buildGoogleApiClient();
        // Connecting is asynchronous. onConnected fires later and starts updates, so the
        // PendingIntent and request built above must exist before this call.
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        // Updates are requested only after connecting, so there is nothing to remove otherwise.
        // Disconnecting also cancels a connection still in progress.
        if (googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
        googleApiClient.disconnect();
        super.onDestroy();
    }
}

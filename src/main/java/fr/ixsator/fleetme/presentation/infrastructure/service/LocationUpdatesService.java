/*
 * Handles the intents that fused location delivers through a PendingIntent, one at a time on the
 * IntentService worker thread. onCreate injects the event bus. For each intent carrying a
 * LocationResult, the latest location becomes a CurrentPositionAnswer with latitude, longitude,
 * bearing, speed and accuracy, and is posted on the bus. An intent without a result produces only
 * the entry log line, and a null last location is logged instead of posted.
 */
package fr.ixsator.fleetme.presentation.infrastructure.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ServiceModule;

import javax.inject.Inject;

public class LocationUpdatesService extends IntentService {
    @Inject public EventBus eventBus;
    public ServiceComponent serviceComponent;
    public String tag = LocationUpdatesService.class.getSimpleName();

    public LocationUpdatesService() {
        // This name is given to the worker thread that runs onHandleIntent.
        super("Fused Location");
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

    @Override
    public void onCreate() {
        super.onCreate();
        // Injecting here makes eventBus ready before the first onHandleIntent, which runs only
        // after creation.
        injectDependencies();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Logger.createLogger().i(tag, "LocationUpdatesService.onHandleIntent #43 onHandleIntent");

        if (LocationResult.hasResult(intent)) {
            LocationResult locationResult = LocationResult.extractResult(intent);
            // getLastLocation returns the newest location in the batch, and earlier locations from
            // the same result are not posted.
            Location lastKnownLocation = locationResult.getLastLocation();
            if (lastKnownLocation != null)
            {
                CurrentPositionAnswer answer = new CurrentPositionAnswer(
                        lastKnownLocation.getLatitude(),
                        lastKnownLocation.getLongitude(),
                        lastKnownLocation.getBearing(),
                        lastKnownLocation.getSpeed(),
                        lastKnownLocation.getAccuracy()
                );
                eventBus.postEvent(answer);
            }
            else
            {
                Logger.createLogger().log("LocationUpdatesService.onHandleIntent #51  location is null");
            }
        }
    }
}

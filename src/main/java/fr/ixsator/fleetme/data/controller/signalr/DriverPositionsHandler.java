/*
 * SignalR message callback: each DriverPositionResponse the hub delivers is logged at info level
 * and then posted on the event bus given at construction, which is how position updates reach the
 * bus's subscribers.
 */
package fr.ixsator.fleetme.data.controller.signalr;

import android.util.Log;

import com.microsoft.signalr.Action1;

import fr.ixsator.fleetme.data.http.response.DriverPositionResponse;
import fr.ixsator.fleetme.domain.eventbus.EventBus;

public class DriverPositionsHandler implements Action1<DriverPositionResponse> {

    public final EventBus eventBus;

    public DriverPositionsHandler(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void invoke(DriverPositionResponse driverPositionResponse) {


        Log.i("#####", driverPositionResponse.toString());
        // notify the subscriber with the vehicle information
        eventBus.postEvent(driverPositionResponse);

    }
}

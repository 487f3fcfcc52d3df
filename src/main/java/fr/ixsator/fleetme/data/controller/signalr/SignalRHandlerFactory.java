/*
 * Each createHandler call returns a new DriverPositionsHandler bound to the event bus given at
 * construction, so every handler it makes posts to that one bus.
 */
package fr.ixsator.fleetme.data.controller.signalr;

import com.microsoft.signalr.Action1;

import fr.ixsator.fleetme.data.http.response.DriverPositionResponse;
import fr.ixsator.fleetme.domain.eventbus.EventBus;

public class SignalRHandlerFactory {

    public final EventBus eventBus;

    public SignalRHandlerFactory(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public Action1<DriverPositionResponse> createHandler() {
        return new DriverPositionsHandler(eventBus);
    }
}

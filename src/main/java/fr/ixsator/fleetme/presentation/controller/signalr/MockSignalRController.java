/*
 * Implements RealTimeController locally, without a server. connect submits the position handler to
 * a single-thread executor, and disconnect asks the handler to stop. Status queries always report
 * false, and the subscription methods do nothing.
 */
package fr.ixsator.fleetme.presentation.controller.signalr;

import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MockSignalRController implements RealTimeController {

    public final MockDriverPositionHandler positionHandler;
    public final ExecutorService executor;

    public MockSignalRController(MockDriverPositionHandler positionHandler) {
        this.positionHandler = positionHandler;
        // With one thread, a second connect queues the same handler behind the first run until
        // that run returns.
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public boolean connect(String baseUrl) {
        // baseUrl is ignored, and the call always reports success.
        executor.execute(positionHandler);
        return true;
    }

    @Override
    public boolean disconnect() {
        // This only clears the handler's flag. The executor stays alive for later connect calls.
        this.positionHandler.stop();
        return true;
    }

    @Override
    public boolean isSubscribed() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void subscribeToVehicleTrip(String id) {

    }

    @Override
    public void unsubscribeFromAllVehicleTrips(String id) {

    }

    @Override
    public void subscribeToAllVehicleTrips(String id) {

    }

    @Override
    public void unsubscribeFromVehicleTrip(String id) {

    }
}

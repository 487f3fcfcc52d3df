/*
 * Keeps one SignalR hub connection and tracks its subscriptions: a set of single vehicle trip ids
 * and, separately, one network whose trips are all followed. connect builds the connection on
 * first use with both position handlers registered, blocks until the start ends, and then replays
 * the stored network subscription. Subscribe and unsubscribe calls act only while the hub reports
 * CONNECTED. disconnect, which also runs when the hub closes, stops the connection and resets
 * every flag and the id set, so the next connect builds a fresh connection. connect and
 * createHubConnection are not synchronized; the other state-changing methods are.
 */
package fr.ixsator.fleetme.data.controller.signalr;

import android.util.Log;

import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;

import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.data.http.response.DriverPositionResponse;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

import io.reactivex.Completable;

import java.util.HashSet;
import java.util.Set;

public class SignalRControllerImpl implements RealTimeController {

    /**
     * Emptying this set takes the OnVehicleTripPathUpdate handler off the hub, and the next added
     * id registers it again.
     */
    public final Set<String> subscribedTripIds;
    public HubConnection hubConnection;
    public boolean subscribedToAllTrips;
    public boolean subscribed;
    public boolean connected;
    /**
     * Network requested in subscribeToAllVehicleTrips. It is stored even when the hub is not
     * connected, so connect can replay the subscription after a successful start.
     */
    public String allTripsNetwork;
    /**
     * Holds the Completable returned by start(). A non-null value marks that a start was
     * attempted, which disconnect checks before stopping.
     */
    public Completable connectionStart;
    public final Action1<DriverPositionResponse> pathUpdateHandler;
    public final Action1<DriverPositionResponse> allTripsUpdateHandler;
    public final LoggerWrapper loggerWrapper;
    public final TokenDataReader tokenDataReader;
    public final Logger logger ;

    public SignalRControllerImpl(LoggerWrapper loggerWrapper, TokenDataReader tokenDataReader, SignalRHandlerFactory handlerFactory) {
        this.tokenDataReader = tokenDataReader;
        this.loggerWrapper = loggerWrapper;
        this.logger = createLogger(loggerWrapper) ;
        setConnected(false);
        setSubscribed(false);
        subscribedTripIds = new HashSet<>();
        // Two separate handler instances come from the factory, one per hub method, and both post
        // to the factory's event bus.
        pathUpdateHandler = handlerFactory.createHandler();
        allTripsUpdateHandler = handlerFactory.createHandler();
    }

    public static Logger createLogger(LoggerWrapper loggerWrapper) {
        return new Logger() {} ;
    }

    @Override
    public synchronized void subscribeToVehicleTrip(String vehicleTripId) {
        try {
            // When the hub is not connected the call does nothing: the id is not stored and
            // nothing is queued for a later connect.
            if (isConnected()) {
                // The handler is removed before it is added, so only this handler is registered
                // for the method when the first trip id goes in, even if createHubConnection
                // already registered one.
                if (subscribedTripIds.isEmpty()) {
                    hubConnection.remove("OnVehicleTripPathUpdate");
                    hubConnection.on("OnVehicleTripPathUpdate", getPathUpdateHandler(), DriverPositionResponse.class);
                }
                subscribedTripIds.add(vehicleTripId);
                hubConnection.send("SubscribeToVehicleTrip", vehicleTripId);
                setSubscribed(true);
                loggerWrapper.d("##SignalR##", "SignalRControllerImpl.subscribeToVehicleTrip #130 Subscribed to vehicleTrip" + vehicleTripId);
            }
        } catch (Exception e) {
            loggerWrapper.e("##SignalR##", "SignalRControllerImpl.subscribeToVehicleTrip #133 Error while subscribing and not connected: " + e.toString(), e.getCause());
            // Any failure tears down the whole connection through disconnect, dropping every
            // stored trip id and flag.
            disconnect();
            setConnected(false);
        }

    }

    @Override
    public synchronized void subscribeToAllVehicleTrips(String network) {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.subscribeToAllVehicleTrips #161 ask : " + network);

        // Returns early when already subscribed or given no network, so a repeated call sends
        // nothing twice. The replay in connect also stops here while allTripsNetwork is still
        // null.
        if (subscribedToAllTrips || network == null || network.isEmpty()) {
            return;
        }
        allTripsNetwork = network;
        try {
            if (isConnected()) {
                hubConnection.remove("OnVehicleTripPathsUpdate");
                hubConnection.on("OnVehicleTripPathsUpdate", getAllTripsUpdateHandler(), DriverPositionResponse.class);
                hubConnection.send("subscribeToVehicleTrips", allTripsNetwork);
                setSubscribedToAllVehicleTripForNetwork(true);
            }
        } catch (Exception e) {
            loggerWrapper.e("##SignalR##", "Error while subscribing and not connected: " + e.toString(), e);
            setConnected(false);
        }
    }

    @Override
    public synchronized boolean disconnect() {

        // With no connection, or no start ever attempted, nothing is reset and true is returned.
        if (hubConnection == null || connectionStart == null) {
            return true;
        }

        try {
            hubConnection.stop();
        } catch (NullPointerException e) {
            loggerWrapper.e("##SignalR##", "signalRFuture is null", e);
        } finally {
            setConnected(false);
            subscribedTripIds.clear();
            setSubscribed(false);
            setSubscribedToAllVehicleTripForNetwork (false);
            hubConnection = null;
            connectionStart = null;
        }

        return true;
    }

    public final Action1<DriverPositionResponse> getPathUpdateHandler() {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.onVehicleTripPathUpdate #276");
        return pathUpdateHandler;
    }


    public HubConnection createHubConnection(String url) {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.createHubConnection #77 build() : " + isConnected());
        hubConnection = HubConnectionBuilder.create(url).build();

        hubConnection.on("OnVehicleTripPathsUpdate", getAllTripsUpdateHandler(), DriverPositionResponse.class);
        hubConnection.on("OnVehicleTripPathUpdate", getPathUpdateHandler(), DriverPositionResponse.class);

        // Runs disconnect whenever the connection closes. Once hubConnection is null, further
        // disconnect calls return at the early check.
        hubConnection.onClosed(closeError -> {
            Log.d("##SignalR##", "Entering closed state");
            disconnect();
        });
        return hubConnection;
    }

    @Override
    public synchronized boolean isConnected() {
        // Reads the live hub state rather than the connected field, so the result turns false as
        // soon as the library leaves CONNECTED.
        return (hubConnection != null && hubConnection.getConnectionState().equals(HubConnectionState.CONNECTED));
    }


    @Override
    public boolean connect(String url) {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.connect #75 : " + url);
        if (isConnected()) {
            return true;
        }
        // An existing but unconnected hubConnection is reused as is, so the url argument only
        // matters when no connection exists yet.
        if (hubConnection == null && createHubConnection(url) == null) {
            return false;
        }

        try {
            connectionStart = hubConnection.start();

            // This subscription sets the connected field when start completes or fails.
            connectionStart.subscribe(() -> setConnected(true), error -> setConnected(false)).isDisposed();

            // Blocks the calling thread until the handshake ends; a failed start throws here, and
            // connect returns false. Because connect is not synchronized, the wait holds no lock
            // on this instance.
            connectionStart.blockingAwait();

            if (isConnected()) {
                setConnected(true);

                // Only the network subscription is replayed here; single trip ids are not sent
                // again.
                subscribeToAllVehicleTrips(allTripsNetwork);
            }
            return true;
        } catch (Exception e) {
            setConnected(false);
            return false;
        }
    }

    @Override
    public synchronized void unsubscribeFromAllVehicleTrips(String networkId) {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.unsubscribeFromAllVehicleTrips #329");

        // allTripsNetwork stays set after this, so a later connect subscribes to that network
        // again.
        if (isConnected() && isSubscribedToAllTrips()) {
            hubConnection.remove("OnVehicleTripPathsUpdate");
            hubConnection.send("UnsubscribeFromVehicleTrip", allTripsNetwork);
            setSubscribedToAllVehicleTripForNetwork(false);
        }
    }

    @Override
    public synchronized void unsubscribeFromVehicleTrip(String vehicleTripId) {
        if (isConnected() && isSubscribed()) {

            try {
                hubConnection.send("UnsubscribeFromVehicleTrip", vehicleTripId);
            } catch (Exception e) {
                loggerWrapper.e("##SignalR##", "Error while unsubscribing and not connected: " + e.toString(), e);
            }

            // The id is removed locally even if the send failed. Removing the last id also takes
            // the hub handler off, and the next subscribeToVehicleTrip registers it again.
            subscribedTripIds.remove(vehicleTripId);
            if (subscribedTripIds.isEmpty()) {
                hubConnection.remove("OnVehicleTripPathUpdate");
                setSubscribed(false);
            }

        }
    }

    /**
     * Each of the three setters logs the new value before storing it.
     */
    public final synchronized void setSubscribedToAllVehicleTripForNetwork(boolean subscribedToAllVehicleTrips) {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.setSubscribedToAllVehicleTripForNetwork #364 : " + subscribedToAllVehicleTrips);
        this.subscribedToAllTrips = subscribedToAllVehicleTrips;
    }

    public final synchronized void setSubscribed(boolean isSubscribed) {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.setSubscribed #355 : " + isSubscribed);
        this.subscribed = isSubscribed;
    }

    public final Action1<DriverPositionResponse> getAllTripsUpdateHandler() {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.onAllVehicleTripsUpdate #323");
        return allTripsUpdateHandler;
    }

    public synchronized boolean isSubscribedToAllTrips() {
        return subscribedToAllTrips;
    }


    public final synchronized void setConnected(boolean connected) {
        loggerWrapper.i("##SignalR##", "SignalRControllerImpl.setConnected #345 : " + connected);
        this.connected = connected;
    }

    @Override
    public synchronized boolean isSubscribed() {
        return subscribed;
    }
}

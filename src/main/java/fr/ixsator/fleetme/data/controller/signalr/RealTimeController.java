/*
 * Contract for a real-time link: connect to a hub URL, subscribe to or unsubscribe from one
 * vehicle trip or all trips of a network, and query connection and subscription state.
 */
package fr.ixsator.fleetme.data.controller.signalr;

public interface RealTimeController {

    void subscribeToVehicleTrip(String vehicleTripId);

    void subscribeToAllVehicleTrips(String network);

    boolean disconnect();

    boolean connect(String url);

    boolean isConnected();

    boolean isSubscribed();

    void unsubscribeFromAllVehicleTrips(String network);

    void unsubscribeFromVehicleTrip(String vehicleTripId);
}

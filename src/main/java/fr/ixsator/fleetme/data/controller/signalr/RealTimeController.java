package fr.ixsator.fleetme.data.controller.signalr;

public interface RealTimeController {

    void subscribeToVehicleTrip(String vehicledId);

    void subscribeToAllVehicleTrips(String network);

    boolean disconnect();

    boolean connect(String network);

    boolean isConnected();

    boolean isSubscribed();

    void unsubscribeFromAllVehicleTrips(String network);

    void unsubscribeFromVehicleTrip(String vehicledId);
}

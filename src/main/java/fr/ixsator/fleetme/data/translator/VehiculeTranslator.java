package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.GetVehicleResponse;
import fr.ixsator.fleetme.domain.Vehicle;

import javax.inject.Inject;

/**
 * Maps vehicle responses to Vehicle. It holds no state and takes no dependencies.
 */
public class VehiculeTranslator {

    @Inject
    public VehiculeTranslator() {
    }

    /**
     * Convertit l'objet {@link fr.ixsator.fleetme.data.http.response.GetVehicleResponse} reçu du serveur
     * en objet métier {@link Vehicle}.
     *
     * @param vehicleResponse Objet reçu du serveur
     * @return Vehicle Véhicule métier, ou {@link Vehicle#EMPTY} si la réponse est nulle.
     */
    public Vehicle translate(GetVehicleResponse vehicleResponse) {
        if (vehicleResponse == null) {
            return Vehicle.EMPTY;
        }
        // No field is validated or converted. Each value from the response is passed through as
        // is.
        return new Vehicle(vehicleResponse.id,
                vehicleResponse.brand,
                vehicleResponse.model,
                vehicleResponse.licensePlate,
                vehicleResponse.color,
                vehicleResponse.imgUrl,
                vehicleResponse.availableSeats,
                vehicleResponse.driverId);
    }
}

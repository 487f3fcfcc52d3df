/*
 * Maps a server driver response onto a domain Driver by copying each field and renaming several
 * along the way. Nothing is parsed or validated, so the birth date stays a string, and the
 * translator holds no state.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.GetDriverResponse;
import fr.ixsator.fleetme.domain.Driver;

import javax.inject.Inject;

public class DriverTranslator {

    @Inject
    public DriverTranslator() {

    }

    public Driver translate(GetDriverResponse driverEntityResponse) {
        String id = driverEntityResponse.id;
        String firstName = driverEntityResponse.firstName;
        String lastName = driverEntityResponse.lastName;
        boolean enabled = driverEntityResponse.isEnabled;
        String email = driverEntityResponse.email;
        String phone = driverEntityResponse.phoneNumber;
        String dob = driverEntityResponse.birthDate;
        String drivingLicenceId = driverEntityResponse.driverLicenseId;
        String imageUrl = driverEntityResponse.imgUrl;
        String address = driverEntityResponse.address;
        // The subscribedOn value is passed on as the subscription id.
        String subscriptionId = driverEntityResponse.subscribedOn;
        String vehicleId = driverEntityResponse.defaultVehicleId;
        float ratingAverage = driverEntityResponse.ratingAverage;
        int ratingCount = driverEntityResponse.ratingsNumber;
        String biography = driverEntityResponse.miniBio;
        boolean isValidatedByNetwork = driverEntityResponse.isValidatedByNetwork;
        // Held as a Boolean, so a null from the response passes through unchanged.
        Boolean isSmoking = driverEntityResponse.isSmoker;

        // The arguments follow the Driver constructor order, not the order of the locals above;
        // swapping two String arguments would compile without error.
        return new Driver(id, firstName, lastName, phone, imageUrl, vehicleId, drivingLicenceId, address, enabled, email,
                dob, subscriptionId, ratingAverage, ratingCount, biography, isValidatedByNetwork, isSmoking);
    }



}

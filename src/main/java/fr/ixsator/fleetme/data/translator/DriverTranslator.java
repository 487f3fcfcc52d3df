package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.GetDriverResponse;
import fr.ixsator.fleetme.domain.Driver;

import javax.inject.Inject;

public class DriverTranslator {

    @Inject
    public DriverTranslator() {

    }

    /**
     * Copies every GetDriverResponse field. isSmoking stays a boxed Boolean so null passes
     * through, while enabled and isValidatedByNetwork are primitives.
     */
    public Driver translate(GetDriverResponse driverEntityResponse) {
        String id = driverEntityResponse.id;
        String firstName = driverEntityResponse.firstName;
        String lastName = driverEntityResponse.lastName;
        boolean enabled = driverEntityResponse.enabled;
        String email = driverEntityResponse.email;
        String phone = driverEntityResponse.phone;
        String dob = driverEntityResponse.dob;
        String drivingLicenceId = driverEntityResponse.drivingLicenceId;
        String imageUrl = driverEntityResponse.imageUrl;
        String address = driverEntityResponse.address;
        String subscriptionId = driverEntityResponse.subscriptionId;
        String vehicleId = driverEntityResponse.vehicleId;
        float ratingAverage = driverEntityResponse.ratingAverage;
        int ratingCount = driverEntityResponse.ratingCount;
        String biography = driverEntityResponse.biography;
        boolean isValidatedByNetwork = driverEntityResponse.isValidatedByNetwork;
        Boolean isSmoking = driverEntityResponse.isSmoking;

        // Arguments follow the Driver constructor order, not the declaration order: phone,
        // imageUrl and vehicleId come before enabled and email.
        return new Driver(id, firstName, lastName, phone, imageUrl, vehicleId, drivingLicenceId, address, enabled, email,
                dob, subscriptionId, ratingAverage, ratingCount, biography, isValidatedByNetwork, isSmoking);
    }



}

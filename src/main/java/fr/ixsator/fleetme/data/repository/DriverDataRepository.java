/*
 * Both lookups follow the same steps: one provider call, a status-code test, then translation only
 * on success. A translator therefore never sees a failed response. Callers tell a real driver or
 * vehicle from the placeholder by the status type, not by the object.
 */
package fr.ixsator.fleetme.data.repository;

import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.http.response.GetDriverResponse;
import fr.ixsator.fleetme.data.http.response.GetVehicleResponse;
import fr.ixsator.fleetme.data.translator.DriverTranslator;
import fr.ixsator.fleetme.data.translator.VehiculeTranslator;
import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.Vehicle;
import fr.ixsator.fleetme.domain.repository.DriverRepository;
import fr.ixsator.fleetme.domain.service.DriverDetailsStatus;
import fr.ixsator.fleetme.domain.service.DriverDetailsStatusType;
import fr.ixsator.fleetme.domain.service.VehicleDetailsStatus;
import fr.ixsator.fleetme.domain.service.VehicleDetailsStatusType;

/**
 * Answers driver and vehicle lookups through the data provider. A status code of 0 means success;
 * any other code is mapped through the status type's fromCode, with an EMPTY result.
 */
public class DriverDataRepository implements DriverRepository {

    public final DriverTranslator driverTranslator;
    public final VehiculeTranslator vehiculeTranslator;
    public final DataProvider dataProvider;

    public DriverDataRepository(DriverTranslator driverTranslator, VehiculeTranslator vehiculeTranslator, DataProvider dataProvider) {
        this.driverTranslator = driverTranslator;
        this.vehiculeTranslator = vehiculeTranslator;
        this.dataProvider = dataProvider;
    }

    @Override
    public VehicleDetailsStatus getVehicleDetails(String vehicleId) {
        GetVehicleResponse response = dataProvider.getVehicle(vehicleId);
        // The code is read once and used both for the test and for fromCode; for example, a code
        // of 3 gives VehicleDetailsStatusType.fromCode(3) paired with Vehicle.EMPTY.
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            // The translator receives the whole response, not a nested field.
            return new VehicleDetailsStatus(VehicleDetailsStatusType.SUCCESS, vehiculeTranslator.translate(response));
        } else {
            return new VehicleDetailsStatus(VehicleDetailsStatusType.fromCode(statusCode), Vehicle.EMPTY);
        }
    }

    @Override
    public DriverDetailsStatus getDriverDetails(String driverId) {
        // Same flow as getVehicleDetails, using the driver translator and Driver.EMPTY; the driver
        // id is passed to the provider unchanged.
        GetDriverResponse response = dataProvider.getDriver(driverId);
        final int statusCode = response.statusCode;
        if (statusCode == 0) {
            return new DriverDetailsStatus(DriverDetailsStatusType.SUCCESS, driverTranslator.translate(response));
        } else {
            return new DriverDetailsStatus(DriverDetailsStatusType.fromCode(statusCode), Driver.EMPTY);
        }
    }
}

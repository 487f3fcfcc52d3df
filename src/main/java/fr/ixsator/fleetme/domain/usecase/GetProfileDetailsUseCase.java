/*
 * Loads a driver's details, then the details of the vehicle linked to that driver, and posts one
 * combined answer on the event bus. The driver lookup runs first because its result supplies the
 * vehicle id, and the vehicle lookup is skipped when the driver lookup fails. The answer carries
 * both objects and one success flag, which is true only when both lookups succeed.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetDriverProfileDetailsAnswer;
import fr.ixsator.fleetme.domain.repository.DriverRepository;
import fr.ixsator.fleetme.domain.service.DriverDetailsStatus;
import fr.ixsator.fleetme.domain.service.VehicleDetailsStatus;

public class GetProfileDetailsUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final DriverRepository driverRepository;
    public final String driverId;


    public GetProfileDetailsUseCase(final EventBus eventBus,
                                    final AnswerFactory answerFactory,
                                    final DriverRepository driverRepository,
                                    final String driverId
                                    ) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.driverId = driverId;
        this.driverRepository = driverRepository;
    }

    @Override
    public void execute() {
        // Starts at DEFAULT so the answer still has a vehicle status to read when the driver
        // lookup fails and no vehicle request is made.
        VehicleDetailsStatus vehicleStatus = VehicleDetailsStatus.DEFAULT;
        DriverDetailsStatus driverStatus = driverRepository.getDriverDetails(driverId);
        boolean success = driverStatus.getType().isSuccess();
        if (success) {
            String vehicleId = driverStatus.getDriver().getVehicleId();
            vehicleStatus = driverRepository.getVehicleDetails(vehicleId);
            success = vehicleStatus.getType().isSuccess();
        }
        GetDriverProfileDetailsAnswer answer = answerFactory.createGetDriverProfileDetailsAnswer(driverStatus.getDriver(), vehicleStatus.getVehicle(), success);
        eventBus.postEvent(answer);
    }
}

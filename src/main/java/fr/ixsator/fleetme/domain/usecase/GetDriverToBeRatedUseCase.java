/*
 * Fetches a driver's public profile by id and posts it, with the status type, as the driver to be
 * rated.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatus;
import fr.ixsator.fleetme.domain.service.GetDriverPublicProfileStatusType;

public class GetDriverToBeRatedUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String driverId;

    public GetDriverToBeRatedUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, String driverId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.driverId = driverId;
    }

    @Override
    public void execute() {

        GetDriverPublicProfileStatusType type;
        // Driver.EMPTY stays in place on the failure path, so a failed lookup still posts a driver
        // object.
        Driver driver = Driver.EMPTY;

        GetDriverPublicProfileStatus status = userRepository.getDriverPublicProfile(driverId);
        // A null status and an unsuccessful one are both reduced to UNKNOWN_ERROR, so the
        // repository's specific error type is not forwarded.
        if (status != null && status.isSuccess()) {
            driver = status.getDriver();
            type = status.getType();
        } else {
            type = GetDriverPublicProfileStatusType.UNKNOWN_ERROR;
        }

        eventBus.postEvent(
                answerFactory.createGetDriverToBeRatedAnswer(type, driver));
    }
}

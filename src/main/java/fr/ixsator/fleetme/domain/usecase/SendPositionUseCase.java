package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.repository.UserRepository;

/**
 * Sends the passenger's position, stamped with the current time. Nothing is answered.
 */
public class SendPositionUseCase implements UseCase {

    public final UserRepository userRepository;
    public final DateTimeManager dateTimeManager;
    public final double latitude;
    public final double longitude;

    public SendPositionUseCase(UserRepository userRepository,
                               DateTimeManager dateTimeManager,
                               double latitude,
                               double longitude) {
        this.userRepository = userRepository;
        this.dateTimeManager = dateTimeManager;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void execute() {
        // The current time as an ISO date-time in UTC, the form the server reads.
        String timestamp = dateTimeManager.getCurrentIsoDateTime();
        userRepository.updateLocation(latitude, longitude, timestamp);
    }
}

/*
 * Fetches the passenger's details from the user repository, saves the passenger back through the
 * repository when the fetch succeeds, and posts the status type and passenger as an answer on the
 * event bus. The save happens before the post, so any listener reacting to the answer runs after
 * the save has been made.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserDetailsAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;

public class GetUserDetailsUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;


    /**
     *  Construction
     * @param eventBus The following EventBus instance that will receive the event
     */
    public GetUserDetailsUseCase(final EventBus eventBus,
                                 final AnswerFactory answerFactory,
                                 final UserRepository userRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {

        Passenger passenger;
        PassengerDetailsStatus passengerDetailsStatus = userRepository.getPassengerDetails(true);
        passenger = passengerDetailsStatus.getPassenger();
        // Only an exact SUCCESS type triggers the save. Any other type posts the passenger without
        // saving it.
        if (passengerDetailsStatus.getType().equals(PassengerDetailsStatusType.SUCCESS)) {
            userRepository.savePassenger(passenger);
        }

        final GetUserDetailsAnswer answer = answerFactory.createUserDetailsAnswer(passengerDetailsStatus.getType(), passenger);
        eventBus.postEvent(answer);
    }
}

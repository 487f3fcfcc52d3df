/*
 * Requests a trip plan and reports it. execute passes departureId, arrivalId and departureTime to
 * the user repository, hands the status's type and plan list to the answer factory, and posts the
 * answer on the event bus. The three inputs are final fields fixed by the constructor, so an
 * instance always asks for the same journey.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetVehicleTripsPlanAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatus;

/**
 * Plans the vehicle trips from the departure stop to the arrival stop at the given time.
 */
public class GetVehicleTripsPlanUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String departureId;
    public final String arrivalId;
    /**
     * Passed on as given; its format is not checked or converted here.
     */
    public final String departureTime;

    public GetVehicleTripsPlanUseCase(final EventBus eventBus,
                                      final AnswerFactory answerFactory,
                                      final UserRepository userRepository,
                                      final String departureId,
                                      final String arrivalId,
                                      final String departureTime) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.departureTime = departureTime;
    }

    @Override
    public void execute() {
        // The argument order must match getVehicleTripsPlan's; all three are Strings, so swapping
        // departure and arrival would still compile.
        GetVehicleTripsPlanStatus status = userRepository.getVehicleTripsPlan(departureId, arrivalId, departureTime);
        // A failed call still answers, with an empty list.
        GetVehicleTripsPlanAnswer answer = answerFactory.createGetVehicleTripsPlanAnswer(status.getType(), status.getVehicleTripPlans());
        eventBus.postEvent(answer);
    }
}

/*
 * Runs one request-and-report cycle. execute asks the user repository for the network's
 * information by networkId, has the answer factory wrap the returned status, and posts that answer
 * on the event bus. The fields are final and set by the constructor, so each instance always
 * repeats the same request.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.NetworkInfoAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.NetworkInfoStatus;

/**
 * Fetches the network's information (its pages and contacts) and reports it with its status.
 */
public class GetNetworkInfoUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String networkId;

    public GetNetworkInfoUseCase(final EventBus eventBus,
                                 final AnswerFactory answerFactory,
                                 final UserRepository userRepository,
                                 final String networkId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.networkId = networkId;
    }

    @Override
    public void execute() {
        // execute waits for the repository to return, and the answer is posted only after that,
        // with the status passed on untouched whatever it is.
        NetworkInfoStatus status = userRepository.getNetworkInfo(networkId);
        NetworkInfoAnswer answer = answerFactory.createNetworkInfoAnswer(status);
        eventBus.postEvent(answer);
    }
}

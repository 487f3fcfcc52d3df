/*
 * Looks up the route summary for one stop and reports it. execute calls the network repository
 * with stopId, splits the returned status into its type and summary for the answer factory, and
 * posts the resulting answer on the event bus. The inputs are final fields set by the constructor.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetStopRouteSummaryAnswer;
import fr.ixsator.fleetme.domain.repository.NetworkRepository;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatus;

/**
 * Fetches the lines serving the stop given by stopId.
 */
public class GetStopRouteSummaryUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final NetworkRepository networkRepository;
    public final String stopId;

    public GetStopRouteSummaryUseCase(final EventBus eventBus,
                                      final AnswerFactory answerFactory,
                                      final NetworkRepository networkRepository,
                                      final String stopId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.networkRepository = networkRepository;
        this.stopId = stopId;
    }

    @Override
    public void execute() {
        // The status is read once and both of its parts go into the same answer, so the type and
        // the summary always come from one call.
        GetStopRouteSummaryStatus status = networkRepository.getStopRouteSummary(stopId);
        // On failure the repository gives StopRouteSummary.EMPTY, which the answer carries.
        GetStopRouteSummaryAnswer answer = answerFactory.createGetStopRouteSummaryAnswer(status.getType(), status.getStopRouteSummary());
        eventBus.postEvent(answer);
    }
}

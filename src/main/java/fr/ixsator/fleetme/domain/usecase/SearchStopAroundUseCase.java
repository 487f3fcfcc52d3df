/*
 * Runs a location-based stop search through the user repository and posts the results as a
 * SearchStopAnswer on the event bus. The answer's success flag is derived from the status type,
 * which is also passed along. Its third argument is true here and false in SearchStopUseCase, the
 * only constant that differs between the two answer calls.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SearchStopAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatus;

import java.util.Set;

/**
 * Searches for at most maxStops stops around a "lat,lon" location, optionally limited to the
 * given routes.
 */
public class SearchStopAroundUseCase implements UseCase
{
    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String networkId;
    public final String location;
    /**
     * Passed straight to the repository with no bound checked here, so a zero or negative value
     * reaches the repository unchanged.
     */
    public final int maxStops;
    public final Set<String> routeIds;

    public SearchStopAroundUseCase(final UserRepository userRepository,
                                   final EventBus eventBus,
                                   final AnswerFactory answerFactory,
                                   final String networkId,
                                   final String location,
                                   final int maxStops,
                                   final Set<String> routeIds) {
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.networkId = networkId;
        this.location = location;
        this.maxStops = maxStops;
        this.routeIds = routeIds;
    }

    @Override
    public void execute()
    {
        // This overload takes maxStops before routeIds, the reverse of SearchStopUseCase. Swapping
        // the two calls selects the other search.
        final SearchStopResultsStatus status =
                userRepository.searchStopResults(networkId, location, maxStops, routeIds);

        // getResults() is read even when the type reports failure, so the repository's status must
        // carry a results object on every outcome.
        final SearchStopAnswer answer = answerFactory.createSearchStopAnswer(
                status.getType().isSuccess(),
                status.getResults().getStops(),
                true,
                status.getType());

        eventBus.postEvent(answer);
    }
}

/*
 * Runs a text stop search within one network through the user repository and posts the stops, a
 * success flag and the status type as a SearchStopAnswer on the event bus. The third answer
 * argument is false here and true in SearchStopAroundUseCase, the only constant that differs
 * between the two answer calls.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SearchStopAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatus;

import java.util.Set;

/**
 * Searches at most maxStops stops of a network from a text query, optionally limited to the
 * given routes.
 */
public class SearchStopUseCase implements UseCase
{
    public static final String TAG = "FLEETME " + SearchStopUseCase.class.getSimpleName();
    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String networkId;
    public final String query;
    public final Set<String> routeIds;
    /**
     * Forwarded without any check, so a zero or negative limit reaches the repository as is.
     */
    public final int maxStops;

    public SearchStopUseCase(final UserRepository userRepository,
            final EventBus eventBus,
            final AnswerFactory answerFactory,
            final String networkId,
            final String query,
            final Set<String> routeIds,
            final int maxStops)
    {
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.networkId = networkId;
        this.query = query;
        this.routeIds = routeIds;
        this.maxStops = maxStops;
    }

    @Override
    public void execute()
    {
        // routeIds comes before maxStops here, which picks a different overload from the one
        // SearchStopAroundUseCase uses.
        final SearchStopResultsStatus status =
                userRepository.searchStopResults(networkId, query, routeIds, maxStops);

        // Results are read on failure too, so the status must provide a results object whatever
        // its type.
        final SearchStopAnswer answer = answerFactory.createSearchStopAnswer(
                status.getType().isSuccess(),
                status.getResults().getStops(),
                false,
                status.getType());

        eventBus.postEvent(answer);
    }
}

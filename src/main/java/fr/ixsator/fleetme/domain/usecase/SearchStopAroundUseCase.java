package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SearchStopAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatus;

import java.util.Set;

/**
 * Searches for stops around a point within a radius, optionally limited to a set of stop types.
 */
public class SearchStopAroundUseCase implements UseCase
{
    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String searchQuery;
    public final String cityCode;
    public final int radius;
    public final Set<String> stopTypes;

    public SearchStopAroundUseCase(final UserRepository userRepository,
                                   final EventBus eventBus,
                                   final AnswerFactory answerFactory,
                                   final String searchQuery,
                                   final String cityCode,
                                   final int radius,
                                   final Set<String> stopTypes) {
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.searchQuery = searchQuery;
        this.cityCode = cityCode;
        this.radius = radius;
        this.stopTypes = stopTypes;
    }

    @Override
    public void execute()
    {
        // This overload takes radius before stopTypes, the reverse of SearchStopUseCase. Swapping
        // the two calls selects the other search.
        final SearchStopResultsStatus status =
                userRepository.searchStopResults(searchQuery, cityCode, radius, stopTypes);

        // The true flag marks this answer as coming from the around-search. getResults() is read
        // even on failure, so the status must always hold a results object.
        final SearchStopAnswer answer = answerFactory.createSearchStopAnswer(
                status.getType().isSuccess(),
                status.getResults().getStops(),
                true,
                status.getType());

        eventBus.postEvent(answer);
    }
}

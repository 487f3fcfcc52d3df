package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.SearchStopAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SearchStopResultsStatus;

import java.util.Set;

/**
 * Searches stops from a text query within a city, filtered by stop types and radius.
 */
public class SearchStopUseCase implements UseCase
{
    public static final String TAG = "FLEETME " + SearchStopUseCase.class.getSimpleName();
    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String searchQuery;
    public final String cityCode;
    public final Set<String> stopTypes;
    public final int radius;

    public SearchStopUseCase(final UserRepository userRepository,
            final EventBus eventBus,
            final AnswerFactory answerFactory,
            final String searchQuery,
            final String cityCode,
            final Set<String> stopTypes,
            final int radius)
    {
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.searchQuery = searchQuery;
        this.cityCode = cityCode;
        this.stopTypes = stopTypes;
        this.radius = radius;
    }

    @Override
    public void execute()
    {
        // stopTypes comes before radius here, which picks a different overload from the one
        // SearchStopAroundUseCase uses.
        final SearchStopResultsStatus status =
                userRepository.searchStopResults(searchQuery, cityCode, stopTypes, radius);

        // The false flag tells this answer apart from the around-search. Results are read even on
        // failure, so they must not be null.
        final SearchStopAnswer answer = answerFactory.createSearchStopAnswer(
                status.getType().isSuccess(),
                status.getResults().getStops(),
                false,
                status.getType());

        eventBus.postEvent(answer);
    }
}

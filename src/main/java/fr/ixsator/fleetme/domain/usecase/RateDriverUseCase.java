/*
 * Saves a passenger's rating of the driver for one vehicle trip through the user repository and
 * posts the resulting status type on the event bus. The trip id and the rating are checked at
 * construction, so an instance never holds null for either. A null status from the repository is
 * turned into UNKNOWN_ERROR, so a null status still yields an answer.
 */
package fr.ixsator.fleetme.domain.usecase;

import com.google.common.base.Preconditions;

import fr.ixsator.fleetme.domain.Rating;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatus;
import fr.ixsator.fleetme.domain.service.SaveDriverRatingStatusType;

public class RateDriverUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final String vehicleTripId;
    public final Rating rating;


    /**
     *  Construction
     * @param eventBus The following EventBus instance that will receive the event
     */
    public RateDriverUseCase(final EventBus eventBus,
                             final AnswerFactory answerFactory,
                             final UserRepository userRepository,
                             final String vehicleTripId,
                             final Rating rating) {
        // Guava's checkArgument throws IllegalArgumentException with the given message, so a null
        // id fails at construction rather than later inside execute.
        Preconditions.checkArgument(vehicleTripId != null, "Vehicle Trip ID cannot be null");
        Preconditions.checkArgument(rating != null, "Saved Ratings cannot be null");
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.vehicleTripId = vehicleTripId;
        this.rating = rating;
    }

    @Override
    public void execute() {

        SaveDriverRatingStatus status = userRepository.saveDriverRating(vehicleTripId, rating);
        SaveDriverRatingStatusType type = null != status? status.getType() : SaveDriverRatingStatusType.UNKNOWN_ERROR;

        eventBus.postEvent(answerFactory.createSaveRatedDriverAnswer(type));
    }
}

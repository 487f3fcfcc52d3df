/*
 * Sends an edited passenger profile and reports the outcome. execute passes the nine profile
 * values to the user repository's updatePassengerInfo, hands the returned status's type to the
 * answer factory, and posts the resulting answer on the event bus. The values are final fields
 * fixed by the constructor, so each instance always sends the same update.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.UpdatePassengerInfoAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatus;

/**
 * Updates the passenger's profile on the server. Values are passed on in the repository's order;
 * a null one is left to the repository.
 */
public class UpdatePassengerInfoUseCase implements UseCase {

    public final EventBus eventBus;
    public final UserRepository userRepository;
    public final AnswerFactory answerFactory;
    public final String dateOfBirth;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String phoneId;
    public final String subscriptionId;
    public final String promoCodeId;
    public final String miniBio;

    /**
     * The three collaborators come first, in a different order from RegistrationUseCase's
     * constructor; the nine Strings follow in field order, so the compiler cannot catch two that
     * are swapped.
     */
    public UpdatePassengerInfoUseCase(EventBus eventBus,
                                      UserRepository userRepository,
                                      AnswerFactory answerFactory,
                                      String dateOfBirth,
                                      String email,
                                      String firstName,
                                      String lastName,
                                      String phoneNumber,
                                      String phoneId,
                                      String subscriptionId,
                                      String promoCodeId,
                                      String miniBio) {
        this.eventBus = eventBus;
        this.userRepository = userRepository;
        this.answerFactory = answerFactory;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.phoneId = phoneId;
        this.subscriptionId = subscriptionId;
        this.promoCodeId = promoCodeId;
        this.miniBio = miniBio;
    }

    @Override
    public void execute() {
        // The Strings go out in the same order they came in, ending with promoCodeId and miniBio,
        // so this call and the constructor must change together.
        UpdatePassengerInfoStatus status = userRepository.updatePassengerInfo(dateOfBirth, email, firstName, lastName,
                phoneNumber, phoneId, subscriptionId, promoCodeId, miniBio);
        // Only the type is forwarded, as the status holds nothing else.
        UpdatePassengerInfoAnswer answer = answerFactory.createUpdatePassengerInfoAnswer(status.getType());
        eventBus.postEvent(answer);
    }
}

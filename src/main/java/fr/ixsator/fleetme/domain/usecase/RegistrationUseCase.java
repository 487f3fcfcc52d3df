/*
 * Submits a new passenger's details and reports the outcome. execute calls the user repository's
 * register, keeps only the type of the returned status, and reduces it to a success flag and a
 * status code for the answer factory before posting the answer on the event bus. All inputs are
 * final fields fixed by the constructor, so running execute twice sends the same registration
 * twice.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.PassengerRegistrationAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.RegistrationStatusType;

/**
 * Registers a new passenger. The registered passenger is not stored here: the caller signs in
 * afterwards, which stores it.
 */
public class RegistrationUseCase implements UseCase {

    public final UserRepository userRepository;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final String birthDate;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phoneId;
    public final String phoneNumber;
    public final String password;
    public final String networkId;
    public final String subscriptionId;
    public final String promoCode;

    /**
     * The constructor's order differs from the order register takes, and every value is a String,
     * so the compiler cannot catch two that are swapped; match each one by name.
     */
    public RegistrationUseCase(UserRepository userRepository,
                               EventBus eventBus,
                               AnswerFactory answerFactory,
                               String birthDate,
                               String email,
                               String firstName,
                               String lastName,
                               String phoneId,
                               String phoneNumber,
                               String password,
                               String networkId,
                               String subscriptionId,
                               String promoCode) {
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.birthDate = birthDate;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneId = phoneId;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.networkId = networkId;
        this.subscriptionId = subscriptionId;
        this.promoCode = promoCode;
    }

    @Override
    public void execute() {
        // The arguments follow register's order, not the constructor's: subscriptionId comes
        // first, and phoneId comes just before promoCode.
        RegistrationStatusType status = userRepository.register(subscriptionId, birthDate, firstName, lastName, phoneNumber,
                email, password, networkId, phoneId, promoCode).getType();
        // The HTTP status travels with the answer so the presenter can tell an existing account.
        PassengerRegistrationAnswer answer = answerFactory.createPassengerRegistrationAnswer(status.isSuccess(), status.getCode());
        // For example, EXISTING_ACCOUNT arrives as (false, 409) and UNKNOWN_ERROR as (false, -1),
        // so negative codes reach the receiver too.
        eventBus.postEvent(answer);
    }
}

/*
 * Authenticates the user with a login and password and posts one login answer on the event bus.
 * After a successful login it fetches, saves and checks the passenger's details. Each step needs
 * the one before it: authentication, then the detail fetch, the save and the phone check. A
 * successful login is downgraded to PHONE_NUMBER_NOT_CERTIFIED when the phone number differs from
 * the certified one.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.UserLoginAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.AuthenticationStatus;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;

public class UserAuthenticationUseCase implements UseCase {

    public final EventBus eventBus;
    public final String login;
    public final String password;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;

    /**
     * Constructor
     * @param eventBus The following EventBus instance that will receive the event
     * @param login The login of the User to authenticate
     * @param password The password of the User to authenticate
     * @param answerFactory The factory creating the answer
     * @param userRepository The repository wrapping the external services
     */
    public UserAuthenticationUseCase(final EventBus eventBus,
                                     final String login,
                                     final String password,
                                     final AnswerFactory answerFactory,
                                     final UserRepository userRepository) {
        this.eventBus = eventBus;
        this.login = login;
        this.password = password;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {
        AuthenticationStatus userAuthenticationStatus;
        // UNKNOWN_ERROR is kept when the repository returns null for authentication, so the answer
        // still has a type.
        AuthenticationStatusType authenticationStatusType = AuthenticationStatusType.UNKNOWN_ERROR;

        // DEFAULT is what gets posted when authentication fails and the detail fetch is skipped.
        PassengerDetailsStatus passengerDetailsStatus = PassengerDetailsStatus.DEFAULT;

        userAuthenticationStatus = userRepository.authenticate(login, password);
        if(userAuthenticationStatus != null) {
            authenticationStatusType = userAuthenticationStatus.getType();

            if (authenticationStatusType.isSuccess()) {
                passengerDetailsStatus = userRepository.getPassengerDetails(true);
                // Only an exact SUCCESS saves the passenger and runs the phone check. Any other
                // detail type leaves the authentication type as it was, while the failed details
                // still go into the answer.
                if (passengerDetailsStatus.getType().equals(PassengerDetailsStatusType.SUCCESS)) {
                    final Passenger passenger = passengerDetailsStatus.getPassenger();
                    userRepository.savePassenger(passenger);
                    final String phoneNumber = passenger.getPhoneNumber();
                    // Example: phone "A" with certified "A" keeps the success type, and phone "A"
                    // with certified null or "B" becomes PHONE_NUMBER_NOT_CERTIFIED. A null or
                    // empty phone never causes the downgrade.
                    if (phoneNumber!=null && !phoneNumber.isEmpty() && !phoneNumber.equals(passenger.getCertifiedPhoneNumber())) {
                        authenticationStatusType = AuthenticationStatusType.PHONE_NUMBER_NOT_CERTIFIED;
                    }
                }
            }
        }

        final UserLoginAnswer answer = answerFactory.createUserLoginAnswer(passengerDetailsStatus, authenticationStatusType);
        eventBus.postEvent(answer);
    }
}

package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.DeviceCredential;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.DeleteDeviceCredentialStatus;
import fr.ixsator.fleetme.domain.service.GetCredentialsStatus;
import fr.ixsator.fleetme.domain.service.GetPhoneImeiNumberStatus;

/**
 * Logs the device out by deleting the credential whose device name matches the phone IMEI, then
 * logging out of the repository.
 */
public class UserLogoutUseCase implements UseCase {

    public static final String TAG = "FLEETME " + UserLogoutUseCase.class.getSimpleName();
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final boolean clearCredentials;

    public UserLogoutUseCase(final EventBus eventBus,
                             final AnswerFactory answerFactory,
                             final UserRepository userRepository,
                             final boolean clearCredentials) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.clearCredentials = clearCredentials;
    }

    @Override
    public void execute() {
        // The endpoint is retrieved before any credential call, whatever its outcome. Each later
        // step runs only if the one before it succeeded.
        userRepository.retrieveEndpoint();
        GetCredentialsStatus credentialsStatus = userRepository.getCredentials();
        if (!credentialsStatus.getType().isSuccess()) {
            // A credentials failure reports that failure's own code with success false.
            eventBus.postEvent(answerFactory.createUserLogoutAnswer(credentialsStatus.getType().getCode(), false, clearCredentials));
            return;
        }

        final GetPhoneImeiNumberStatus phoneImeiNumberStatus = userRepository.getPhoneImeiNumber();
        if (!phoneImeiNumberStatus.getType().isSuccess()) {
            // Code 0 with success false is also used when no credential matches, so callers cannot
            // tell those two cases apart by code.
            eventBus.postEvent(answerFactory.createUserLogoutAnswer(0, false, clearCredentials));
            return;
        }

        String credentialId = null;
        // The first credential whose device name equals the IMEI wins, and any later match is
        // ignored.
        for (DeviceCredential credential : credentialsStatus.getCredentials()) {
            if (credential.getDeviceName().equals(phoneImeiNumberStatus.getPhoneImeiNumber())) {
                credentialId = credential.getId();
                break;
            }
        }
        if (null == credentialId) {
            eventBus.postEvent(answerFactory.createUserLogoutAnswer(0, false, clearCredentials));
            return;
        }

        final DeleteDeviceCredentialStatus deleteCredentialStatus = userRepository.deleteDeviceCredential(credentialId);
        if (!deleteCredentialStatus.getType().isSuccess()) {
            eventBus.postEvent(answerFactory.createUserLogoutAnswer(deleteCredentialStatus.getType().getCode(), false, clearCredentials));
            return;
        }

        // Logout happens only after the matching credential is deleted. 0 with success true marks
        // the only successful path, and clearCredentials is passed through unchanged on every
        // path.
        userRepository.logout();
        eventBus.postEvent(answerFactory.createUserLogoutAnswer(0, true, clearCredentials));
    }
}

package fr.ixsator.fleetme.domain.eventbus.answer;

/**
 * statusCode is the code of the step that failed, 0 when none did. clearCredentials tells that
 * the logout was asked to clear the stored session.
 */
public class UserLogoutAnswer {
    public final int statusCode;
    public final boolean success;
    public final boolean clearCredentials;

    public UserLogoutAnswer(int statusCode, boolean success, boolean clearCredentials) {
        this.statusCode = statusCode;
        this.success = success;
        this.clearCredentials = clearCredentials;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean shouldClearCredentials() {
        return clearCredentials;
    }
}

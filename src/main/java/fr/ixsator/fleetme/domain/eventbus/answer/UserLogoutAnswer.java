package fr.ixsator.fleetme.domain.eventbus.answer;

/**
 * statusCode is the code of the step that failed, 0 when none did. loggedOut tells that the
 * logout was asked to clear the stored session.
 */
public class UserLogoutAnswer {
    public final int statusCode;
    public final boolean success;
    public final boolean loggedOut;

    public UserLogoutAnswer(int statusCode, boolean success, boolean loggedOut) {
        this.statusCode = statusCode;
        this.success = success;
        this.loggedOut = loggedOut;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }
}

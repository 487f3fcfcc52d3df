package fr.ixsator.fleetme.domain.eventbus.answer;

/**
 * status is the HTTP status of the request, which the message mapper turns into a text.
 */
public class ChangePasswordAnswer {
    public final boolean success;
    public final int status;

    public ChangePasswordAnswer(boolean success, int status) {
        this.success = success;
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }
}

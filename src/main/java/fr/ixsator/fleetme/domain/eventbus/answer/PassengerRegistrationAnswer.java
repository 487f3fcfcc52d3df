package fr.ixsator.fleetme.domain.eventbus.answer;

/**
 * status is the HTTP status of the registration request, which the message mapper turns into a
 * text.
 */
public class PassengerRegistrationAnswer {
    public final boolean success;
    public final int status;

    public PassengerRegistrationAnswer(boolean success, int status) {
        this.success = success;
        this.status = status;
    }

    public boolean isSuccessful() {
        return success;
    }

    public int getStatus() {
        return status;
    }
}

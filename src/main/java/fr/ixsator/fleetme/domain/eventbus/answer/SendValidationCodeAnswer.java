package fr.ixsator.fleetme.domain.eventbus.answer;

/**
 * statusCode is the HTTP status of the request, which the message mapper turns into a text.
 */
public class SendValidationCodeAnswer {
    public final boolean success;
    public final int statusCode;

    public SendValidationCodeAnswer(boolean success, int statusCode) {
        this.success = success;
        this.statusCode = statusCode;
    }

    public boolean isSuccessful() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

/*
 * Maps the outcome of an interactive search to title and message resources, which are identical
 * for every constant. fromHttpStatus does a first-match scan on httpStatus.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;

/**
 * Contains all possible message for InteractiveSearch
 */
public enum InteractiveSearchMessage {

    /**
     * Status 0 selects this constant.
     */
    FIELD_INVALID(0, 0, R.string.interactive_search_activity__field_error, R.string.interactive_search_activity__field_error),
    UNKNOWN_ERROR(1, -1, R.string.error__unknown, R.string.error__unknown),
    NETWORK_ERROR(2, -2, R.string.error__network, R.string.error__network),
    SUCCESS(3, 200, R.string.success, R.string.success);

    public final int code;
    public final int messageRes;
    public final int titleRes;
    public final int httpStatus;

    InteractiveSearchMessage(int code, int httpStatus, int titleRes, int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public static InteractiveSearchMessage fromHttpStatus(int httpStatus) {
        for (InteractiveSearchMessage interactiveSearchMessage : InteractiveSearchMessage.values()) {
            if (interactiveSearchMessage.getHttpStatus() == httpStatus) {
                return interactiveSearchMessage;
            }
        }
        // The fallback is FIELD_INVALID rather than UNKNOWN_ERROR, so a 500 reply yields the field
        // error. Only -1 yields UNKNOWN_ERROR, and -2 yields NETWORK_ERROR.
        return FIELD_INVALID;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getMessageRes() {
        return messageRes;
    }
}

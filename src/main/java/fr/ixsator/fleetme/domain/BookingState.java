package fr.ixsator.fleetme.domain;

/**
 * Booking states, each with a numeric code and a text label. fromLabel scans them in declaration
 * order and falls back to UNKNOWN_STATE when nothing matches, a null label included.
 */
public enum BookingState {
    UNKNOWN_STATE(-1, ""),
    REQUESTED(0, "Requested"),
    ACCEPTED(1, "Accepted"),
    REJECTED(2, "Rejected"),
    SIMULATED(3, "Simulated"),
    /**
     * The label is spelt "Canceled", and matching is exact and case-sensitive.
     */
    CANCELLED(4, "Canceled");

    public final int code;
    public final String label;

    BookingState(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static BookingState fromLabel(String label) {
        for (BookingState state : BookingState.values()) {
            if (state.label.equals(label)) {
                return state;
            }
        }
        return UNKNOWN_STATE;
    }

}

package fr.ixsator.fleetme.domain;

/**
 * Check-in outcomes, each with a numeric code and a text label. fromLabel maps a label back to its
 * state by exact, case-sensitive comparison in declaration order.
 */
public enum CheckInState {
    UNKNOWN_STATE(-1, ""),
    COMPLETED(0, "Completed"),
    NO_PASSENGER(1, "NoPassenger"),
    NO_DRIVER(2, "NoDriver"),
    DRIVER_CANCELED(3, "DriverCanceled"),
    PASSENGER_CANCELED(4, "PassengerCanceled"),
    SIMULATED(5, "Simulated");
    public final int code;
    public final String label;

    CheckInState(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static CheckInState fromLabel(String label) {
        for (CheckInState state : CheckInState.values()) {
            if (state.label.equals(label)) {
                return state;
            }
        }
        // Unmatched labels, null included, fall back to UNKNOWN_STATE instead of throwing.
        return UNKNOWN_STATE;
    }

    public String getLabel() {
        return label;
    }

}

/*
 * Enumerates the three outcomes of a stop search with their ids, codes and success flags, and maps
 * a code back to an outcome.
 */
package fr.ixsator.fleetme.domain.service;

public enum SearchStopResultsStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ISSUE(-2, -2, false),
    SUCCESS(1, 200, true);

    public final int id;
    public final int code;
    public final boolean success;

    SearchStopResultsStatusType(int id, int code, boolean success) {
        this.id = id;
        this.code = code;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    /**
     * fromCode(200) gives SUCCESS and fromCode(-2) gives NETWORK_ISSUE; any other code, 404
     * included, gives UNKNOWN_ERROR.
     */
    public static SearchStopResultsStatusType fromCode(int code) {
        for (SearchStopResultsStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }

    /**
     * Gives the same value as getCode.
     */
    public int getHttpStatus() {
        return code;
    }
}

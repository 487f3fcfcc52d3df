/*
 * Authentication outcomes, each with an id, a code matched by fromCode, a success flag and a
 * reportable flag.
 */
package fr.ixsator.fleetme.domain.service;

public enum AuthenticationStatusType {
    PHONE_NUMBER_NOT_CERTIFIED(-4, -4, false, false),
    NO_AUTHENT(-3, -3, false, false),
    NETWORK_ISSUE(-2, -2, false, false),
    UNKNOWN_ERROR(-1, -1, false, true),
    WRONG_PASSWORD_OR_EMAIL(0, 400, false, true),
    USER_NOT_KNOWN(1, 401, false, true),
    TOO_MANY_ATTEMPTS(2, 429, false, false),
    SUCCESS(3, 0, true, false);

    public final int id;
    public final int code;
    public final boolean success;
    /**
     * True only for UNKNOWN_ERROR, WRONG_PASSWORD_OR_EMAIL and USER_NOT_KNOWN.
     */
    public final boolean reportable;

    AuthenticationStatusType(int id, int code, boolean success, boolean reportable) {
        this.id = id;
        this.code = code;
        this.success = success;
        this.reportable = reportable;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isReportable() {
        return reportable;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear search over codes: SUCCESS uses code 0, so fromCode(0) gives SUCCESS, fromCode(400)
     * gives WRONG_PASSWORD_OR_EMAIL, and an unmatched code such as 500 gives UNKNOWN_ERROR.
     */
    public static AuthenticationStatusType fromCode(int code) {
        for (AuthenticationStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}

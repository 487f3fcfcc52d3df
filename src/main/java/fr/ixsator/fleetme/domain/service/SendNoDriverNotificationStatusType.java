/*
 * Enumerates the outcomes of the no-driver report with their ids, codes and success flags; the
 * success code is 204.
 */
package fr.ixsator.fleetme.domain.service;

public enum SendNoDriverNotificationStatusType {
    UNKNOWN_ERROR(-1, -1, false),
    NETWORK_ERROR(-2, -2, false),
    SUCCESS(1, 204, true);

    public final int id;
    public final int code;
    public final boolean success;

    SendNoDriverNotificationStatusType(int id, int code, boolean success) {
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
     * Returns the first value whose code matches; 204 gives SUCCESS, while 200 or any other
     * unlisted code gives UNKNOWN_ERROR.
     */
    public static SendNoDriverNotificationStatusType fromCode(int code) {
        for (SendNoDriverNotificationStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }
}

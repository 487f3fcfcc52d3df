/*
 * Translates the status of a vehicle trip-plan request into title and message resources and a
 * domain status type. fromHttpStatus scans the constants in declaration order, returns the first
 * whose httpStatus equals the argument, and falls back to UNKNOWN_ERROR.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.service.GetVehicleTripsPlanStatusType;

/**
 * Contains all possible message for GetTripPlan
 */

public enum GetTripPlanMessage {

    UNKNOWN_ERROR(-1, -1, GetVehicleTripsPlanStatusType.UNKNOWN_ERROR, R.string.trip_plan_activity__get_plan_list_title,
            R.string.login_activity__error_network),
    /**
     * NO_CONTENT and UNAUTHORIZED share code -2 and the same strings. Only httpStatus (404 or 401)
     * and statusType tell them apart, so callers that need the difference must read statusType.
     */
    NO_CONTENT(-2, 404, GetVehicleTripsPlanStatusType.NO_CONTENT, R.string.trip_plan_activity__get_plan_list_title,
            R.string.login_activity__error_network),
    UNAUTHORIZED(-2, 401, GetVehicleTripsPlanStatusType.UNAUTHORIZED, R.string.trip_plan_activity__get_plan_list_title,
            R.string.login_activity__error_network),

    SUCCESS(1, 200, GetVehicleTripsPlanStatusType.SUCCESS, R.string.trip_plan_activity__get_plan_list_title,
            R.string.trip_plan_activity__get_trip_plan_list_message_ok);

    public final int code;
    public final int titleRes;
    public final int messageRes;

    public final int httpStatus;
    public final GetVehicleTripsPlanStatusType statusType;

    GetTripPlanMessage(int code, int httpStatus, GetVehicleTripsPlanStatusType statusType, int titleRes, int messageRes) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.statusType = statusType;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public static GetTripPlanMessage fromHttpStatus(int httpStatus) {
        for (GetTripPlanMessage GetTripPlanMessage : GetTripPlanMessage.values()) {
            if (GetTripPlanMessage.getHttpStatus() == httpStatus) {
                return GetTripPlanMessage;
            }
        }
        // A 500 reply, for example, finds no match and comes back as UNKNOWN_ERROR.
        return UNKNOWN_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getMessageRes() {
        return messageRes;
    }
}

/*
 * Pairs each authentication outcome from the domain layer with a numeric code and the string
 * resource shown on the login screen. fromStatusType scans the constants in declaration order and
 * returns the first whose status type equals the argument.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;

public enum AuthenticationAnswerMessage {

    NETWORK_ISSUE(-2, AuthenticationStatusType.NETWORK_ISSUE, R.string.login_activity__auth_network_issue),
    UNKNOWN_ERROR(-1, AuthenticationStatusType.UNKNOWN_ERROR, R.string.login_activity__auth_unknown_error),

    WRONG_PASSWORD_OR_EMAIL(0, AuthenticationStatusType.WRONG_PASSWORD_OR_EMAIL, R.string.login_activity__auth_wrong_password),

    TOO_MANY_ATTEMPTS(1, AuthenticationStatusType.TOO_MANY_ATTEMPTS, R.string.login_activity__auth_too_many_attempts),

    SUCCESS(2, AuthenticationStatusType.SUCCESS, R.string.login_activity__auth_succes);


    /**
     * The lookup matches on statusType, not on this code.
     */
    public final int code;
    public final AuthenticationStatusType statusType;
    public final int messageRes;

    AuthenticationAnswerMessage(int code, AuthenticationStatusType statusType, int messageRes){
        this.code = code;
        this.statusType = statusType;
        this.messageRes = messageRes;
    }

    public AuthenticationStatusType getStatusType(){
        return statusType;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public static AuthenticationAnswerMessage fromStatusType(AuthenticationStatusType statusType){
        for (AuthenticationAnswerMessage authenticationAnswerMessage : values()) {

            if(authenticationAnswerMessage.getStatusType().equals(statusType)){
                return authenticationAnswerMessage;
            }
        }
        // Any status with no matching constant falls back to UNKNOWN_ERROR. That includes null,
        // because equals on a constant's status type returns false for it.
        return UNKNOWN_ERROR;
    }
}

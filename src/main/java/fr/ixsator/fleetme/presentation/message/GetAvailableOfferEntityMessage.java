/*
 * Turns the status of an available-offers request into a message resource and a domain status
 * type. fromHttpStatus returns the first constant whose httpStatus matches, so 215 gives
 * DENIED_UNKNOWN_ACCOUNT and 105 gives UNEXPECTED_ERROR. Unmatched values give UNKNOW_ERROR.
 */
package fr.ixsator.fleetme.presentation.message;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.service.GetAvailableOfferStatusType;

public enum GetAvailableOfferEntityMessage {


    NETWORK_ISSUE(-2, -2, R.string.activity_choose_offer__update_error_message, GetAvailableOfferStatusType.NETWORK_ISSUE),
    UNKNOW_ERROR(-1, -1, R.string.create_account_activity__unknow_error_message, GetAvailableOfferStatusType.UNKNOW_ERROR),
    /**
     * Status 0 selects OK, whose message resource is 0, so it carries no string to show.
     */
    OK(0, 0, 0, GetAvailableOfferStatusType.OK),
    DENIED_UNKNOWN_ACCOUNT(1, 215, R.string.activity_choose_offer__update_error_message,GetAvailableOfferStatusType.DENIED_UNKNOWN_ACCOUNT),
    /**
     * Reports the same domain status as UNKNOW_ERROR, but with the offer-update message instead of
     * the account-creation one.
     */
    UNEXPECTED_ERROR(3, 105, R.string.activity_choose_offer__update_error_message,GetAvailableOfferStatusType.UNKNOW_ERROR);

    public final int code;
    public final int httpStatus;
    public final int messageRes;
    public final GetAvailableOfferStatusType statusType;

    GetAvailableOfferEntityMessage(int code, int httpStatus, int messageRes, GetAvailableOfferStatusType statusType){
        this.code = code;
        this.httpStatus = httpStatus;
        this.messageRes = messageRes;
        this.statusType = statusType;
    }

    public static GetAvailableOfferEntityMessage fromHttpStatus(int httpStatus) {
        for (GetAvailableOfferEntityMessage createAnAccountResultMessage : GetAvailableOfferEntityMessage.values()) {
            if (createAnAccountResultMessage.httpStatus == httpStatus) {
                return createAnAccountResultMessage;
            }
        }
        return UNKNOW_ERROR;
    }

    public int getMessageRes() {
        return messageRes;
    }

}

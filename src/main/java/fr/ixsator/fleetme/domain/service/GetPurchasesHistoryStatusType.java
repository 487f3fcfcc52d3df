package fr.ixsator.fleetme.domain.service;

/**
 * SUCCESS has code 0, the status the purchase history message maps to OK. SUBSCRIBE and PROMOCODE stand for a
 * subscription or a promo code that allows booking without tickets.
 */
public enum GetPurchasesHistoryStatusType {
    UNKNOW_ERROR(-1, -1, false),
    NETWORK_ISSUE(-2, -2, false),
    GET_AVAILABLE_OFFER_ERROR(-3, -3, false),
    SUCCESS(0, 0, true),
    SUBSCRIBE(1, 1, true),
    PROMOCODE(2, 2, true),
    UNAUTHORIZED_ERROR(3, 401, false);

    public final int id;
    public final int code;
    public final boolean success;

    GetPurchasesHistoryStatusType(int id, int code, boolean success) {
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

    public static GetPurchasesHistoryStatusType fromCode(int code) {
        for (GetPurchasesHistoryStatusType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOW_ERROR;
    }
}

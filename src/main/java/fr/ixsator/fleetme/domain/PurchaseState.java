/*
 * Payment states of a purchase, each with a numeric code and the string value that identifies it.
 */
package fr.ixsator.fleetme.domain;

public enum PurchaseState {
        PAYED_PURCHASE(0, "90"),
        ISSUE_PURCHASE_DURING_PAYMENT(1, "50"),
        PURCHASE_TO_PAY(2, "10");

        public final int code;
        public final String value;

        PurchaseState(int code, String value) {
            this.code = code;
            this.value = value;
        }

        public String getValue(){
            return value;
        }

        /**
         * True only for the exact value of PAYED_PURCHASE; any other string, null included, gives
         * false.
         */
        public static boolean isPayed(String value){
            if(PurchaseState.PAYED_PURCHASE.getValue().equals(value)){
                return true;
            }
            return false;
        }
    }

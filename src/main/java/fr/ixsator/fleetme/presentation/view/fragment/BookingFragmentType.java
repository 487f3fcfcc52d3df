/*
 * Numbers the two booking list kinds and pairs each with a label string resource; fromValue maps a
 * number back to its constant.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum BookingFragmentType {

    MY_PENDING_BOOKINGS(0, R.string.booking_activity_pending_booking),
    MY_CONFIRMED_BOOKING(1, R.string.booking_activity_confirmed_booking);

    public final int value;

    public final int labelRes;

    BookingFragmentType(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    /**
     * Linear search over values(); any unmatched number falls back to MY_PENDING_BOOKINGS, e.g. 1
     * gives MY_CONFIRMED_BOOKING but 7 gives MY_PENDING_BOOKINGS.
     */
    public static BookingFragmentType fromValue(int value) {

        for (BookingFragmentType bookingFragmentType : BookingFragmentType.values()) {
            if (bookingFragmentType.getValue() == value) {
                return bookingFragmentType;
            }
        }

        return BookingFragmentType.MY_PENDING_BOOKINGS;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getValue() {
        return value;
    }
}

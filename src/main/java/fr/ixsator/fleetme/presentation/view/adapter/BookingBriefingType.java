/*
 * Lists the briefing cases shown after a trip starts or a booking succeeds, each with a title
 * string, a message string and a one-way flag. Both booking success cases share the same title and
 * message and differ only in oneWay.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import fr.ixsator.fleetme.alterneo.passenger.R;

public enum BookingBriefingType {
    /**
     * Constructor order is id, title, message, oneWay, while the field declarations below list the
     * message first.
     */
    VEHICLE_TRIP_STARTED(0, R.string.booking_briefing_activity__driver_on_its_way_text, R.string.booking_briefing_activity__briefing_started_trip_text, false),
    BOOKING_SUCCESS_ONE_WAY(1, R.string.booking_briefing_activity__booking_request_sent, R.string.booking_briefing_activity__briefing_booking_success_text, true),
    BOOKING_SUCCESS_ROUND_TRIP(2, R.string.booking_briefing_activity__booking_request_sent, R.string.booking_briefing_activity__briefing_booking_success_text, false);

    public final int messageRes;
    public final boolean oneWay;
    public final int titleRes;
    public final int id;

    BookingBriefingType(int id, int titleRes, int messageRes, boolean oneWay) {
        this.id = id;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.oneWay = oneWay;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}

/*
 * Maps each booking display state to the visibility of five parts of the driver information view,
 * plus two flags. The visibility values are the View constants VISIBLE and GONE, so hidden parts
 * take no space.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.view.View;

public enum DriverInformationType {
    /**
     * Argument order is code, header, driver, arrival, action, footer, noArrival, accepted.
     * Example: BOOKING_ACCEPTED shows the driver, arrival and action parts but hides the header
     * and footer.
     */
    BOOKING_INFO(0, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, false, false),
    /**
     * Has the same visibility as BOOKING_INFO and differs only in the noArrival flag.
     */
    BOOKING_INFO_NO_ARRIVAL(1, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true, false),
    /**
     * The only state that shows the footer; accepted is true only for BOOKING_ACCEPTED.
     */
    BOOKING_PENDING(2, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, false, false),
    BOOKING_ACCEPTED(3, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, false, true),
    BOOKING_COMPLETED(4, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, false, false);
    public final int code;
    public final int headerVisibility;
    public final int driverVisibility;
    public final int arrivalVisibility;
    public final int actionVisibility;
    public final int footerVisibility;
    public final boolean noArrival;
    public final boolean accepted;

    DriverInformationType(int code, int headerVisibility, int driverVisibility, int arrivalVisibility, int actionVisibility, int footerVisibility, boolean noArrival, boolean accepted) {
        this.code = code;
        this.headerVisibility = headerVisibility;
        this.driverVisibility = driverVisibility;
        this.arrivalVisibility = arrivalVisibility;
        this.actionVisibility = actionVisibility;
        this.footerVisibility = footerVisibility;
        this.noArrival = noArrival;
        this.accepted = accepted;
    }

    public int getHeaderVisibility() {
        return headerVisibility;
    }

    public int getDriverVisibility() {
        return driverVisibility;
    }

    public int getActionVisibility() {
        return actionVisibility;
    }

    public int getArrivalVisibility() {
        return arrivalVisibility;
    }

    public int getFooterVisibility() {
        return footerVisibility;
    }

    public boolean isNoArrival() {
        return noArrival;
    }

    public boolean isAccepted() {
        return accepted;
    }
}

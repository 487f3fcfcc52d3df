/*
 * Trip screen data: a long availableTime and the last validation time as a preformatted string,
 * both final and returned unchanged by their getters.
 */
package fr.ixsator.fleetme.presentation.model;

public class MyTripViewModel implements ViewModel {

    public final long availableTime;
    public final String lastValidationTime;

    public MyTripViewModel(long availableTime, String lastValidationTime) {
        this.availableTime = availableTime;
        this.lastValidationTime = lastValidationTime;
    }

    public long getAvailableTime() {
        return availableTime;
    }

    public String getLastValidationTime() {
        return lastValidationTime;
    }
}

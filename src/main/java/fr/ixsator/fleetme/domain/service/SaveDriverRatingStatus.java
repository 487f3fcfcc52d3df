/*
 * Holds the single outcome of saving a driver rating, set once by the constructor.
 */
package fr.ixsator.fleetme.domain.service;

public class SaveDriverRatingStatus {
    public final SaveDriverRatingStatusType type;

    public SaveDriverRatingStatus(SaveDriverRatingStatusType type) {
        this.type = type;
    }

    public SaveDriverRatingStatusType getType() {
        return type;
    }
}

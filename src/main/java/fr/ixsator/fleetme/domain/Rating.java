/*
 * Holds one rating of a driver: the driver's id, the score and an optional comment. All are set
 * once by the constructor, with no range check on the score.
 */
package fr.ixsator.fleetme.domain;

/**
 * A passenger's rating of a driver.
 */
public class Rating {
    public final String driverId;
    public final float score;
    public final String comment;

    public Rating(String driverId, float score, String comment) {
        this.driverId = driverId;
        this.score = score;
        this.comment = comment;
    }

    public String getDriverId() {
        return driverId;
    }

    public float getScore() {
        return score;
    }

    public String getComment() {
        return comment;
    }
}

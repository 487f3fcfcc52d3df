package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a driver rating: the score, the comment and the rated trip.
 */
public class RatingRequestBody {
    @SerializedName("Score")
    public int score;

    @SerializedName("Comment")
    public String comment;

    @SerializedName("TripId")
    public String tripId;

    public RatingRequestBody(int score, String comment, String tripId) {
        this.score = score;
        this.comment = comment;
        this.tripId = tripId;
    }
}

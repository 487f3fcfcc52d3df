/*
 * Builds StopPoint domain objects from two kinds of response. One is a full stop point with code,
 * image and comments, and the other is a logical stop with its route ids. Both paths convert the
 * location through the injected LocationTranslator. translateLogicalStops skips logical stops that
 * report themselves empty before translating the rest.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.LogicalStopResponse;
import fr.ixsator.fleetme.data.http.response.StopPointResponse;
import fr.ixsator.fleetme.domain.StopPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StopPointTranslator {

    //region Attributes
    public final LocationTranslator locationTranslator;
    //endregion

    //region Constructor
    @Inject
    public StopPointTranslator(LocationTranslator locationTranslator) {
        this.locationTranslator = locationTranslator;
    }
    //endregion

    //region Public Methods
    public StopPoint translateStopPoint(StopPointResponse stopPointResponse) {
        // Uses the StopPoint constructor that takes code, image URL and comments, unlike
        // translateLogicalStop.
        return new StopPoint(
                stopPointResponse.stopPointId,
                stopPointResponse.name,
                stopPointResponse.code,
                stopPointResponse.imgUrl,
                stopPointResponse.comments,
                locationTranslator.translate(stopPointResponse.location)
        );
    }

    public List<StopPoint> translateLogicalStops(List<LogicalStopResponse> logicalStopResponses) {
        List<StopPoint> stopPoints = new ArrayList<>();
        // The list must not be null, as it is iterated directly. Entries whose isEmpty() returns
        // true are skipped, so the output can be shorter than the input.
        for (LogicalStopResponse logicalStopResponse : logicalStopResponses) {
            if (!logicalStopResponse.isEmpty()) {
                stopPoints.add(translateLogicalStop(logicalStopResponse));
            }
        }
        return stopPoints;
    }

    public StopPoint translateLogicalStop(LogicalStopResponse logicalStopResponse) {
        // Uses the StopPoint constructor that takes route ids in place of code, image and
        // comments.
        return new StopPoint(
                logicalStopResponse.id,
                logicalStopResponse.name,
                locationTranslator.translate(logicalStopResponse.location),
                logicalStopResponse.routeIds
        );
    }
    //endregion
}

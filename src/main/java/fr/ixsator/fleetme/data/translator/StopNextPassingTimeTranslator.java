/*
 * Converts next-passing-time responses for a stop into StopNextDriverPassingTime domain objects,
 * each describing one upcoming departure. An object holds the arrival and departure stops, the
 * driver, route styling, the pattern name, the vehicle trip and rating figures. The departure time
 * is the only field converted, parsed through the injected DateTimeManager, and every other value
 * is copied unchanged. translateStopNextPassingTimes maps a list in order through
 * translateStopNextPassingTime.
 */
package fr.ixsator.fleetme.data.translator;

import fr.ixsator.fleetme.data.http.response.StopNextPassingTimeDataResponse;
import fr.ixsator.fleetme.domain.StopNextDriverPassingTime;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StopNextPassingTimeTranslator {

    //region Attributes
    public final DateTimeManager dateTimeManager;
    //endregion

    //region Constructor
    @Inject
    public StopNextPassingTimeTranslator(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }
    //endregion

    //region Public Methods
    public StopNextDriverPassingTime translateStopNextPassingTime(StopNextPassingTimeDataResponse stopNextPassingTimeDataResponse) {
        // Arguments are positional, grouped as arrival stop, departure stop with its time, driver,
        // route styling, pattern name, then trip and rating values. Reordering them would silently
        // swap fields of the same type.
        return new StopNextDriverPassingTime(
                stopNextPassingTimeDataResponse.arrivalId,
                stopNextPassingTimeDataResponse.arrivalLogicalId,
                stopNextPassingTimeDataResponse.arrivalName,

                stopNextPassingTimeDataResponse.departureId,
                stopNextPassingTimeDataResponse.departureLogicalId,
                stopNextPassingTimeDataResponse.departureName,
                dateTimeManager.parseDate(stopNextPassingTimeDataResponse.departureTime),

                stopNextPassingTimeDataResponse.driverId,
                stopNextPassingTimeDataResponse.driverName,
                stopNextPassingTimeDataResponse.driverImgUrl,

                stopNextPassingTimeDataResponse.routeColor,
                stopNextPassingTimeDataResponse.routeShortName,
                stopNextPassingTimeDataResponse.routeTextColor,

                stopNextPassingTimeDataResponse.routePatternName,

                stopNextPassingTimeDataResponse.vehicleTripId,
                stopNextPassingTimeDataResponse.ratingAverage,
                stopNextPassingTimeDataResponse.ratingsNumber);
    }

    public List<StopNextDriverPassingTime> translateStopNextPassingTimes(List<StopNextPassingTimeDataResponse> stopNextPassingTimeDataResponses) {
        List<StopNextDriverPassingTime> passingTimes = new ArrayList<>();
        // A null list gives an empty list. Otherwise each response gives one passing time, in the
        // same order.
        if (stopNextPassingTimeDataResponses != null) {
            for (StopNextPassingTimeDataResponse stopNextPassingTimeDataResponse : stopNextPassingTimeDataResponses) {
                passingTimes.add(translateStopNextPassingTime(stopNextPassingTimeDataResponse));
            }
        }

        return passingTimes;
    }
    //endregion
}

/*
 * Turns StopNextDriverPassingTime domain objects into StopNextPassingTimeViewModel objects for
 * display. Identifiers, names, route fields and rating fields are copied as read. The passing time
 * is rendered several ways through the shared DateTimeManager: as time text, as a month label cut
 * to MONTH_SIZE characters, as a day written with DAY_PATTERN, as a today flag and as a minute
 * count. transformList applies transform to each element and keeps input order.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.StopNextDriverPassingTime;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.StopNextPassingTimeViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StopNextPassingTimeModelMapper {

    /**
     * Upper bound on the month label length: longer formatShortMonth results are cut, and shorter
     * ones are kept as they are.
     */
    public static final int MONTH_SIZE = 4;
    /**
     * DecimalFormat pattern with two mandatory digits, so a value of 7 is written as 07 and 12
     * stays 12.
     */
    public static final String DAY_PATTERN = "00";

    public final DateTimeManager dateTimeManager;

    @Inject
    public StopNextPassingTimeModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    // Transform StopNextDriverPassingTime entitie to a viewmodel
    public StopNextPassingTimeViewModel transform(StopNextDriverPassingTime stopNextDriverPassingTime) {
        String vehicleTripId = stopNextDriverPassingTime.getVehicleTripId();
        String departureLogicalId = stopNextDriverPassingTime.getDepartureLogicalId();
        String arrivalLogicalId = stopNextDriverPassingTime.getArrivalLogicalId();
        String departureId = stopNextDriverPassingTime.getDepartureId();
        String arrivalId = stopNextDriverPassingTime.getArrivalId();
        String passingTime = dateTimeManager.formatTime(stopNextDriverPassingTime.getPassingTime());
        String monthDateTime = dateTimeManager.formatShortMonth(stopNextDriverPassingTime.getPassingTime());
        // For example, a 6-character month text keeps its first 4 characters, while a 3-character
        // one passes through whole. formatShortMonth must not return null, because length() is
        // called on its result.
        String month = monthDateTime.length() > MONTH_SIZE ? monthDateTime.substring(0, MONTH_SIZE) :
            monthDateTime;
        // A new DecimalFormat is made on every call, so no formatter object is shared between
        // calls or threads.
        String date =
            dateTimeManager.formatDayOfMonth(stopNextDriverPassingTime.getPassingTime(),
                new DecimalFormat(DAY_PATTERN));
        String startPointAddress = stopNextDriverPassingTime.getDepartureName();
        String destinationPointAddress = stopNextDriverPassingTime.getArrivalName();
        String driverName = stopNextDriverPassingTime.getDriverName();
        String driverImgUrl = stopNextDriverPassingTime.getDriverImgUrl();
        String lineName = stopNextDriverPassingTime.getRouteShortName();
        String lineColor = stopNextDriverPassingTime.getRouteColor();
        String driverId = stopNextDriverPassingTime.getDriverId();
        String routePatternName = stopNextDriverPassingTime.getRoutePatternName();
        // today and minutesFromNow are both derived from the passing time, but the constructor
        // receives minutesFromNow before today, the reverse of the order they are read here.
        boolean today = dateTimeManager.isToday(stopNextDriverPassingTime.getPassingTime());
        long minutesFromNow = dateTimeManager.getMinutesFromNow(stopNextDriverPassingTime.getPassingTime());
        float ratingAverage = stopNextDriverPassingTime.getRatingAverage();
        int ratingNumber = stopNextDriverPassingTime.getRatingsNumber();
        // The constructor takes driverImgUrl before driverName, the reverse of the order read
        // above. A swap would go unnoticed because both are strings.
        return new StopNextPassingTimeViewModel(vehicleTripId, departureLogicalId, arrivalLogicalId, departureId, arrivalId,
            passingTime, month, date, startPointAddress, destinationPointAddress, driverImgUrl, driverName, lineName,
            lineColor, driverId, minutesFromNow, today, routePatternName, ratingAverage, ratingNumber);

    }

    //Transform a StopNextDriverPassingTime entities list to a viewmodels list
    public List<StopNextPassingTimeViewModel> transformList(List<StopNextDriverPassingTime> stopNextDriverPassingTimes) {
        List<StopNextPassingTimeViewModel> viewModels = new ArrayList<>();
        // A null list produces an empty list. A null element inside the list fails in transform at
        // its first getter call.
        if(stopNextDriverPassingTimes != null) {
            for (StopNextDriverPassingTime stopNextDriverPassingTime : stopNextDriverPassingTimes) {
                viewModels.add(transform(stopNextDriverPassingTime));
            }
        }
        return viewModels;
    }
}

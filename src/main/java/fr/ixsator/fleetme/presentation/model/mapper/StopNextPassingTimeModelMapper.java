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
     * The number of leading characters of the formatted date kept as the month label.
     */
    public static final int MONTH_SIZE = 4;
    /**
     * DecimalFormat pattern that pads a number to at least two digits. For example, 5 becomes "05"
     * and 12 stays "12".
     */
    public static final String DAY_PATTERN = "00";

    public final DateTimeManager dateTimeManager;

    @Inject
    public StopNextPassingTimeModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    // Transform StopNextDriverPassingTime entitie to a viewmodel
    public StopNextPassingTimeViewModel transform(StopNextDriverPassingTime stopNextDriverPassingTime) {
        String stopId = stopNextDriverPassingTime.getStopId();
        String lineCode = stopNextDriverPassingTime.getLineCode();
        String lineName = stopNextDriverPassingTime.getLineName();
        String direction = stopNextDriverPassingTime.getDirection();
        String destination = stopNextDriverPassingTime.getDestination();
        // The time, month, day, today flag and epoch below all derive from the same passing time,
        // so they stay consistent with each other.
        String passingTime = dateTimeManager.formatTime(stopNextDriverPassingTime.getPassingTime());
        String monthDateTime = dateTimeManager.formatShortMonth(stopNextDriverPassingTime.getPassingTime());
        // A formatted date longer than four characters is cut to its first four. For example, a
        // 10-character date keeps indexes 0 to 3. Dates of four characters or fewer are kept
        // whole.
        String month = monthDateTime.length() > MONTH_SIZE ? monthDateTime.substring(0, MONTH_SIZE) :
            monthDateTime;
        String date =
            dateTimeManager.formatDayOfMonth(stopNextDriverPassingTime.getPassingTime(),
                new DecimalFormat(DAY_PATTERN));
        String driverName = stopNextDriverPassingTime.getDriverName();
        String driverId = stopNextDriverPassingTime.getDriverId();
        String status = stopNextDriverPassingTime.getStatus();
        String statusLabel = stopNextDriverPassingTime.getStatusLabel();
        String vehichleName = stopNextDriverPassingTime.getVehicleName();
        String network_label = stopNextDriverPassingTime.getRouteName();
        String mission = stopNextDriverPassingTime.getMission();
        String comment = stopNextDriverPassingTime.getComment();
        boolean today = dateTimeManager.isToday(stopNextDriverPassingTime.getPassingTime());
        long minutesFromNow = dateTimeManager.getMinutesFromNow(stopNextDriverPassingTime.getPassingTime());
        float delay = stopNextDriverPassingTime.getDelay();
        int order = stopNextDriverPassingTime.getOrder();
        // The constructor takes statusLabel before status, the reverse of the order read above. A
        // swap would go unnoticed because both are strings.
        return new StopNextPassingTimeViewModel(stopId, lineCode, lineName, direction, destination,
            passingTime, month, date, driverName, driverId, statusLabel, status, vehichleName,
            network_label, mission, minutesFromNow, today, comment, delay, order);

    }

    //Transform a StopNextDriverPassingTime entities list to a viewmodels list
    public List<StopNextPassingTimeViewModel> transformList(List<StopNextDriverPassingTime> stopNextDriverPassingTimes) {
        List<StopNextPassingTimeViewModel> viewModels = new ArrayList<>();
        // Null input returns an empty list instead of throwing.
        if(stopNextDriverPassingTimes != null) {
            for (StopNextDriverPassingTime stopNextDriverPassingTime : stopNextDriverPassingTimes) {
                viewModels.add(transform(stopNextDriverPassingTime));
            }
        }
        return viewModels;
    }
}

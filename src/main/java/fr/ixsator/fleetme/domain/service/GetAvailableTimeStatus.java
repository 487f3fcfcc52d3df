package fr.ixsator.fleetme.domain.service;

/**
 * availableTimes is the validity left in milliseconds and startTime the transfer time; endTime and selectedTime
 * are the last validation date and the server's reply date, as sent.
 */
public class GetAvailableTimeStatus {
    public final GetAvailableTimeStatusType type;
    public final long availableTimes;
    public final long startTime;
    public final String endTime;
    public final String selectedTime;

    public GetAvailableTimeStatus(GetAvailableTimeStatusType type, long availableTimes, long startTime, String endTime, String selectedTime) {
        this.type = type;
        this.availableTimes = availableTimes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selectedTime = selectedTime;
    }

    public GetAvailableTimeStatusType getType() {
        return type;
    }

    public long getAvailableTimes() {
        return availableTimes;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    public boolean isValid() {
        return type == GetAvailableTimeStatusType.TIME_AVAILABLE;
    }
}

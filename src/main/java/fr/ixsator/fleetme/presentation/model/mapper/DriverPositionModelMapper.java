/*
 * Converts one DriverPositionResponse, a driver id with a list of coordinate samples, into
 * DynamicDriverPointViewModel points for the map. Latitude and longitude arrive as strings and are
 * parsed with Double.parseDouble. Each sample is linked to the point before it, which gives a time
 * difference through DateTimeManager and a bearing through Location.distanceBetween. The first
 * sample links to previousFramePointToLink, and each later sample links to the preceding sample in
 * the same response. A sample whose time difference is zero yields null and is left out, so the
 * output can hold fewer points than there are samples.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.data.http.response.DriverPositionCoordinatesResponse;
import fr.ixsator.fleetme.data.http.response.DriverPositionResponse;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;

import java.util.ArrayList;
import java.util.List;

public class DriverPositionModelMapper {

    public final DateTimeManager dateTimeManager;

    /**
     * Location.distanceBetween writes the distance in results[0], the initial bearing in degrees
     * in results[1] and the final bearing in results[2], so this index selects the initial
     * bearing.
     */
    public static final int BEARING_INDEX = 1;

    /**
     * Bearing given to the first point when there is no previous frame point to measure from.
     */
    public static final int DEFAULT_BEARING = 0;

    /**
     * Time difference given to the first point when there is no previous frame point.
     */
    public static final int DEFAULT_DURATION = 1;

    public DriverPositionModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Empty coordinates give an empty list. An unparseable latitude or longitude throws
     * NumberFormatException from Double.parseDouble. Example: for samples A, B and C, if the
     * difference between A and B is 0, then B is dropped, but C is still measured against B
     * because linking uses the preceding sample in the list, not the last point kept.
     */
    public List<DynamicDriverPointViewModel> transformToDynamicDriverPointViewModels(DriverPositionResponse driverPositionResponse, DynamicDriverPointViewModel previousFramePointToLink) {
        List<DynamicDriverPointViewModel> dynamicDriverPointViewModels = new ArrayList<>();

        List<DriverPositionCoordinatesResponse> previousDriverPositionCoordinatesResponses;

        String driverId;
        double latitude;
        double longitude;
        String timeStamp;
        DynamicDriverPointViewModel dynamicDriverPointViewModel;

        List<DriverPositionCoordinatesResponse> driverPositionCoordinatesResponses = driverPositionResponse.coordinates;
        int maxPointListSize = driverPositionCoordinatesResponses.size();

        for(int i = 0; i < maxPointListSize; i++){
            driverId = driverPositionResponse.driverId;
            // Every point of the response carries the same driverId.
            latitude = Double.parseDouble(driverPositionCoordinatesResponses.get(i).latitude);
            longitude = Double.parseDouble(driverPositionCoordinatesResponses.get(i).longitude);
            timeStamp = driverPositionCoordinatesResponses.get(i).timestamp;
            // Only the first sample can link across frames; all the others link within this
            // response.
            if(i == 0){
                dynamicDriverPointViewModel = linkWithPreviousFrameAndTransform(previousFramePointToLink, driverPositionCoordinatesResponses.get(i), driverId, latitude, longitude, timeStamp);
                if(dynamicDriverPointViewModel != null){
                    dynamicDriverPointViewModels.add(dynamicDriverPointViewModel);
                }
            } else {
                // The list of previous samples is the same coordinates list, so get(i-1) is the
                // sample just before the current one.
                previousDriverPositionCoordinatesResponses = driverPositionResponse.coordinates;
                dynamicDriverPointViewModel = linkWithPreviousPositionAndTransform(previousDriverPositionCoordinatesResponses.get(i-1), driverPositionCoordinatesResponses.get(i), driverId, latitude, longitude, timeStamp);
                if(dynamicDriverPointViewModel != null){
                    dynamicDriverPointViewModels.add(dynamicDriverPointViewModel);
                }
            }
        }

        return dynamicDriverPointViewModels;
    }

    private DynamicDriverPointViewModel linkWithPreviousFrameAndTransform(DynamicDriverPointViewModel previousFramePointToLink, DriverPositionCoordinatesResponse driverPositionCoordinatesResponse, String driverId, double latitude, double longitude, String timeStamp){
        // The array needs at least three slots so that distanceBetween also stores the bearings
        // and BEARING_INDEX can be read.
        float[] distance = new float[3];
        long timeDifference = DEFAULT_DURATION;
        float bearing = DEFAULT_BEARING;
        // With no previous frame point the sample is never dropped and keeps DEFAULT_DURATION and
        // DEFAULT_BEARING.
        if (previousFramePointToLink!= null) {
            timeDifference = dateTimeManager.getTimeDifference(previousFramePointToLink.getTimeStamp(), driverPositionCoordinatesResponse.timestamp);

            // Null tells the caller to skip this sample.
            if (isUselessPosition(timeDifference)) return null;

            double previousLatitude = previousFramePointToLink.getLocation().latitude;
            double previousLongitude = previousFramePointToLink.getLocation().longitude;
            Location.distanceBetween(previousLatitude, previousLongitude, latitude, longitude, distance);
            // The bearing runs from the previous frame's location to this sample's location.
            bearing = distance[BEARING_INDEX];
        }

        return new DynamicDriverPointViewModel(driverId, new LatLng(latitude, longitude), timeStamp, timeDifference, bearing);
    }


    private DynamicDriverPointViewModel linkWithPreviousPositionAndTransform(DriverPositionCoordinatesResponse previousDriverPositionCoordinatesResponse, DriverPositionCoordinatesResponse driverPositionCoordinatesResponse, String driverId, double latitude, double longitude, String timeStamp){
        float[] distance = new float[3];
        // The previous sample's coordinates are parsed again from their strings, because only the
        // current sample's values are passed in.
        double previousLatitude = Double.parseDouble(previousDriverPositionCoordinatesResponse.latitude);
        double previousLongitude = Double.parseDouble(previousDriverPositionCoordinatesResponse.longitude);
        long timeDifference = dateTimeManager.getTimeDifference(previousDriverPositionCoordinatesResponse.timestamp, driverPositionCoordinatesResponse.timestamp);

        if(isUselessPosition(timeDifference)) return null;

        Location.distanceBetween(previousLatitude, previousLongitude, latitude, longitude, distance);
        float bearing = distance[BEARING_INDEX];

        return new DynamicDriverPointViewModel(driverId, new LatLng(latitude, longitude), timeStamp, timeDifference, bearing);
    }

    /**
     * Only a difference of exactly zero marks a point as useless; any other value, including a
     * negative one, keeps it.
     */
    private boolean isUselessPosition(long timeDifference){
        return timeDifference == 0;
    }
}

package fr.ixsator.fleetme.presentation.model.mapper;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.domain.GetVehicleTrips;
import fr.ixsator.fleetme.domain.VehicleTrip;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.DepartureRoadMapStopViewModel;
import fr.ixsator.fleetme.presentation.model.RoadMapStopViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RoadMapStopModelMapper {

    public static final String UNKNOWN_START_ARRIVAL = "";

    public final DateTimeManager dateTimeManager;

    @Inject
    public RoadMapStopModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }


    /**
     * Wraps a default stop so callers get a non-null departure even when there are no stops.
     */
    private DepartureRoadMapStopViewModel emptyDepartureRoadMapStopViewModel() {
        return new DepartureRoadMapStopViewModel(new RoadMapStopViewModel(dateTimeManager));
    }

    /**
     * Return the departure RoadMapStopViewModel provided from a list. If the list is empty or the
     * departure position is not declare in the list it will be return with the min position
     */
    public DepartureRoadMapStopViewModel getDeparturePosition(
            List<RoadMapStopViewModel> roadMapStopViewModels) {
        // Null and empty lists both give the same placeholder departure instead of an error.
        if (roadMapStopViewModels == null || roadMapStopViewModels.size() == 0) {
            return emptyDepartureRoadMapStopViewModel();
        }
        // Fallback when no stop is flagged as departure: the first stop, built without an index.
        DepartureRoadMapStopViewModel departureStop =
                new DepartureRoadMapStopViewModel(roadMapStopViewModels.get(0));
        for (int index = 0; index < roadMapStopViewModels.size(); index++) {
            RoadMapStopViewModel stop = roadMapStopViewModels.get(index);
            // The first flagged stop wins and later flags are ignored. For example, flags at
            // indexes 2 and 4 give index 2.
            if (stop.isDeparture()) {
                departureStop = new DepartureRoadMapStopViewModel(index, stop);
                break;
            }
        }
        return departureStop;
    }


    public RoadMapStopViewModel transform(VehicleTrip trip, final String departureId,
            final String arrivalId) {
        // A stop counts as passed as soon as it has an actual departure time.
        boolean isPassed = trip.getActualDepartureTime() != null;
        LatLng position =
                new LatLng(trip.getPosition().getLatitude(), trip.getPosition().getLongitude());
        // getStopId() must be non-null because equals is called on it. Departure and arrival
        // can both be true when both ids match the stop id.
        boolean isDeparture = trip.getStopId().equals(departureId);
        boolean isArrival = trip.getStopId().equals(arrivalId);
        return new RoadMapStopViewModel(dateTimeManager, trip.getStopId(), trip.getStopName(),
                trip.getAimedDepartureTime(), position, isPassed, isDeparture,
                isArrival, trip.getExpectedDepartureTime(), trip.getLogicalStopId(),
                trip.getActualDepartureTime());

    }

    public List<RoadMapStopViewModel> transform(Collection<VehicleTrip> vehicleTrips,
            final String departureId, final String arrivalId) {

        List<RoadMapStopViewModel> vehicleTripViewModel = new ArrayList<>();

        // vehicleTrips must not be null. The output keeps the collection's iteration order.
        for (VehicleTrip trip : vehicleTrips) {
            vehicleTripViewModel.add(transform(trip, departureId, arrivalId));
        }

        return vehicleTripViewModel;
    }

    // Transform VehicleTrip to RoadMapStopViewModel without departure and arrival
    public List<RoadMapStopViewModel> transform(
        GetVehicleTrips getVehicleTrips) {

        List<VehicleTrip> tripsList = getVehicleTrips.getTrips();
        List<RoadMapStopViewModel> vehicleTripViewModel = new ArrayList<>();

        for (VehicleTrip trip : tripsList) {
            vehicleTripViewModel.add(transform(trip, "", ""));
        }

        return vehicleTripViewModel;
    }
}

/*
 * Wraps a RoadMapStopViewModel together with an int position. The two-argument constructor accepts
 * any position, while the one-argument constructor falls back to the default constant. Both fields
 * are final, so the pairing cannot change after construction.
 */
package fr.ixsator.fleetme.presentation.model;

public class DepartureRoadMapStopViewModel implements ViewModel {

    //region --- Constants ---

    public static final int DEFAULT_ROAD_MAP_DEPARTURE_POSITION =  0;

    //endregion

    //region --- Attributes ---

    public final RoadMapStopViewModel roadMapStopViewModel;
    public final int position;

    //endregion

    //region --- Constructors ---

    public DepartureRoadMapStopViewModel(final RoadMapStopViewModel roadMapStopViewModel) {
        // With no position argument the stop gets DEFAULT_ROAD_MAP_DEPARTURE_POSITION, which is 0.
        this.position = DepartureRoadMapStopViewModel.DEFAULT_ROAD_MAP_DEPARTURE_POSITION;
        this.roadMapStopViewModel = roadMapStopViewModel;
    }

    public DepartureRoadMapStopViewModel(
            final int position,
            final RoadMapStopViewModel roadMapStopViewModel) {
        this.position = position;
        this.roadMapStopViewModel = roadMapStopViewModel;
    }

    //endregion

    //region --- Setters and Getters ---

    public int getPosition() {
        return this.position;
    }

    public RoadMapStopViewModel getRoadMapStopViewModel() {
        return this.roadMapStopViewModel;
    }

    //endregion

}

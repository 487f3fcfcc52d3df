/*
 * Wraps a stop's logical id and name into a TripSearchStopViewModel, passing both values as given
 * with no checks.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;

import javax.inject.Inject;

public class TripSearchStopModelMapper {

    @Inject
    public TripSearchStopModelMapper() {
    }

    public TripSearchStopViewModel transform(String logicalId, String name) {
        return new TripSearchStopViewModel(logicalId, name);
    }
}

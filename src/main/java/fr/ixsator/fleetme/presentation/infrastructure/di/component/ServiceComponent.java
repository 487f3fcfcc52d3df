/*
 * Declares member injection for the three service types; DaggerServiceComponent implements it,
 * setting nothing on BackgroundLocationService.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.component;

import fr.ixsator.fleetme.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.fleetme.presentation.infrastructure.service.FireBaseMessagingService;
import fr.ixsator.fleetme.presentation.infrastructure.service.LocationUpdatesService;

public interface ServiceComponent {

    /**
     * Overloads resolve by declared argument type, so a service calls inject(this) to reach its
     * own.
     */
    void inject(BackgroundLocationService backgroundLocationService);
    void inject(LocationUpdatesService locationUpdatesService);
    void inject(FireBaseMessagingService fireBaseMessagingService);
}

/*
 * Assigns the given event bus to LocationUpdatesService's injectable field, storing the reference
 * only.
 */
package fr.ixsator.fleetme.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.eventbus.EventBus;

public final class LocationUpdatesService_MembersInjector {
    public static void injectEventBus(LocationUpdatesService instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}

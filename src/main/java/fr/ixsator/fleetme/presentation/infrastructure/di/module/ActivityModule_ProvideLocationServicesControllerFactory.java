/*
 * Produces a LocationServicesController by passing a LocationServicesFactory, supplied through a
 * Provider, to ActivityModule.provideLocationServicesController. get() resolves the factory and
 * delegates to the static provide method, which turns a null module result into an exception.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.LocationServicesController;
import fr.ixsator.fleetme.presentation.infrastructure.location.LocationServicesFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationServicesControllerFactory
        implements Factory<LocationServicesController> {
    public final ActivityModule module;

    public final Provider<LocationServicesFactory> locationServicesFactoryProvider;

    public ActivityModule_ProvideLocationServicesControllerFactory(
            ActivityModule module,
            Provider<LocationServicesFactory> locationServicesFactoryProvider) {
        this.module = module;
        this.locationServicesFactoryProvider = locationServicesFactoryProvider;
    }

    @Override
    public LocationServicesController get() {
        // The LocationServicesFactory is fetched on every call, so any scoping it has comes from
        // its own Provider, not from this class.
        return provideLocationServicesController(module, locationServicesFactoryProvider.get());
    }

    /**
     * Equivalent to the constructor, kept as the static entry point.
     */
    public static ActivityModule_ProvideLocationServicesControllerFactory create(
            ActivityModule module,
            Provider<LocationServicesFactory> locationServicesFactoryProvider) {
        return new ActivityModule_ProvideLocationServicesControllerFactory(
                module, locationServicesFactoryProvider);
    }

    public static LocationServicesController provideLocationServicesController(
            ActivityModule module, LocationServicesFactory locationServicesFactory) {
        // A null from the module makes checkNotNull throw with the quoted message instead of
        // returning.
        return Preconditions.checkNotNull(
                module.provideLocationServicesController(locationServicesFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

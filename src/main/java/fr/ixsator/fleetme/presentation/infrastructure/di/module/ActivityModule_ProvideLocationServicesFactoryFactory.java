/*
 * Supplies a LocationServicesFactory straight from ActivityModule.provideLocationServicesFactory,
 * which takes no arguments, so this factory depends on nothing but the module instance it holds.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.location.LocationServicesFactory;

public final class ActivityModule_ProvideLocationServicesFactoryFactory
        implements Factory<LocationServicesFactory> {
    public final ActivityModule module;

    public ActivityModule_ProvideLocationServicesFactoryFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public LocationServicesFactory get() {
        // Delegates to the static method so the null check is shared with direct callers.
        return provideLocationServicesFactory(module);
    }

    public static ActivityModule_ProvideLocationServicesFactoryFactory create(ActivityModule module) {
        return new ActivityModule_ProvideLocationServicesFactoryFactory(module);
    }

    public static LocationServicesFactory provideLocationServicesFactory(ActivityModule module) {
        // Throws with the quoted message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideLocationServicesFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

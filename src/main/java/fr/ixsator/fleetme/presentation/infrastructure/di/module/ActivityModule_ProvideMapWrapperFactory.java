/*
 * Supplies the MapWrapper through ActivityModule.provideMapWrapper, which takes no arguments, so
 * the module instance is the factory's only state.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;

public final class ActivityModule_ProvideMapWrapperFactory
    implements Factory<MapWrapper> {
    public final ActivityModule module;

    public ActivityModule_ProvideMapWrapperFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public MapWrapper get() {
        // Routes through the static method so direct callers share the null check.
        return provideMapWrapper(module);
    }

    public static ActivityModule_ProvideMapWrapperFactory create(ActivityModule module) {
        return new ActivityModule_ProvideMapWrapperFactory(module);
    }

    public static MapWrapper provideMapWrapper(ActivityModule module) {
        // Throws with the quoted message if the module returns null.
        return Preconditions.checkNotNull(
            module.provideMapWrapper(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}

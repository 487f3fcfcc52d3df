/*
 * Supplies an AnalyticsController by calling ActivityModule.provideAnalyticsController, which
 * takes no dependencies, and rejects a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.controller.AnalyticsController;

public final class ActivityModule_ProvideAnalyticsControllerFactory
        implements Factory<AnalyticsController> {
    public final ActivityModule activityModule;

    public ActivityModule_ProvideAnalyticsControllerFactory(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public AnalyticsController get() {
        // Calls the module again on every get, since this class keeps no instance between calls.
        return provideAnalyticsController(activityModule);
    }

    public static ActivityModule_ProvideAnalyticsControllerFactory create(ActivityModule activityModule) {
        return new ActivityModule_ProvideAnalyticsControllerFactory(activityModule);
    }

    /**
     * Static, so a caller that already holds the module can get the controller without building a
     * factory. A null return makes Preconditions.checkNotNull throw a NullPointerException
     * carrying the given message.
     */
    public static AnalyticsController provideAnalyticsController(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideAnalyticsController(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

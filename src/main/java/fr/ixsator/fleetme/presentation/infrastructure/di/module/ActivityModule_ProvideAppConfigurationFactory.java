/*
 * Supplies an AppConfiguration built by ActivityModule.provideAppConfiguration from an Android
 * Context. The Context is resolved through a provider on each request, and a null result from the
 * module is rejected.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.config.AppConfiguration;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppConfigurationFactory
        implements Factory<AppConfiguration> {
    public final ActivityModule activityModule;
    /**
     * Read only inside get, not at construction, so no Context is requested until a configuration
     * is.
     */
    public final Provider<Context> contextProvider;

    public ActivityModule_ProvideAppConfigurationFactory(ActivityModule activityModule, 
            Provider<Context> contextProvider) {
        this.activityModule = activityModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppConfiguration get() {
        return provideAppConfiguration(activityModule, contextProvider.get());
    }

    public static ActivityModule_ProvideAppConfigurationFactory create(ActivityModule activityModule, 
            Provider<Context> contextProvider) {
        return new ActivityModule_ProvideAppConfigurationFactory(activityModule, contextProvider);
    }

    public static AppConfiguration provideAppConfiguration(ActivityModule instance, Context context) {
        // Throws a NullPointerException with the given message when the module returns null, so
        // consumers never receive a null configuration.
        return Preconditions.checkNotNull(instance.provideAppConfiguration(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies an AlertFactory to Dagger by resolving a ClickListenerFactory from its provider and
 * passing it to ActivityModule.provideAlertFactory, with a null check on the result. Every get
 * call repeats both the lookup and the module call, because nothing is cached here.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideAlertFactoryFactory
        implements Factory<AlertFactory> {
    /**
     * Module whose provideAlertFactory does the actual construction. The same module is used by
     * every get call.
     */
    public final ActivityModule activityModule;
    public final Provider<ClickListenerFactory> clickListenerFactoryProvider;

    public ActivityModule_ProvideAlertFactoryFactory(ActivityModule activityModule, 
            Provider<ClickListenerFactory> clickListenerFactoryProvider) {
        this.activityModule = activityModule;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    }

    @Override
    public AlertFactory get() {
        // The provider is asked anew on each call, so any sharing of the ClickListenerFactory
        // comes from that provider, not from this class.
        return provideAlertFactory(activityModule, clickListenerFactoryProvider.get());
    }

    public static ActivityModule_ProvideAlertFactoryFactory create(ActivityModule activityModule, 
            Provider<ClickListenerFactory> clickListenerFactoryProvider) {
        return new ActivityModule_ProvideAlertFactoryFactory(activityModule, clickListenerFactoryProvider);
    }

    public static AlertFactory provideAlertFactory(ActivityModule instance, ClickListenerFactory clickListenerFactory) {
        return Preconditions.checkNotNull(instance.provideAlertFactory(clickListenerFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a ChangePasswordPresenter by resolving a UseCaseRunner, UseCaseFactory, EventBus and
 * DialogBoxFactory from providers. It passes them to the module's provideChangePasswordPresenter
 * and null-checks the result. The four providers are fixed at construction and asked once each per
 * get call, so every get repeats the lookups and the module call.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.presenter.ChangePasswordPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideChangePasswordActivityPresenterFactory
        implements Factory<ChangePasswordPresenter> {
    public final ActivityModule activityModule;
    /**
     * The field order here is runner, use case factory, event bus, then dialog factory. It matches
     * this module method's parameters, not the event-bus-first order of the base activity and
     * booking presenter factories.
     */
    public final Provider<UseCaseRunner> useCaseRunnerProvider;
    public final Provider<UseCaseFactory> useCaseFactoryProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<DialogBoxFactory> dialogBoxFactoryProvider;

    public ActivityModule_ProvideChangePasswordActivityPresenterFactory(ActivityModule activityModule, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<EventBus> eventBusProvider, 
            Provider<DialogBoxFactory> dialogBoxFactoryProvider) {
        this.activityModule = activityModule;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        // Providers are asked left to right. An exception from one leaves the later providers
        // unasked and the module uncalled.
        return provideChangePasswordActivityPresenter(activityModule, useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), eventBusProvider.get(), dialogBoxFactoryProvider.get());
    }

    public static ActivityModule_ProvideChangePasswordActivityPresenterFactory create(ActivityModule activityModule, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<EventBus> eventBusProvider, 
            Provider<DialogBoxFactory> dialogBoxFactoryProvider) {
        return new ActivityModule_ProvideChangePasswordActivityPresenterFactory(activityModule, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, dialogBoxFactoryProvider);
    }

    /**
     * Named after the activity presenter but delegates to provideChangePasswordPresenter, so keep
     * both names in step when renaming.
     */
    public static ChangePasswordPresenter provideChangePasswordActivityPresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DialogBoxFactory dialogBoxFactory) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideChangePasswordPresenter(useCaseRunner, useCaseFactory, eventBus, dialogBoxFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

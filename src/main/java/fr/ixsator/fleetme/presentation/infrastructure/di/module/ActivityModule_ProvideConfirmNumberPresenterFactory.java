/*
 * Supplies a ConfirmNumberPresenter by resolving eight dependencies and passing them to
 * ActivityModule.provideConfirmNumberPresenter. They are the use case runner and factory, event
 * bus, date-time manager, app configuration, user preferences, passenger model mapper and form
 * validation controller. Providers are only stored at construction, and each get asks all eight
 * again and calls the module again, so nothing is cached here. A null presenter from the module is
 * turned into a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.mapper.PassengerModelMapper;
import fr.ixsator.fleetme.presentation.presenter.ConfirmNumberPresenter;

import javax.inject.Provider;

/**
 * Eight providers, one per module parameter and in the same order.
 */
public final class ActivityModule_ProvideConfirmNumberPresenterFactory
        implements Factory<ConfirmNumberPresenter> {
    public final ActivityModule activityModule;
    public final Provider<UseCaseRunner> useCaseRunnerProvider;
    public final Provider<UseCaseFactory> useCaseFactoryProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<DateTimeManager> dateTimeManagerProvider;
    /**
     * When this provider is backed by the module's provideAppConfiguration, each get here also
     * resolves a Context for that configuration.
     */
    public final Provider<AppConfiguration> appConfigurationProvider;
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<PassengerModelMapper> passengerModelMapperProvider;
    public final Provider<FormValidationController> formValidationControllerProvider;

    public ActivityModule_ProvideConfirmNumberPresenterFactory(ActivityModule activityModule, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<EventBus> eventBusProvider, 
            Provider<DateTimeManager> dateTimeManagerProvider, 
            Provider<AppConfiguration> appConfigurationProvider, 
            Provider<UserPreferences> userPreferencesProvider, 
            Provider<PassengerModelMapper> passengerModelMapperProvider, 
            Provider<FormValidationController> formValidationControllerProvider) {
        // Only references are stored, and none of the eight providers is invoked until get.
        this.activityModule = activityModule;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.passengerModelMapperProvider = passengerModelMapperProvider;
        this.formValidationControllerProvider = formValidationControllerProvider;
    }

    @Override
    public ConfirmNumberPresenter get() {
        // Evaluated left to right: the runner provider is asked first and the form validation
        // controller provider last. If any one throws, the providers after it are never asked and
        // the module is not called.
        return provideConfirmNumberPresenter(activityModule, useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), eventBusProvider.get(), dateTimeManagerProvider.get(), appConfigurationProvider.get(), userPreferencesProvider.get(), passengerModelMapperProvider.get(), formValidationControllerProvider.get());
    }

    /**
     * Interchangeable with the constructor: it takes the same eight providers in the same order
     * and resolves none of them.
     */
    public static ActivityModule_ProvideConfirmNumberPresenterFactory create(ActivityModule activityModule, 
            Provider<UseCaseRunner> useCaseRunnerProvider, 
            Provider<UseCaseFactory> useCaseFactoryProvider, 
            Provider<EventBus> eventBusProvider, 
            Provider<DateTimeManager> dateTimeManagerProvider, 
            Provider<AppConfiguration> appConfigurationProvider, 
            Provider<UserPreferences> userPreferencesProvider, 
            Provider<PassengerModelMapper> passengerModelMapperProvider, 
            Provider<FormValidationController> formValidationControllerProvider) {
        return new ActivityModule_ProvideConfirmNumberPresenterFactory(activityModule, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, dateTimeManagerProvider, appConfigurationProvider, userPreferencesProvider, passengerModelMapperProvider, formValidationControllerProvider);
    }

    /**
     * Static, so a caller that already holds the resolved objects can build the presenter without
     * providers. Because all eight parameter types differ, passing them out of order fails to
     * compile.
     */
    public static ConfirmNumberPresenter provideConfirmNumberPresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DateTimeManager dateTimeManager, AppConfiguration appConfiguration, UserPreferences userPreferences, PassengerModelMapper passengerModelMapper, FormValidationController formValidationController) {
        // Preconditions.checkNotNull returns the presenter unchanged when it is non-null and
        // otherwise throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideConfirmNumberPresenter(useCaseRunner, useCaseFactory, eventBus, dateTimeManager, appConfiguration, userPreferences, passengerModelMapper, formValidationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}

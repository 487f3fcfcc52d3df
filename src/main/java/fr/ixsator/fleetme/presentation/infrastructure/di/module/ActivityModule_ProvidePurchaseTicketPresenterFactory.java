/*
 * Supplies PurchaseTicketPresenter by collecting six dependencies and passing them to
 * ActivityModule.providePurchaseTicketPresenter: the event bus, use-case runner, use-case factory,
 * app configuration, user preferences and offer mapper. Construction stores one Provider per
 * dependency. get() resolves all six in that order each time it is called and forwards them, and
 * the module's result must not be null. Nothing is cached here, so two get() calls mean two calls
 * into the module. The static providePurchaseTicketPresenter makes the same module call with
 * values the caller has already resolved.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.mapper.OfferMapper;
import fr.ixsator.fleetme.presentation.presenter.PurchaseTicketPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePurchaseTicketPresenterFactory implements Factory<PurchaseTicketPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<OfferMapper> offerMapperProvider;

  /**
   * Parameter order matches the order the module method expects. Each Provider type is distinct,
   * so a swapped argument is a compile error rather than a silent mismatch.
   */
  public ActivityModule_ProvidePurchaseTicketPresenterFactory(
      ActivityModule module, Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<OfferMapper> offerMapperProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  /**
   * All six Providers are resolved before the module is entered. If, say, the fourth (app
   * configuration) throws, the first three have already been fetched and the module method never
   * runs.
   */
  @Override
  public PurchaseTicketPresenter get() {
    return Preconditions.checkNotNull(
        module.providePurchaseTicketPresenter(
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get(),
            appConfigurationProvider.get(),
            userPreferencesProvider.get(),
            offerMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePurchaseTicketPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<OfferMapper> offerMapperProvider) {
    return new ActivityModule_ProvidePurchaseTicketPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, appConfigurationProvider, userPreferencesProvider, offerMapperProvider);
  }

  public static PurchaseTicketPresenter providePurchaseTicketPresenter(
      ActivityModule instance,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      AppConfiguration appConfiguration,
      UserPreferences userPreferences,
      OfferMapper offerMapper) {
    // A null return throws NullPointerException with the message below instead of passing null on
    // to the caller.
    return Preconditions.checkNotNull(
        instance.providePurchaseTicketPresenter(
            eventBus, useCaseRunner, useCaseFactory, appConfiguration, userPreferences, offerMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a SplashScreenPresenter on demand by asking ActivityModule to assemble it from five
 * dependencies, each drawn from its own Provider at the moment get() runs. The constructor and
 * create() only store the module and the providers, so nothing is resolved until get(). get() then
 * hands the resolved values to the static provideSplashScreenPresenter, which delegates to the
 * module and rejects a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.mapper.PassengerModelMapper;
import fr.ixsator.fleetme.presentation.presenter.SplashScreenPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashScreenPresenterFactory implements Factory<SplashScreenPresenter> {
  /**
   * Module whose provideSplashScreenPresenter does the actual construction. A null module is
   * accepted here and only fails, with a NullPointerException, when get() calls into it.
   */
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<PassengerModelMapper> passengerModelMapperProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public ActivityModule_ProvideSplashScreenPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<PassengerModelMapper> passengerModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.passengerModelMapperProvider = passengerModelMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Each provider is queried once per call, left to right: event bus, use case factory, use case
    // runner, mapper, preferences. This order must match the module method's parameter list.
    return provideSplashScreenPresenter(
        module, eventBusProvider.get(), useCaseFactoryProvider.get(), useCaseRunnerProvider.get(), passengerModelMapperProvider.get(), userPreferencesProvider.get());
  }

  public static ActivityModule_ProvideSplashScreenPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<PassengerModelMapper> passengerModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideSplashScreenPresenterFactory(module, eventBusProvider, useCaseFactoryProvider, useCaseRunnerProvider, passengerModelMapperProvider, userPreferencesProvider);
  }

  /**
   * Static entry point that skips the providers, for callers already holding the dependencies. A
   * null return from the module raises a NullPointerException carrying the message below.
   */
  public static SplashScreenPresenter provideSplashScreenPresenter(ActivityModule instance,
      EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner,
      PassengerModelMapper passengerModelMapper, UserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideSplashScreenPresenter(eventBus, useCaseFactory, useCaseRunner, passengerModelMapper, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

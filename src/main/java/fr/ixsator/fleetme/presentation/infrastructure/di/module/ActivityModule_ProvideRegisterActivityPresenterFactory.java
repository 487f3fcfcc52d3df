/*
 * Supplies RegistationPresenter through ActivityModule.provideRegistationPresenter from six
 * dependencies: the event bus, use-case runner, use-case factory, date-time manager, app
 * configuration and user preferences. The constructor or create() stores the module and six
 * Providers. get() resolves them left to right at each call and forwards them, and a null result
 * is rejected with a NullPointerException. The static helper is named
 * provideRegisterActivityPresenter, matching the class name, yet it calls the same
 * provideRegistationPresenter method on the given module.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;

import javax.inject.Provider;

/**
 * The bound type is RegistationPresenter as spelled, so renaming that class means updating both
 * the module method and this factory.
 */
public final class ActivityModule_ProvideRegisterActivityPresenterFactory implements Factory<RegistationPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public ActivityModule_ProvideRegisterActivityPresenterFactory(
      ActivityModule module, Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * No presenter is kept between calls. Each get() fetches fresh values from all six Providers and
   * calls the module again, so whether instances repeat is decided by the module and the
   * Providers, not here.
   */
  @Override
  public RegistationPresenter get() {
    return Preconditions.checkNotNull(
        module.provideRegistationPresenter(
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get(),
            dateTimeManagerProvider.get(),
            appConfigurationProvider.get(),
            userPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRegisterActivityPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideRegisterActivityPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, dateTimeManagerProvider, appConfigurationProvider, userPreferencesProvider);
  }

  /**
   * For callers with the six values at hand. The argument order is the same as in get(), and the
   * same null check applies.
   */
  public static RegistationPresenter provideRegisterActivityPresenter(
      ActivityModule instance,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      DateTimeManager dateTimeManager,
      AppConfiguration appConfiguration,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(
        instance.provideRegistationPresenter(
            eventBus, useCaseRunner, useCaseFactory, dateTimeManager, appConfiguration, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

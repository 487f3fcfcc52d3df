/*
 * Supplies an UpdateInfoPresenter built by ActivityModule.provideUpdateInfoPresenter from six
 * dependencies: an AppConfiguration and a DateTimeManager, alongside the event bus, use case
 * runner, use case factory and user preferences. The constructor and create() just keep the module
 * and the providers. get() resolves each provider once per call and passes the values to the
 * static helper, which delegates to the module and enforces a non-null result.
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
import fr.ixsator.fleetme.presentation.presenter.UpdateInfoPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpdateInfoPresenterFactory implements Factory<UpdateInfoPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Application configuration provider, resolved fifth, between the date-time manager and the user
   * preferences.
   */
  public final Provider<AppConfiguration> appConfigurationProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public ActivityModule_ProvideUpdateInfoPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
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

  @Override
  public UpdateInfoPresenter get() {
    // If any provider throws, the later providers are not queried and the module method is not
    // called, since Java evaluates all arguments left to right before the call.
    return provideUpdateInfoPresenter(
        module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), dateTimeManagerProvider.get(), appConfigurationProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ActivityModule_ProvideUpdateInfoPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideUpdateInfoPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, dateTimeManagerProvider, appConfigurationProvider, userPreferencesProvider);
  }

  /**
   * Usable without providers when all six values are already at hand. A null from the module
   * surfaces as a NullPointerException carrying the message below.
   */
  public static UpdateInfoPresenter provideUpdateInfoPresenter(ActivityModule instance,
      EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      DateTimeManager dateTimeManager, AppConfiguration appConfiguration,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideUpdateInfoPresenter(eventBus, useCaseRunner, useCaseFactory, dateTimeManager, appConfiguration, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

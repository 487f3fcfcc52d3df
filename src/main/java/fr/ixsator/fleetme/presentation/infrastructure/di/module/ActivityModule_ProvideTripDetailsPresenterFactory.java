/*
 * Supplies an InteractiveSearchPresenter, built by
 * ActivityModule.provideInteractiveSearchPresenter from eight dependencies that are pulled from
 * their providers when get() runs. The class and its static helper are named for trip details,
 * while the type returned and the module method called are named for interactive search.
 * Construction stores the module and providers without resolving anything. The static helper
 * performs the module call and a not-null check.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.controller.InteractiveSearchStateController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.mapper.NetworkModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.presenter.InteractiveSearchPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideTripDetailsPresenterFactory implements Factory<InteractiveSearchPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<NetworkModelMapper> networkModelMapperProvider;

  public final Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Last of the eight providers. Like the others, it is queried once per get() call, so a provider
   * that creates new instances gives each presenter its own controller.
   */
  public final Provider<InteractiveSearchStateController> interactiveSearchStateControllerProvider;

  /**
   * Assigns all nine references with no null checks, so a missing provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public ActivityModule_ProvideTripDetailsPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider,
      Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InteractiveSearchStateController> interactiveSearchStateControllerProvider) {this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.networkModelMapperProvider = networkModelMapperProvider;
    this.tripSearchStopModelMapperProvider = tripSearchStopModelMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.interactiveSearchStateControllerProvider = interactiveSearchStateControllerProvider;
  }

  @Override
  public InteractiveSearchPresenter get() {
    // Arguments are resolved left to right: event bus, runner, use case factory, date-time
    // manager, network mapper, stop mapper, preferences, state controller. This order must match
    // both the static helper and the module method.
    return provideTripDetailsPresenter(
        module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), dateTimeManagerProvider.get(), networkModelMapperProvider.get(), tripSearchStopModelMapperProvider.get(), userPreferencesProvider.get(), interactiveSearchStateControllerProvider.get());
  }

  public static ActivityModule_ProvideTripDetailsPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider,
      Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InteractiveSearchStateController> interactiveSearchStateControllerProvider) {
    return new ActivityModule_ProvideTripDetailsPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, dateTimeManagerProvider, networkModelMapperProvider, tripSearchStopModelMapperProvider, userPreferencesProvider, interactiveSearchStateControllerProvider);
  }

  /**
   * Static path for callers holding the eight dependencies directly. It forwards them unchanged to
   * provideInteractiveSearchPresenter and converts a null result into a NullPointerException with
   * the message shown.
   */
  public static InteractiveSearchPresenter provideTripDetailsPresenter(ActivityModule instance,
      EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      DateTimeManager dateTimeManager, NetworkModelMapper networkModelMapper,
      TripSearchStopModelMapper tripSearchStopModelMapper, UserPreferences userPreferences,
      InteractiveSearchStateController interactiveSearchStateController) {
    return Preconditions.checkNotNull(instance.provideInteractiveSearchPresenter(eventBus, useCaseRunner, useCaseFactory, dateTimeManager, networkModelMapper, tripSearchStopModelMapper, userPreferences,interactiveSearchStateController), "Cannot return null from a non-@Nullable @Provides method");
  }
}

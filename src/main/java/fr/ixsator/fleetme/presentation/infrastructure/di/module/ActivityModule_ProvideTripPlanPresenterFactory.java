/*
 * Supplies a TripPlanPresenter by having ActivityModule.provideTripPlanPresenter combine five
 * dependencies: event bus, use case runner, use case factory, date-time manager and trip plan
 * mapper. Providers are stored at construction and resolved only inside get(), once each per call.
 * The static helper then applies a not-null check to the module's result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.model.mapper.TripPlanModelMapper;
import fr.ixsator.fleetme.presentation.presenter.TripPlanPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideTripPlanPresenterFactory implements Factory<TripPlanPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Last of the five providers, resolved after the date-time manager on each get() call.
   */
  public final Provider<TripPlanModelMapper> tripPlanModelMapperProvider;

  public ActivityModule_ProvideTripPlanPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TripPlanModelMapper> tripPlanModelMapperProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.tripPlanModelMapperProvider = tripPlanModelMapperProvider;
  }

  @Override
  public TripPlanPresenter get() {
    // Because providers are queried per call, whether two presenters from separate get() calls
    // share a dependency depends on each provider. The module is the same stored reference every
    // time.
    return provideTripPlanPresenter(
        module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), dateTimeManagerProvider.get(), tripPlanModelMapperProvider.get());
  }

  public static ActivityModule_ProvideTripPlanPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TripPlanModelMapper> tripPlanModelMapperProvider) {
    return new ActivityModule_ProvideTripPlanPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, dateTimeManagerProvider, tripPlanModelMapperProvider);
  }

  /**
   * Forwards the arguments in the module method's order and throws a NullPointerException with the
   * message below if the module returns null, so callers never receive a null presenter.
   */
  public static TripPlanPresenter provideTripPlanPresenter(ActivityModule instance,
      EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      DateTimeManager dateTimeManager, TripPlanModelMapper tripPlanModelMapper) {
    return Preconditions.checkNotNull(instance.provideTripPlanPresenter(eventBus, useCaseRunner, useCaseFactory, dateTimeManager, tripPlanModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

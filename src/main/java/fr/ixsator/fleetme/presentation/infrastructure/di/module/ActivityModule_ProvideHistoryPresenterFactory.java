/*
 * Builds a HistoryPresenter for Dagger from five dependencies: EventBus, UseCaseRunner,
 * UseCaseFactory, TripHistoryModelMapper and StrategyFactory. These are handed to
 * ActivityModule.provideHistoryPresenter. The constructor and create() only keep the module and
 * the providers. The dependencies are looked up when get() runs and again on every later call,
 * with no caching in this class. Its inputs overlap those of the drawer presenter's factory: it
 * shares the EventBus, the use-case types and StrategyFactory. It takes a trip-history mapper
 * instead of the booking mapper and has no UserPreferences.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.model.mapper.TripHistoryModelMapper;
import fr.ixsator.fleetme.presentation.presenter.HistoryPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideHistoryPresenterFactory implements Factory<HistoryPresenter> {
  public final ActivityModule module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<TripHistoryModelMapper> tripHistoryModelMapperProvider;

  public final Provider<StrategyFactory> strategyFactoryProvider;

  public ActivityModule_ProvideHistoryPresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<TripHistoryModelMapper> tripHistoryModelMapperProvider,
      Provider<StrategyFactory> strategyFactoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.tripHistoryModelMapperProvider = tripHistoryModelMapperProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Providers are queried left to right in the module's parameter order. If one throws, the rest
    // are not queried and the module is not called.
    return provideHistoryPresenter(module, eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), tripHistoryModelMapperProvider.get(), strategyFactoryProvider.get());
  }

  public static ActivityModule_ProvideHistoryPresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<TripHistoryModelMapper> tripHistoryModelMapperProvider,
      Provider<StrategyFactory> strategyFactoryProvider) {
    return new ActivityModule_ProvideHistoryPresenterFactory(module, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, tripHistoryModelMapperProvider, strategyFactoryProvider);
  }

  /**
   * Static path that skips providers entirely, for callers that hold ready instances. It applies
   * the same null check as get().
   */
  public static HistoryPresenter provideHistoryPresenter(ActivityModule module,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      TripHistoryModelMapper tripHistoryModelMapper,
      StrategyFactory strategyFactory) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHistoryPresenter(eventBus, useCaseRunner, useCaseFactory, tripHistoryModelMapper, strategyFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

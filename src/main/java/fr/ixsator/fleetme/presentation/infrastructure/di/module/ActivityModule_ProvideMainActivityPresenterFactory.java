/*
 * Builds the MainPresenter for injection from twelve collaborators: the use case runner and
 * factory, the event bus, five model mappers (network, next passing time, route summary, trip
 * search stop, driver position), user preferences, a RealTimeController, a
 * MapUpdateAllNetworkScheduler and a DateTimeManager. Each dependency is held as a Provider and
 * resolved only when get() runs. get() forwards the resolved values to the static
 * provideMainActivityPresenter, which calls ActivityModule.provideMainPresenter and throws instead
 * of returning null. The static method's name differs from the module method it calls, so search
 * for provideMainPresenter when tracing the module side.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateAllNetworkScheduler;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.NetworkModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopNextPassingTimeModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopRouteSummaryModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.presenter.MainPresenter;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the component can request a MainPresenter through get(); it holds
 * no mutable state, since every field is final and set once in the constructor.
 */
public final class ActivityModule_ProvideMainActivityPresenterFactory implements Factory<MainPresenter> {
  public final ActivityModule module;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * The five mapper providers are kept in the same order as the module method's mapper parameters.
   */
  public final Provider<NetworkModelMapper> networkModelMapperProvider;

  public final Provider<StopNextPassingTimeModelMapper> stopNextPassingTimeModelMapperProvider;

  public final Provider<StopRouteSummaryModelMapper> stopRouteSummaryModelMapperProvider;

  public final Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider;

  public final Provider<DriverPositionModelMapper> driverPositionModelMapperProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * The RealTimeController is resolved through its Provider like the others, on every get() call.
   */
  public final Provider<RealTimeController> realTimeControllerProvider;

  public final Provider<MapUpdateAllNetworkScheduler> mapUpdateAllNetworkSchedulerProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Stores the module and the twelve providers as given; no provider is called here, so
   * constructing the factory has no effect on the dependency graph.
   */
  public ActivityModule_ProvideMainActivityPresenterFactory(
      ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider,
      Provider<StopNextPassingTimeModelMapper> stopNextPassingTimeModelMapperProvider,
      Provider<StopRouteSummaryModelMapper> stopRouteSummaryModelMapperProvider,
      Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider,
      Provider<DriverPositionModelMapper> driverPositionModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RealTimeController> realTimeControllerProvider,
      Provider<MapUpdateAllNetworkScheduler> mapUpdateAllNetworkSchedulerProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkModelMapperProvider = networkModelMapperProvider;
    this.stopNextPassingTimeModelMapperProvider = stopNextPassingTimeModelMapperProvider;
    this.stopRouteSummaryModelMapperProvider = stopRouteSummaryModelMapperProvider;
    this.tripSearchStopModelMapperProvider = tripSearchStopModelMapperProvider;
    this.driverPositionModelMapperProvider = driverPositionModelMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.realTimeControllerProvider = realTimeControllerProvider;
    this.mapUpdateAllNetworkSchedulerProvider = mapUpdateAllNetworkSchedulerProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Resolves every provider on each call, in the order useCaseRunner, useCaseFactory, eventBus,
    // then the mappers, preferences, real time controller, scheduler and date time manager; a
    // provider that throws stops the call before the module is reached.
    return provideMainActivityPresenter(module, useCaseRunnerProvider.get(), useCaseFactoryProvider.get(),
        eventBusProvider.get(), networkModelMapperProvider.get(),
        stopNextPassingTimeModelMapperProvider.get(), stopRouteSummaryModelMapperProvider.get(),
        tripSearchStopModelMapperProvider.get(), driverPositionModelMapperProvider.get(),
        userPreferencesProvider.get(), realTimeControllerProvider.get(),
        mapUpdateAllNetworkSchedulerProvider.get(), dateTimeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order, so a new dependency
   * must be added at the matching position in the constructor, create(), get() and both provide
   * methods.
   */
  public static ActivityModule_ProvideMainActivityPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider,
      Provider<StopNextPassingTimeModelMapper> stopNextPassingTimeModelMapperProvider,
      Provider<StopRouteSummaryModelMapper> stopRouteSummaryModelMapperProvider,
      Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider,
      Provider<DriverPositionModelMapper> driverPositionModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RealTimeController> realTimeControllerProvider,
      Provider<MapUpdateAllNetworkScheduler> mapUpdateAllNetworkSchedulerProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ActivityModule_ProvideMainActivityPresenterFactory(module, useCaseRunnerProvider,
        useCaseFactoryProvider, eventBusProvider, networkModelMapperProvider,
        stopNextPassingTimeModelMapperProvider, stopRouteSummaryModelMapperProvider,
        tripSearchStopModelMapperProvider, driverPositionModelMapperProvider,
        userPreferencesProvider, realTimeControllerProvider, mapUpdateAllNetworkSchedulerProvider,
        dateTimeManagerProvider);
  }

  /**
   * Lets code that already holds all twelve dependencies build a MainPresenter without a factory
   * instance; the arguments go to the module unchanged and in the same order.
   */
  public static MainPresenter provideMainActivityPresenter(ActivityModule module,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
      NetworkModelMapper networkModelMapper,
      StopNextPassingTimeModelMapper stopNextPassingTimeModelMapper,
      StopRouteSummaryModelMapper stopRouteSummaryModelMapper,
      TripSearchStopModelMapper tripSearchStopModelMapper,
      DriverPositionModelMapper driverPositionModelMapper,
      UserPreferences userPreferences,
      RealTimeController realTimeController,
      MapUpdateAllNetworkScheduler mapUpdateAllNetworkScheduler,
      DateTimeManager dateTimeManager) {
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message if
    // provideMainPresenter returns null, so get() never yields null.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(useCaseRunner, useCaseFactory, eventBus, networkModelMapper,
            stopNextPassingTimeModelMapper, stopRouteSummaryModelMapper, tripSearchStopModelMapper,
            driverPositionModelMapper, userPreferences, realTimeController,
            mapUpdateAllNetworkScheduler, dateTimeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

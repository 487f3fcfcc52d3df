/*
 * Assembles a DriverInformationPresenter from ActivityModule and thirteen dependencies. These are
 * a DateTimeManager, the EventBus, the use-case runner and factory, six model mappers, a
 * RealTimeController, a MapUpdateScheduler and UserPreferences. The six mappers are road map,
 * driver, vehicle, road map stop, trip search stop and driver position. The constructor and
 * create() only record the module and the thirteen providers. get() resolves every provider in
 * declaration order and hands the values to ActivityModule.provideDriverInformationPresenter.
 * Nothing is cached, so each get() repeats all thirteen lookups and the module call, and the
 * result is checked for null before it is returned.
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
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateScheduler;
import fr.ixsator.fleetme.presentation.model.mapper.DriverModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideDriverInformationPresenterFactory implements Factory<DriverInformationPresenter> {
  public final ActivityModule module;

  /**
   * This provider is listed first, unlike the sibling factories where the EventBus leads. The
   * order follows the module method's parameter list, and every call site below repeats it.
   */
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<RoadMapModelMapper> roadMapModelMapperProvider;

  public final Provider<DriverModelMapper> driverModelMapperProvider;

  public final Provider<VehicleModelMapper> vehicleModelMapperProvider;

  public final Provider<RoadMapStopModelMapper> roadMapStopModelMapperProvider;

  public final Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider;

  public final Provider<RealTimeController> realTimeControllerProvider;

  public final Provider<MapUpdateScheduler> mapUpdateSchedulerProvider;

  /**
   * Declared after the scheduler rather than with the other mappers, to match its position in the
   * module method's parameters. Moving it means changing the constructor, create() and both calls
   * together.
   */
  public final Provider<DriverPositionModelMapper> driverPositionModelMapperProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  /**
   * All fourteen arguments are stored unchanged and none is checked for null here. A null provider
   * only shows up when get() calls it.
   */
  public ActivityModule_ProvideDriverInformationPresenterFactory(ActivityModule module,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<RoadMapModelMapper> roadMapModelMapperProvider,
      Provider<DriverModelMapper> driverModelMapperProvider,
      Provider<VehicleModelMapper> vehicleModelMapperProvider,
      Provider<RoadMapStopModelMapper> roadMapStopModelMapperProvider,
      Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider,
      Provider<RealTimeController> realTimeControllerProvider,
      Provider<MapUpdateScheduler> mapUpdateSchedulerProvider,
      Provider<DriverPositionModelMapper> driverPositionModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.roadMapModelMapperProvider = roadMapModelMapperProvider;
    this.driverModelMapperProvider = driverModelMapperProvider;
    this.vehicleModelMapperProvider = vehicleModelMapperProvider;
    this.roadMapStopModelMapperProvider = roadMapStopModelMapperProvider;
    this.tripSearchStopModelMapperProvider = tripSearchStopModelMapperProvider;
    this.realTimeControllerProvider = realTimeControllerProvider;
    this.mapUpdateSchedulerProvider = mapUpdateSchedulerProvider;
    this.driverPositionModelMapperProvider = driverPositionModelMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DriverInformationPresenter get() {
    // Resolves the thirteen providers left to right. If one throws, later providers are not
    // queried and the module is never called. The values are passed by position, so this list must
    // stay aligned with the parameters of provideDriverInformationPresenter.
    return provideDriverInformationPresenter(module, dateTimeManagerProvider.get(), eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), roadMapModelMapperProvider.get(), driverModelMapperProvider.get(), vehicleModelMapperProvider.get(), roadMapStopModelMapperProvider.get(), tripSearchStopModelMapperProvider.get(), realTimeControllerProvider.get(), mapUpdateSchedulerProvider.get(), driverPositionModelMapperProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same fourteen arguments in the same order
   * and returns a new factory on each call.
   */
  public static ActivityModule_ProvideDriverInformationPresenterFactory create(ActivityModule module,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<RoadMapModelMapper> roadMapModelMapperProvider,
      Provider<DriverModelMapper> driverModelMapperProvider,
      Provider<VehicleModelMapper> vehicleModelMapperProvider,
      Provider<RoadMapStopModelMapper> roadMapStopModelMapperProvider,
      Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider,
      Provider<RealTimeController> realTimeControllerProvider,
      Provider<MapUpdateScheduler> mapUpdateSchedulerProvider,
      Provider<DriverPositionModelMapper> driverPositionModelMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideDriverInformationPresenterFactory(module, dateTimeManagerProvider, eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, roadMapModelMapperProvider, driverModelMapperProvider, vehicleModelMapperProvider, roadMapStopModelMapperProvider, tripSearchStopModelMapperProvider, realTimeControllerProvider, mapUpdateSchedulerProvider, driverPositionModelMapperProvider, userPreferencesProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing providers. Its thirteen dependency
   * parameters are in the same order as the module method's, so each value lands in the matching
   * slot.
   */
  public static DriverInformationPresenter provideDriverInformationPresenter(ActivityModule module,
      DateTimeManager dateTimeManager,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      RoadMapModelMapper roadMapModelMapper,
      DriverModelMapper driverModelMapper,
      VehicleModelMapper vehicleModelMapper,
      RoadMapStopModelMapper roadMapStopModelMapper,
      TripSearchStopModelMapper tripSearchStopModelMapper,
      RealTimeController realTimeController,
      MapUpdateScheduler mapUpdateScheduler,
      DriverPositionModelMapper driverPositionModelMapper,
      UserPreferences userPreferences) {
    // Throws a NullPointerException with this message when the module returns null, so injection
    // never receives a null presenter.
    return Preconditions.checkNotNull(
        module.provideDriverInformationPresenter(dateTimeManager, eventBus, useCaseRunner, useCaseFactory, roadMapModelMapper, driverModelMapper, vehicleModelMapper, roadMapStopModelMapper, tripSearchStopModelMapper, realTimeController, mapUpdateScheduler, driverPositionModelMapper, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

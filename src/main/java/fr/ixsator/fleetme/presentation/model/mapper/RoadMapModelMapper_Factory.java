/*
 * Builds RoadMapModelMapper instances for Dagger from four providers, one for each constructor
 * argument. The constructor and create() only store the providers, so nothing in the strategy or
 * mapper graph is resolved until get() runs. newInstance() skips the providers and takes
 * dependencies the caller already holds.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;

import javax.inject.Provider;

public final class RoadMapModelMapper_Factory implements Factory<RoadMapModelMapper> {
  public final Provider<StrategyFactory> strategyFactoryProvider;

  public final Provider<RoadMapStopModelMapper> roadMapStopModelMapperProvider;

  public final Provider<WayPointModelMapper> wayPointModelMapperProvider;

  public final Provider<RouteModelMapper> routeModelMapperProvider;

  public RoadMapModelMapper_Factory(Provider<StrategyFactory> strategyFactoryProvider,
      Provider<RoadMapStopModelMapper> roadMapStopModelMapperProvider,
      Provider<WayPointModelMapper> wayPointModelMapperProvider,
      Provider<RouteModelMapper> routeModelMapperProvider) {
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.roadMapStopModelMapperProvider = roadMapStopModelMapperProvider;
    this.wayPointModelMapperProvider = wayPointModelMapperProvider;
    this.routeModelMapperProvider = routeModelMapperProvider;
  }

  @Override
  public RoadMapModelMapper get() {
    // Each call asks all four providers again and builds a new mapper, so whether the arguments
    // are shared depends on each provider's scope. The arguments follow constructor order, which
    // must stay aligned if RoadMapModelMapper's parameters change.
    return new RoadMapModelMapper(strategyFactoryProvider.get(), roadMapStopModelMapperProvider.get(), wayPointModelMapperProvider.get(), routeModelMapperProvider.get());
  }

  public static RoadMapModelMapper_Factory create(
      Provider<StrategyFactory> strategyFactoryProvider,
      Provider<RoadMapStopModelMapper> roadMapStopModelMapperProvider,
      Provider<WayPointModelMapper> wayPointModelMapperProvider,
      Provider<RouteModelMapper> routeModelMapperProvider) {
    return new RoadMapModelMapper_Factory(strategyFactoryProvider, roadMapStopModelMapperProvider, wayPointModelMapperProvider, routeModelMapperProvider);
  }

  public static RoadMapModelMapper newInstance(StrategyFactory strategyFactory,
      RoadMapStopModelMapper roadMapStopModelMapper, WayPointModelMapper wayPointModelMapper,
      RouteModelMapper routeModelMapper) {
    return new RoadMapModelMapper(strategyFactory, roadMapStopModelMapper, wayPointModelMapper, routeModelMapper);
  }
}

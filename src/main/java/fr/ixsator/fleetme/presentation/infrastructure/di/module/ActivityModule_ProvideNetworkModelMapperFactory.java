/*
 * Builds a NetworkModelMapper from a WayPointModelMapper, a RouteModelMapper and a StrategyFactory
 * by calling ActivityModule.provideNetworkModelMapper. The three Providers are stored once. get()
 * resolves them in that order on each call and passes the results through. The module's return
 * value must be non-null, or a NullPointerException is thrown. Nothing is memoized in this class,
 * so repeated get() calls invoke the module method repeatedly.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.presentation.model.mapper.NetworkModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RouteModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.WayPointModelMapper;

import javax.inject.Provider;

public final class ActivityModule_ProvideNetworkModelMapperFactory implements Factory<NetworkModelMapper> {
  public final ActivityModule module;

  public final Provider<WayPointModelMapper> wayPointModelMapperProvider;

  public final Provider<RouteModelMapper> routeModelMapperProvider;

  public final Provider<StrategyFactory> strategyFactoryProvider;

  /**
   * Each Provider has a distinct type argument, so passing them in the wrong order fails to
   * compile rather than mixing up the mappers.
   */
  public ActivityModule_ProvideNetworkModelMapperFactory(
      ActivityModule module, Provider<WayPointModelMapper> wayPointModelMapperProvider,
      Provider<RouteModelMapper> routeModelMapperProvider,
      Provider<StrategyFactory> strategyFactoryProvider) {
    this.module = module;
    this.wayPointModelMapperProvider = wayPointModelMapperProvider;
    this.routeModelMapperProvider = routeModelMapperProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
  }

  @Override
  public NetworkModelMapper get() {
    return Preconditions.checkNotNull(
        module.provideNetworkModelMapper(
            wayPointModelMapperProvider.get(),
            routeModelMapperProvider.get(),
            strategyFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNetworkModelMapperFactory create(
      ActivityModule module,
      Provider<WayPointModelMapper> wayPointModelMapperProvider,
      Provider<RouteModelMapper> routeModelMapperProvider,
      Provider<StrategyFactory> strategyFactoryProvider) {
    return new ActivityModule_ProvideNetworkModelMapperFactory(module, wayPointModelMapperProvider, routeModelMapperProvider, strategyFactoryProvider);
  }

  /**
   * Bypasses the Providers: the caller supplies already-built mappers and the strategy factory,
   * and the same non-null check applies to what the module returns.
   */
  public static NetworkModelMapper provideNetworkModelMapper(
      ActivityModule instance,
      WayPointModelMapper wayPointModelMapper,
      RouteModelMapper routeModelMapper,
      StrategyFactory strategyFactory) {
    return Preconditions.checkNotNull(
        instance.provideNetworkModelMapper(wayPointModelMapper, routeModelMapper, strategyFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

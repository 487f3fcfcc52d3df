/*
 * Supplies RouteModelMapper instances for Dagger from a route-pattern mapper provider and a
 * location mapper provider. The constructor and create() store the providers untouched. get()
 * resolves both and builds a new mapper on each call, while newInstance() takes arguments that are
 * already resolved.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteModelMapper_Factory implements Factory<RouteModelMapper> {
  public final Provider<RoutePatternModelMapper> routePatternModelMapperProvider;

  public final Provider<LocationMapper> locationMapperProvider;

  public RouteModelMapper_Factory(Provider<RoutePatternModelMapper> routePatternModelMapperProvider,
      Provider<LocationMapper> locationMapperProvider) {
    this.routePatternModelMapperProvider = routePatternModelMapperProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public RouteModelMapper get() {
    // Argument order matches the RouteModelMapper constructor: the pattern mapper first, then the
    // location mapper.
    return new RouteModelMapper(routePatternModelMapperProvider.get(), locationMapperProvider.get());
  }

  public static RouteModelMapper_Factory create(
      Provider<RoutePatternModelMapper> routePatternModelMapperProvider,
      Provider<LocationMapper> locationMapperProvider) {
    return new RouteModelMapper_Factory(routePatternModelMapperProvider, locationMapperProvider);
  }

  public static RouteModelMapper newInstance(
      RoutePatternModelMapper routePatternModelMapper, LocationMapper locationMapper) {
    return new RouteModelMapper(routePatternModelMapper, locationMapper);
  }
}

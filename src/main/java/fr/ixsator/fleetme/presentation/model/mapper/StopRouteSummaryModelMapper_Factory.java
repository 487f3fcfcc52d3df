/*
 * Supplies StopRouteSummaryModelMapper instances for Dagger from a RouteModelMapper provider. The
 * provider is resolved only inside get(), which builds a new mapper on each call, while
 * newInstance() takes the route mapper directly.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopRouteSummaryModelMapper_Factory implements Factory<StopRouteSummaryModelMapper> {
  public final Provider<RouteModelMapper> routeModelMapperProvider;

  public StopRouteSummaryModelMapper_Factory(
      Provider<RouteModelMapper> routeModelMapperProvider) {
    this.routeModelMapperProvider = routeModelMapperProvider;
  }

  @Override
  public StopRouteSummaryModelMapper get() {
    return new StopRouteSummaryModelMapper(routeModelMapperProvider.get());
  }

  public static StopRouteSummaryModelMapper_Factory create(
      Provider<RouteModelMapper> routeModelMapperProvider) {
    return new StopRouteSummaryModelMapper_Factory(routeModelMapperProvider);
  }

  public static StopRouteSummaryModelMapper newInstance(
      RouteModelMapper routeModelMapper) {
    return new StopRouteSummaryModelMapper(routeModelMapper);
  }
}

/*
 * Dagger Factory that builds a StopRouteSummaryTranslator from a RouteTranslator supplied by its
 * provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopRouteSummaryTranslator_Factory implements Factory<StopRouteSummaryTranslator> {
  public final Provider<RouteTranslator> routeTranslatorProvider;

  public StopRouteSummaryTranslator_Factory(Provider<RouteTranslator> routeTranslatorProvider) {
    this.routeTranslatorProvider = routeTranslatorProvider;
  }

  public static StopRouteSummaryTranslator_Factory create(
      Provider<RouteTranslator> routeTranslatorProvider) {
    return new StopRouteSummaryTranslator_Factory(routeTranslatorProvider);
  }

  @Override
  public StopRouteSummaryTranslator get() {
    // Each get() asks the provider for a RouteTranslator and returns a new summary translator that
    // holds it.
    return new StopRouteSummaryTranslator(routeTranslatorProvider.get());
  }
}

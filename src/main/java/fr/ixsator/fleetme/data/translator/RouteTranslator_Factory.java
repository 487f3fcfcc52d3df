/*
 * Dagger Factory that builds a RouteTranslator from a RoutePatternTranslator supplied by its
 * provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteTranslator_Factory implements Factory<RouteTranslator> {
  public final Provider<RoutePatternTranslator> routePatternTranslatorProvider;

  public RouteTranslator_Factory(Provider<RoutePatternTranslator> routePatternTranslatorProvider) {
    this.routePatternTranslatorProvider = routePatternTranslatorProvider;
  }

  public static RouteTranslator_Factory create(
      Provider<RoutePatternTranslator> routePatternTranslatorProvider) {
    return new RouteTranslator_Factory(routePatternTranslatorProvider);
  }

  @Override
  public RouteTranslator get() {
    // Each get() asks the provider for a pattern translator and returns a new RouteTranslator that
    // holds it.
    return new RouteTranslator(routePatternTranslatorProvider.get());
  }
}

/*
 * Dagger Factory that builds a RoutePointTranslator from a StopPointTranslator supplied by its
 * provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutePointTranslator_Factory implements Factory<RoutePointTranslator> {
  public final Provider<StopPointTranslator> stopPointTranslatorProvider;

  public RoutePointTranslator_Factory(Provider<StopPointTranslator> stopPointTranslatorProvider) {
    this.stopPointTranslatorProvider = stopPointTranslatorProvider;
  }

  public static RoutePointTranslator_Factory create(
      Provider<StopPointTranslator> stopPointTranslatorProvider) {
    return new RoutePointTranslator_Factory(stopPointTranslatorProvider);
  }

  @Override
  public RoutePointTranslator get() {
    // Each get() fetches a StopPointTranslator from the provider and wraps it in a new
    // RoutePointTranslator. The provider decides whether that dependency is shared.
    return new RoutePointTranslator(stopPointTranslatorProvider.get());
  }
}

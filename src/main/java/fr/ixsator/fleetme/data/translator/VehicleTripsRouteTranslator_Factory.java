/*
 * Dagger factory for VehicleTripsRouteTranslator, holding one provider per constructor dependency.
 * On every call, get() pulls a RoutePointTranslator and a WKTParser from the providers and passes
 * them to a new translator. The static create() does the same as calling the constructor.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.data.controller.parser.WKTParser;

import javax.inject.Provider;

public final class VehicleTripsRouteTranslator_Factory implements Factory<VehicleTripsRouteTranslator> {
  public final Provider<RoutePointTranslator> routePointTranslatorProvider;

  public final Provider<WKTParser> wktParserProvider;

  public VehicleTripsRouteTranslator_Factory(
      Provider<RoutePointTranslator> routePointTranslatorProvider,
      Provider<WKTParser> wktParserProvider) {
    this.routePointTranslatorProvider = routePointTranslatorProvider;
    this.wktParserProvider = wktParserProvider;
  }

  @Override
  public VehicleTripsRouteTranslator get() {
    // Providers are read in constructor order: first the route point translator, then the parser.
    return new VehicleTripsRouteTranslator(routePointTranslatorProvider.get(), wktParserProvider.get());
  }

  public static VehicleTripsRouteTranslator_Factory create(
      Provider<RoutePointTranslator> routePointTranslatorProvider,
      Provider<WKTParser> wktParserProvider) {
    return new VehicleTripsRouteTranslator_Factory(routePointTranslatorProvider, wktParserProvider);
  }
}

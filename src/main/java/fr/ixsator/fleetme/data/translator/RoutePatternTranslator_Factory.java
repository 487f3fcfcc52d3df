/*
 * Dagger Factory that builds a RoutePatternTranslator around a WKTParser obtained from its
 * provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.data.controller.parser.WKTParser;

import javax.inject.Provider;

public final class RoutePatternTranslator_Factory implements Factory<RoutePatternTranslator> {
  public final Provider<WKTParser> wktParserProvider;

  public RoutePatternTranslator_Factory(Provider<WKTParser> wktParserProvider) {
    this.wktParserProvider = wktParserProvider;
  }

  public static RoutePatternTranslator_Factory create(Provider<WKTParser> wktParserProvider) {
    return new RoutePatternTranslator_Factory(wktParserProvider);
  }

  @Override
  public RoutePatternTranslator get() {
    // The provider is asked for a parser on every get(), and each call returns a new translator
    // that holds that parser.
    return new RoutePatternTranslator(wktParserProvider.get());
  }
}

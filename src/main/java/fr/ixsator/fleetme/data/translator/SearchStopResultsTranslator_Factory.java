/*
 * Dagger Factory that builds a SearchStopResultsTranslator from a StrategyFactory supplied by its
 * provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;

import javax.inject.Provider;

public final class SearchStopResultsTranslator_Factory implements Factory<SearchStopResultsTranslator> {
  public final Provider<StrategyFactory> strategyFactoryProvider;

  public SearchStopResultsTranslator_Factory(Provider<StrategyFactory> strategyFactoryProvider) {
    this.strategyFactoryProvider = strategyFactoryProvider;
  }

  public static SearchStopResultsTranslator_Factory create(
      Provider<StrategyFactory> strategyFactoryProvider) {
    return new SearchStopResultsTranslator_Factory(strategyFactoryProvider);
  }

  @Override
  public SearchStopResultsTranslator get() {
    // Every get() asks the provider for a StrategyFactory and wraps it in a new translator, so the
    // provider decides whether the strategy factory is shared.
    return new SearchStopResultsTranslator(strategyFactoryProvider.get());
  }
}

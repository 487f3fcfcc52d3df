/*
 * Assembles a NetworkRepository from a DataProvider and three translators, RouteTranslator,
 * StopPointTranslator and StopRouteSummaryTranslator. Each comes from its own Provider when get()
 * runs. The static helper hands all four to ApplicationModule.provideNetworkRepository and rejects
 * a null result. The constructor and create() only store the providers, so building this factory
 * resolves nothing.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.translator.RouteTranslator;
import fr.ixsator.fleetme.data.translator.StopPointTranslator;
import fr.ixsator.fleetme.data.translator.StopRouteSummaryTranslator;
import fr.ixsator.fleetme.domain.repository.NetworkRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkRepositoryFactory implements Factory<NetworkRepository> {
  public final ApplicationModule module;

  /**
   * Provider of the DataProvider. It is the first argument after the module in both get() and the
   * static helper.
   */
  public final Provider<DataProvider> dataProviderProvider;

  public final Provider<RouteTranslator> routeTranslatorProvider;

  public final Provider<StopPointTranslator> stopPointTranslatorProvider;

  public final Provider<StopRouteSummaryTranslator> stopRouteSummaryTranslatorProvider;

  public ApplicationModule_ProvideNetworkRepositoryFactory(
      ApplicationModule module,
      Provider<DataProvider> dataProviderProvider,
      Provider<RouteTranslator> routeTranslatorProvider,
      Provider<StopPointTranslator> stopPointTranslatorProvider,
      Provider<StopRouteSummaryTranslator> stopRouteSummaryTranslatorProvider) {
    this.module = module;
    this.dataProviderProvider = dataProviderProvider;
    this.routeTranslatorProvider = routeTranslatorProvider;
    this.stopPointTranslatorProvider = stopPointTranslatorProvider;
    this.stopRouteSummaryTranslatorProvider = stopRouteSummaryTranslatorProvider;
  }

  @Override
  public NetworkRepository get() {
    // Arguments are resolved left to right: DataProvider, then the route, stop-point and
    // stop-route-summary translators. If one provider throws, the later ones are not asked and the
    // module is not called.
    return provideNetworkRepository(module, dataProviderProvider.get(), routeTranslatorProvider.get(), stopPointTranslatorProvider.get(), stopRouteSummaryTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideNetworkRepositoryFactory create(
      ApplicationModule module,
      Provider<DataProvider> dataProviderProvider,
      Provider<RouteTranslator> routeTranslatorProvider,
      Provider<StopPointTranslator> stopPointTranslatorProvider,
      Provider<StopRouteSummaryTranslator> stopRouteSummaryTranslatorProvider) {
    // All four provider types differ, so a misordered argument fails compilation rather than
    // injecting the wrong translator.
    return new ApplicationModule_ProvideNetworkRepositoryFactory(module, dataProviderProvider, routeTranslatorProvider, stopPointTranslatorProvider, stopRouteSummaryTranslatorProvider);
  }

  public static NetworkRepository provideNetworkRepository(ApplicationModule module,
      DataProvider dataProvider, RouteTranslator routeTranslator,
      StopPointTranslator stopPointTranslator,
      StopRouteSummaryTranslator stopRouteSummaryTranslator) {
    // The module receives the values in the order get() resolved them. A null repository becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNetworkRepository(dataProvider, routeTranslator, stopPointTranslator, stopRouteSummaryTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an HttpRequestMakerFactory from four REST API clients and an HttpBodyRequestFactory, each
 * taken from its own Provider when get() runs. The static provideHttpRequestMakerFactory passes
 * the five resolved values to ApplicationModule in a fixed order and rejects a null result. Only
 * the providers are stored, so nothing is resolved before get(), and every get() resolves all five
 * again.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.HttpRequestMakerFactory;
import fr.ixsator.fleetme.data.http.mock.LocalRestApi;
import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHttpRequestMakerFactoryFactory implements Factory<HttpRequestMakerFactory> {
  public final ApplicationModule module;

  /**
   * Source of the RetroFitRestApi, which the static helper and the module receive under the
   * parameter name restApi.
   */
  public final Provider<RetroFitRestApi> retroFitRestApiProvider;

  public final Provider<SsoRestApi> ssoRestApiProvider;

  /**
   * Supplies the LocalRestApi. Its own factory in this package builds it from a JsonMapper and a
   * DateTimeManager.
   */
  public final Provider<LocalRestApi> localRestApiProvider;

  public final Provider<AlgoliaRestApi> algoliaRestApiProvider;

  public final Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider;

  public ApplicationModule_ProvideHttpRequestMakerFactoryFactory(
      ApplicationModule module,
      Provider<RetroFitRestApi> retroFitRestApiProvider,
      Provider<SsoRestApi> ssoRestApiProvider,
      Provider<LocalRestApi> localRestApiProvider,
      Provider<AlgoliaRestApi> algoliaRestApiProvider,
      Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider) {
    this.module = module;
    this.retroFitRestApiProvider = retroFitRestApiProvider;
    this.ssoRestApiProvider = ssoRestApiProvider;
    this.localRestApiProvider = localRestApiProvider;
    this.algoliaRestApiProvider = algoliaRestApiProvider;
    this.httpBodyRequestFactoryProvider = httpBodyRequestFactoryProvider;
  }

  @Override
  public HttpRequestMakerFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in order: RetroFit, SSO,
    // local, Algolia, then the body factory. An exception from any one of them stops the call
    // before the module runs.
    return provideHttpRequestMakerFactory(module, retroFitRestApiProvider.get(), ssoRestApiProvider.get(), localRestApiProvider.get(), algoliaRestApiProvider.get(), httpBodyRequestFactoryProvider.get());
  }

  public static ApplicationModule_ProvideHttpRequestMakerFactoryFactory create(
      ApplicationModule module,
      Provider<RetroFitRestApi> retroFitRestApiProvider,
      Provider<SsoRestApi> ssoRestApiProvider,
      Provider<LocalRestApi> localRestApiProvider,
      Provider<AlgoliaRestApi> algoliaRestApiProvider,
      Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider) {
    // The six arguments all have distinct types, so an argument put in the wrong place is caught
    // at compile time rather than at injection.
    return new ApplicationModule_ProvideHttpRequestMakerFactoryFactory(module, retroFitRestApiProvider, ssoRestApiProvider, localRestApiProvider, algoliaRestApiProvider, httpBodyRequestFactoryProvider);
  }

  public static HttpRequestMakerFactory provideHttpRequestMakerFactory(ApplicationModule module,
      RetroFitRestApi restApi, SsoRestApi ssoRestApi, LocalRestApi localRestApi,
      AlgoliaRestApi algoliaRestApi, HttpBodyRequestFactory httpBodyRequestFactory) {
    // The module receives the values in the order get() supplies them. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHttpRequestMakerFactory(restApi, ssoRestApi, localRestApi, algoliaRestApi, httpBodyRequestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

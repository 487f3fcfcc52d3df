/*
 * Supplies an AuthHttpRequestMakerFactory, which needs an SsoRestApi and an SsoConnexionConfig.
 * get resolves both from their providers and passes them to
 * ApplicationModule.provideAuthHttpRequestMakerFactory through the static proxy, which throws on a
 * null result. The static create method builds the factory from the module and the two providers
 * without resolving either one.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.AuthHttpRequestMakerFactory;
import fr.ixsator.fleetme.data.http.SsoConnexionConfig;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthHttpRequestMakerFactoryFactory implements Factory<AuthHttpRequestMakerFactory> {
  public final ApplicationModule module;

  public final Provider<SsoRestApi> ssoRestApiProvider;

  public final Provider<SsoConnexionConfig> ssoConnexionConfigProvider;

  public ApplicationModule_ProvideAuthHttpRequestMakerFactoryFactory(ApplicationModule module,
      Provider<SsoRestApi> ssoRestApiProvider,
      Provider<SsoConnexionConfig> ssoConnexionConfigProvider) {
    this.module = module;
    this.ssoRestApiProvider = ssoRestApiProvider;
    this.ssoConnexionConfigProvider = ssoConnexionConfigProvider;
  }

  @Override
  public AuthHttpRequestMakerFactory get() {
    // Java evaluates arguments left to right, so the SsoRestApi provider runs before the config
    // provider on every call. A provider that throws stops the call before the module method is
    // reached.
    return proxyProvideAuthHttpRequestMakerFactory(module, ssoRestApiProvider.get(), ssoConnexionConfigProvider.get());
  }

  public static ApplicationModule_ProvideAuthHttpRequestMakerFactoryFactory create(
      ApplicationModule module, Provider<SsoRestApi> ssoRestApiProvider,
      Provider<SsoConnexionConfig> ssoConnexionConfigProvider) {
    return new ApplicationModule_ProvideAuthHttpRequestMakerFactoryFactory(module, ssoRestApiProvider, ssoConnexionConfigProvider);
  }

  public static AuthHttpRequestMakerFactory proxyProvideAuthHttpRequestMakerFactory(
      ApplicationModule instance, SsoRestApi ssoRestApi, SsoConnexionConfig ssoConfig) {
    return Preconditions.checkNotNull(
        instance.provideAuthHttpRequestMakerFactory(ssoRestApi, ssoConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an SsoRestApi. get pulls a RetroFitLogger from its provider and passes it to
 * ApplicationModule.provideSsoRestApi through the static proxy, which rejects null. The factory
 * and proxy names say Auth0, but the module method and the bound type are the SSO ones, so trace
 * this binding through provideSsoRestApi.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.retrofit.RetroFitLogger;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuth0RestApiFactory implements Factory<SsoRestApi> {
  public final ApplicationModule module;

  public final Provider<RetroFitLogger> retroFitLoggerProvider;

  public ApplicationModule_ProvideAuth0RestApiFactory(ApplicationModule module,
      Provider<RetroFitLogger> retroFitLoggerProvider) {
    this.module = module;
    this.retroFitLoggerProvider = retroFitLoggerProvider;
  }

  @Override
  public SsoRestApi get() {
    // The logger is resolved on every call, just before the module method runs.
    return proxyProvideAuth0RestApi(module, retroFitLoggerProvider.get());
  }

  public static ApplicationModule_ProvideAuth0RestApiFactory create(ApplicationModule module,
      Provider<RetroFitLogger> retroFitLoggerProvider) {
    return new ApplicationModule_ProvideAuth0RestApiFactory(module, retroFitLoggerProvider);
  }

  public static SsoRestApi proxyProvideAuth0RestApi(ApplicationModule instance,
      RetroFitLogger retroFitLogger) {
    return Preconditions.checkNotNull(
        instance.provideSsoRestApi(retroFitLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

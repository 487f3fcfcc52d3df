/*
 * Supplies an AlgoliaRestApi by asking retroFitLoggerProvider for a RetroFitLogger and passing it
 * to ApplicationModule.provideAlgoliaRestApi. The get method resolves the logger on each call and
 * then delegates to the static proxy, which rejects a null result.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitLogger;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlgoliaRestApiFactory implements Factory<AlgoliaRestApi> {
  public final ApplicationModule module;

  public final Provider<RetroFitLogger> retroFitLoggerProvider;

  public ApplicationModule_ProvideAlgoliaRestApiFactory(
      ApplicationModule module, Provider<RetroFitLogger> retroFitLoggerProvider) {
    this.module = module;
    this.retroFitLoggerProvider = retroFitLoggerProvider;
  }

  @Override
  public AlgoliaRestApi get() {
    // The logger is pulled from its provider on every get call, so this class holds no instance
    // between calls. Whether repeated calls share one logger depends on that provider.
    return proxyProvideAlgoliaRestApi(module, retroFitLoggerProvider.get());
  }

  public static ApplicationModule_ProvideAlgoliaRestApiFactory create(
      ApplicationModule module, Provider<RetroFitLogger> retroFitLoggerProvider) {
    return new ApplicationModule_ProvideAlgoliaRestApiFactory(module, retroFitLoggerProvider);
  }

  public static AlgoliaRestApi proxyProvideAlgoliaRestApi(
      ApplicationModule instance, RetroFitLogger retroFitLogger) {
    return Preconditions.checkNotNull(
        instance.provideAlgoliaRestApi(retroFitLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the RetroFitRestApi by calling ApplicationModule.provideRetroFitRestApi with a
 * RetroFitLogger and an OkHttp Interceptor, the same types that the logger and request-interceptor
 * factories produce. get() resolves the logger before the interceptor and passes both to the
 * module, while the static proxy takes both already resolved. A null API from the module is turned
 * into a NullPointerException with a fixed message.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.retrofit.RetroFitLogger;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideRetrofitRestApiFactory
    implements Factory<RetroFitRestApi> {
  public final ApplicationModule module;
  public final Provider<RetroFitLogger> retroFitLoggerProvider;

  public final Provider<Interceptor> interceptorProvider;

  public ApplicationModule_ProvideRetrofitRestApiFactory(
      ApplicationModule module,
      Provider<RetroFitLogger> retroFitLoggerProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.retroFitLoggerProvider = retroFitLoggerProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Each call runs the module method again, so two calls yield whatever the module builds twice.
   * The logger provider is asked first, so a failure there skips the interceptor lookup.
   */
  @Override
  public RetroFitRestApi get() {
    return Preconditions.checkNotNull(module.provideRetroFitRestApi(retroFitLoggerProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRetrofitRestApiFactory create(
      ApplicationModule module,
      Provider<RetroFitLogger> retroFitLoggerProvider,
      Provider<Interceptor> interceptorProvider) {
    return new ApplicationModule_ProvideRetrofitRestApiFactory(
        module, retroFitLoggerProvider, interceptorProvider);
  }

  /** Proxies {@link ApplicationModule#provideRetroFitRestApi(RetroFitLogger, Interceptor)}. */
  public static RetroFitRestApi proxyProvideRetroFitRestApi(ApplicationModule instance, RetroFitLogger retroFitLogger, Interceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideRetroFitRestApi(retroFitLogger, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the DataProvider binding. get() resolves an HttpRequestMakerFactory and then a
 * StopPointTranslator from their providers, and passes both to
 * ApplicationModule.provideDataProvider through the static provideUserService. Nothing is cached
 * here, so each get() call resolves both providers again and makes a fresh module call. A null
 * from the module becomes a NullPointerException instead of being returned.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.DataProvider;
import fr.ixsator.fleetme.data.http.HttpRequestMakerFactory;
import fr.ixsator.fleetme.data.translator.StopPointTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserServiceFactory implements Factory<DataProvider> {
  public final ApplicationModule module;

  public final Provider<HttpRequestMakerFactory> httpRequestMakerFactoryProvider;

  public final Provider<StopPointTranslator> stopPointTranslatorProvider;

  public ApplicationModule_ProvideUserServiceFactory(ApplicationModule module,
      Provider<HttpRequestMakerFactory> httpRequestMakerFactoryProvider,
      Provider<StopPointTranslator> stopPointTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerFactoryProvider = httpRequestMakerFactoryProvider;
    this.stopPointTranslatorProvider = stopPointTranslatorProvider;
  }

  @Override
  public DataProvider get() {
    return provideUserService(module, httpRequestMakerFactoryProvider.get(), stopPointTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideUserServiceFactory create(ApplicationModule module,
      Provider<HttpRequestMakerFactory> httpRequestMakerFactoryProvider,
      Provider<StopPointTranslator> stopPointTranslatorProvider) {
    return new ApplicationModule_ProvideUserServiceFactory(module, httpRequestMakerFactoryProvider, stopPointTranslatorProvider);
  }

  /**
   * Callable without a factory instance when both dependencies are already at hand. The argument
   * order must match provideDataProvider's parameters, with httpRequestMakerFactory first.
   */
  public static DataProvider provideUserService(ApplicationModule instance,
      HttpRequestMakerFactory httpRequestMakerFactory,
      StopPointTranslator stopPointTranslator) {
    return Preconditions.checkNotNull(instance.provideDataProvider(httpRequestMakerFactory, stopPointTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes ApplicationModule.provideHttpBodyRequestFactory as a Dagger Factory that needs nothing
 * but the module. Each get() calls the module again. The static helper throws a
 * NullPointerException if the module returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;

public final class ApplicationModule_ProvideHttpBodyRequestFactoryFactory implements Factory<HttpBodyRequestFactory> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideHttpBodyRequestFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpBodyRequestFactory get() {
    // No instance is held here, so repeated calls return whatever the module method gives each
    // time.
    return provideHttpBodyRequestFactory(module);
  }

  public static ApplicationModule_ProvideHttpBodyRequestFactoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideHttpBodyRequestFactoryFactory(module);
  }

  public static HttpBodyRequestFactory provideHttpBodyRequestFactory(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideHttpBodyRequestFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

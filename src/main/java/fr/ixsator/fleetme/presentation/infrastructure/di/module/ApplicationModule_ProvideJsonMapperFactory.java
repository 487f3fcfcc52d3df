/*
 * Wraps ApplicationModule.provideJsonMapper as a dependency-free Dagger Factory. Each get()
 * delegates to the static helper, which calls the module and turns a null result into a
 * NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.json.JsonMapper;

public final class ApplicationModule_ProvideJsonMapperFactory implements Factory<JsonMapper> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideJsonMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public JsonMapper get() {
    // Every call reaches the module again, so sharing one JsonMapper needs scoping outside this
    // class.
    return provideJsonMapper(module);
  }

  public static ApplicationModule_ProvideJsonMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideJsonMapperFactory(module);
  }

  public static JsonMapper provideJsonMapper(ApplicationModule module) {
    return Preconditions.checkNotNull(module.provideJsonMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

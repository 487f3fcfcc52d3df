/*
 * Supplies the SpecFactoryStrategy type that ApplicationModule_ProvideSecretKeySpecFactory
 * consumes, taking it from ApplicationModule.provideSpecFactoryStrategy with no other inputs.
 * get() and the static proxy make the same call: one on the stored module, the other on a module
 * passed in.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.SpecFactoryStrategy;

public final class ApplicationModule_ProvideSecretKeySpecFactoryFactory
    implements Factory<SpecFactoryStrategy> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSecretKeySpecFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * The module is asked again on each call, and a null answer raises a NullPointerException.
   */
  @Override
  public SpecFactoryStrategy get() {
    return Preconditions.checkNotNull(module.provideSpecFactoryStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSecretKeySpecFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSecretKeySpecFactoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideSpecFactoryStrategy()}. */
  public static SpecFactoryStrategy proxyProvideSpecFactoryStrategy(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSpecFactoryStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

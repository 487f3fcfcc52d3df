/*
 * Supplies the StrategyFactory from ApplicationModule.provideStrategyFactory, which takes no
 * inputs, so this factory carries only the module. get() calls it on the stored module each time,
 * and the static proxy calls it on a module given by the caller. Both throw a NullPointerException
 * with a fixed message if the module returns null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;

public final class ApplicationModule_ProvideStrategyFactoryFactory
    implements Factory<StrategyFactory> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideStrategyFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StrategyFactory get() {
    return Preconditions.checkNotNull(module.provideStrategyFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideStrategyFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideStrategyFactoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideStrategyFactory()}. */
  public static StrategyFactory proxyProvideStrategyFactory(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideStrategyFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the java.security Key that ApplicationModule.provideEncryptionKey builds from a
 * SpecFactoryStrategy. get() obtains the strategy from its provider and passes it on, while the
 * static proxy takes a strategy directly. Its Key type matches the keyProvider input of
 * ApplicationModule_ProvideSecretKeyFactory.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.controller.SpecFactoryStrategy;

import java.security.Key;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeySpecFactory
    implements Factory<Key> {
  public final ApplicationModule module;
  public final Provider<SpecFactoryStrategy> specFactoryStrategyProvider;

  public ApplicationModule_ProvideSecretKeySpecFactory(
      ApplicationModule module, Provider<SpecFactoryStrategy> specFactoryStrategyProvider) {
    this.module = module;
    this.specFactoryStrategyProvider = specFactoryStrategyProvider;
  }

  /**
   * Each invocation makes a fresh strategy lookup and a fresh module call. A null key ends in a
   * NullPointerException instead of reaching callers.
   */
  @Override
  public Key get() {
    return Preconditions.checkNotNull(module.provideEncryptionKey(specFactoryStrategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSecretKeySpecFactory create(
      ApplicationModule module, Provider<SpecFactoryStrategy> specFactoryStrategyProvider) {
    return new ApplicationModule_ProvideSecretKeySpecFactory(module, specFactoryStrategyProvider);
  }

  /** Proxies {@link ApplicationModule#provideEncryptionKey(SpecFactoryStrategy)}. */
  public static Key proxyProvideEncryptionKey(ApplicationModule instance, SpecFactoryStrategy secretKeySpecFactory) {
    return Preconditions.checkNotNull(instance.provideEncryptionKey(secretKeySpecFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

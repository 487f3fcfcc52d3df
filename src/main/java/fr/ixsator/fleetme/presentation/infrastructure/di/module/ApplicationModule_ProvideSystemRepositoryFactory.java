/*
 * Supplies the SystemRepository by calling the no-argument
 * ApplicationModule.provideSystemRepository once per get() call, with no caching here. The static
 * proxy makes the same call on a caller-supplied module. Its SystemRepository type is one of the
 * inputs of ApplicationModule_ProvideUseCaseFactoryFactory, and a null repository from the module
 * becomes a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.repository.SystemRepository;

public final class ApplicationModule_ProvideSystemRepositoryFactory
    implements Factory<SystemRepository> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSystemRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SystemRepository get() {
    return Preconditions.checkNotNull(module.provideSystemRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSystemRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSystemRepositoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideSystemRepository()}. */
  public static SystemRepository proxyProvideSystemRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSystemRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DomainObjectFactory from ApplicationModule.provideDomainObjectFactory. The module is
 * held in a private field, there is no create helper, and get only delegates to the static proxy.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.DomainObjectFactory;

public final class ApplicationModule_ProvideDomainObjectFactoryFactory implements Factory<DomainObjectFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainObjectFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DomainObjectFactory get() {
    return proxyProvideDomainObjectFactory(module);
  }

  public static DomainObjectFactory proxyProvideDomainObjectFactory(ApplicationModule instance) {
    // A null result is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideDomainObjectFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

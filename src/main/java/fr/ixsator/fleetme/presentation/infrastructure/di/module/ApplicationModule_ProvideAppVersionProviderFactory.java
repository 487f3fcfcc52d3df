/*
 * Supplies an AppVersionProvider by delegating to ApplicationModule.provideAppVersionProvider.
 * With get, the static create helper and the static proxy, callers can either hold a factory or
 * call the module method with the null check directly.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.infrastructure.AppVersionProvider;

public final class ApplicationModule_ProvideAppVersionProviderFactory implements Factory<AppVersionProvider> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAppVersionProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppVersionProvider get() {
    return proxyProvideAppVersionProvider(module);
  }

  public static ApplicationModule_ProvideAppVersionProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppVersionProviderFactory(module);
  }

  public static AppVersionProvider proxyProvideAppVersionProvider(ApplicationModule instance) {
    // A null return raises a NullPointerException with the message below instead of being passed
    // on.
    return Preconditions.checkNotNull(
        instance.provideAppVersionProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

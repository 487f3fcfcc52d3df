/*
 * Supplies CheckPermissions by calling ApplicationModule.provideCheckPermissions, which takes no
 * inputs. get and create are thin wrappers around the static proxy, which holds the null check.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.infrastructure.permissions.CheckPermissions;

public final class ApplicationModule_ProvideCheckPermissionFactory implements Factory<CheckPermissions> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCheckPermissionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CheckPermissions get() {
    return proxyProvideCheckPermissions(module);
  }

  public static ApplicationModule_ProvideCheckPermissionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCheckPermissionFactory(module);
  }

  public static CheckPermissions proxyProvideCheckPermissions(ApplicationModule instance) {
    // A null from the module method becomes a NullPointerException carrying the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideCheckPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

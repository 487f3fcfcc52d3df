/*
 * Supplies the UserAgentProvider from the no-argument ApplicationModule.provideUserAgentProvider;
 * its type is one of the three inputs of the SsoConnexionConfig factory. get() calls the stored
 * module each time, and the static proxy calls a module passed in.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.infrastructure.UserAgentProvider;

public final class ApplicationModule_ProvideUserAgentProviderFactory
    implements Factory<UserAgentProvider> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideUserAgentProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, and a null provider from the module becomes a NullPointerException with a
   * fixed message.
   */
  @Override
  public UserAgentProvider get() {
    return Preconditions.checkNotNull(module.provideUserAgentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideUserAgentProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserAgentProviderFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideUserAgentProvider()}. */
  public static UserAgentProvider proxyProvideUserAgentProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideUserAgentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

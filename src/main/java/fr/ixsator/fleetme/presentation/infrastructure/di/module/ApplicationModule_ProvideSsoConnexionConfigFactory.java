/*
 * Supplies the SsoConnexionConfig by handing a PhoneDataProvider, a UserAgentProvider and an
 * AppVersionProvider to ApplicationModule.provideSsoConnexionConfig. The UserAgentProvider input
 * is the type that ApplicationModule_ProvideUserAgentProviderFactory yields. get() resolves the
 * three inputs in parameter order on every call, whereas the static proxy takes them already
 * resolved; both refuse a null config.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.data.http.SsoConnexionConfig;
import fr.ixsator.fleetme.data.infrastructure.AppVersionProvider;
import fr.ixsator.fleetme.data.infrastructure.PhoneDataProvider;
import fr.ixsator.fleetme.data.infrastructure.UserAgentProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSsoConnexionConfigFactory
    implements Factory<SsoConnexionConfig> {
  public final ApplicationModule module;
  /**
   * Despite the field names, these are javax.inject providers wrapping the data-provider types. So
   * phoneDataProvider.get() returns a PhoneDataProvider, not phone data itself.
   */
  public final Provider<PhoneDataProvider> phoneDataProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<AppVersionProvider> appVersionProvider;

  public ApplicationModule_ProvideSsoConnexionConfigFactory(
      ApplicationModule module,
      Provider<PhoneDataProvider> phoneDataProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    this.module = module;
    this.phoneDataProvider = phoneDataProvider;
    this.userAgentProvider = userAgentProvider;
    this.appVersionProvider = appVersionProvider;
  }

  /**
   * Phone data is resolved first, then the user agent, then the app version. An exception from an
   * earlier provider stops the later ones from being queried and keeps the module from running.
   */
  @Override
  public SsoConnexionConfig get() {
    return Preconditions.checkNotNull(module.provideSsoConnexionConfig(phoneDataProvider.get(), userAgentProvider.get(), appVersionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSsoConnexionConfigFactory create(
      ApplicationModule module,
      Provider<PhoneDataProvider> phoneDataProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<AppVersionProvider> appVersionProvider) {
    return new ApplicationModule_ProvideSsoConnexionConfigFactory(
        module, phoneDataProvider, userAgentProvider, appVersionProvider);
  }

  /** Proxies {@link ApplicationModule#provideSsoConnexionConfig(PhoneDataProvider, UserAgentProvider, AppVersionProvider)}. */
  public static SsoConnexionConfig proxyProvideSsoConnexionConfig(
      ApplicationModule instance,
      PhoneDataProvider phoneDataProvider,
      UserAgentProvider userAgentProvider,
      AppVersionProvider appVersionProvider) {
    return Preconditions.checkNotNull(instance.provideSsoConnexionConfig(phoneDataProvider, userAgentProvider, appVersionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

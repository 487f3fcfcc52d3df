/*
 * Supplies a ConnectivityManagerWrapper built from an application Context. On each get call the
 * Context is pulled from applicationContextProvider and passed to
 * ApplicationModule.provideConnectivityManagerWrapper through the static proxy. The class is built
 * only through its constructor, and both of its fields are private.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppNetworkManagerFactory implements Factory<ConnectivityManagerWrapper> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideAppNetworkManagerFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ConnectivityManagerWrapper get() {
    // The Context is fetched before the module method runs, so a failure inside the context
    // provider surfaces here before any wrapper is built.
    return proxyProvideAppNetworkManager(module, applicationContextProvider.get());
  }

  public static ConnectivityManagerWrapper proxyProvideAppNetworkManager(ApplicationModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityManagerWrapper(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

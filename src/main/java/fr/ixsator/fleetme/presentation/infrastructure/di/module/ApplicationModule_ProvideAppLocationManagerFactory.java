/*
 * Supplies a LocationManagerWrapper built from an application Context. get pulls the Context from
 * its provider and hands it to ApplicationModule.provideLocationManagerWrapper through the static
 * proxy. Instances are made only through the public constructor, since no static create method is
 * declared.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppLocationManagerFactory implements Factory<LocationManagerWrapper> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideAppLocationManagerFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LocationManagerWrapper get() {
    return proxyProvideAppLocationManager(module, applicationContextProvider.get());
  }

  public static LocationManagerWrapper proxyProvideAppLocationManager(ApplicationModule instance,
      Context applicationContext) {
    // A null wrapper from the module method triggers a NullPointerException here rather than a
    // null result.
    return Preconditions.checkNotNull(
        instance.provideLocationManagerWrapper(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

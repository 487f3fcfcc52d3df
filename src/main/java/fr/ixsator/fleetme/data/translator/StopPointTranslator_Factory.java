/*
 * Dagger Factory that builds a StopPointTranslator from a LocationTranslator supplied by its
 * provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopPointTranslator_Factory implements Factory<StopPointTranslator> {
  public final Provider<LocationTranslator> locationTranslatorProvider;

  public StopPointTranslator_Factory(Provider<LocationTranslator> locationTranslatorProvider) {
    this.locationTranslatorProvider = locationTranslatorProvider;
  }

  public static StopPointTranslator_Factory create(
      Provider<LocationTranslator> locationTranslatorProvider) {
    return new StopPointTranslator_Factory(locationTranslatorProvider);
  }

  @Override
  public StopPointTranslator get() {
    // Each get() fetches a LocationTranslator from the provider and wraps it in a new
    // StopPointTranslator, so the provider decides sharing.
    return new StopPointTranslator(locationTranslatorProvider.get());
  }
}

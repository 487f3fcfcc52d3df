/*
 * Dagger factory for PassengerTranslator. It holds providers for the LocationTranslator and
 * DateTimeManager dependencies, resolves both on every get call, and builds a new translator each
 * time.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class PassengerTranslator_Factory implements Factory<PassengerTranslator> {
  public final Provider<LocationTranslator> locationTranslatorProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public PassengerTranslator_Factory(Provider<LocationTranslator> locationTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.locationTranslatorProvider = locationTranslatorProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public PassengerTranslator get() {
    // The provider values are passed in the PassengerTranslator constructor's order: the location
    // translator first, then the date manager.
    return new PassengerTranslator(locationTranslatorProvider.get(), dateTimeManagerProvider.get());
  }

  /**
   * Static helper that wraps the two providers without resolving them.
   */
  public static PassengerTranslator_Factory create(
      Provider<LocationTranslator> locationTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new PassengerTranslator_Factory(locationTranslatorProvider, dateTimeManagerProvider);
  }
}
